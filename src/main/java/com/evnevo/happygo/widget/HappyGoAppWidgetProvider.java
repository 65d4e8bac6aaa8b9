/*
 * Drives a home-screen widget that shows the member's card as a barcode, a QR code or an e-invoice
 * mobile barcode, plus shortcut buttons into the app. Every redraw goes through
 * updateAllAppWidgets. It reads the login state, the member data and the selected tab from a
 * private SharedPreferences file, then pushes one RemoteViews to every instance. Taps on the three
 * tab buttons broadcast back to this provider. onReceive stores the tapped tab and redraws, while
 * the other buttons open StartActivity with a button code extra.
 */
package com.evnevo.happygo.widget;

import com.google.zxing.BarcodeFormat;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.evnevo.happygo.R;
import com.evnevo.happygo.module.launch.StartActivity;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.ScreenUtil;
import com.zxing.BarcodeBitmapGenerator;

public class HappyGoAppWidgetProvider extends AppWidgetProvider {

    private static final String TAG = "AppWidgetProvider";

    /**
     * Broadcast action that onReceive answers with a full redraw and no change to the selected
     * tab.
     */
    public final static String ACTION_UPDATE_ALL = "com.evnevo.happygo.widget.UPDATE_ALL";
    /**
     * Written only in the mobile-barcode branch of updateAllAppWidgets, and read only in that same
     * pass; they start as empty strings.
     */
    private String mEinvoiceResultCode = "";
    private String mEinvoiceBarcode = "";
    /** 卡號條碼 */
    private static final int WIDGET_BUTTON_BARCODE = 1;
    /** QR code */
    private static final int WIDGET_BUTTON_QRCODE = 2;
    /** 優惠券 */
    public static final int WIDGET_BUTTON_COUPON = 3;
    /** 兌換中心 */
    public static final int WIDGET_BUTTON_EXCHANGE = 4;
    /** 活動 */
    public static final int WIDGET_BUTTON_EVENT = 5;
    /** 邀請 */
    public static final int WIDGET_BUTTON_INVITE = 6;
    /** 登入 */
    public static final int WIDGET_BUTTON_LOGIN = 7;
    /**
     * Button codes are sent to StartActivity as the widgetButtonId extra. The codes 1, 2 and 18
     * also serve as the stored tab type.
     */
    public static final int WIDGET_BUTTON_POINT_HISTORY = 9;
    /** 遊戲 */
    public static final int WIDGET_BUTTON_GAME = 16;
    /** 支付 */
    public static final int WIDGET_BUTTON_PAY = 17;
    /** 雲端電子發票手機條碼 */
    public static final int WIDGET_BUTTON_MOBILE_BARCODE = 18;
    /** 雲端電子發票載具綁定 */
    private static final int WIDGET_BUTTON_EINVOICE_BINDING = 19;

    /**
     * Returns the selected tab, or WIDGET_BUTTON_BARCODE when nothing has been stored yet, so a
     * new widget opens on the card barcode.
     */
    public static int getWidgetButtonCodeType(Context context) {
        SharedPreferences sf = context.getSharedPreferences("HappyGoWidget",
                Context.MODE_PRIVATE);
        return sf.getInt("WIDGET_CODE_TYPE", WIDGET_BUTTON_BARCODE);
    }

    /**
     * Uses commit rather than apply, so the value is written synchronously before onReceive goes
     * on to redraw with it; the boolean result is ignored.
     */
    public static void updateWidgetButtonCodeType(Context context, int type) {
        SharedPreferences sf = context.getSharedPreferences("HappyGoWidget",
                Context.MODE_PRIVATE);
        Editor editor = sf.edit();
        editor.putInt("WIDGET_CODE_TYPE", type).commit();
    }

    /**
     * Builds the tap action for shortcut buttons that open StartActivity, carrying isWidget and
     * the button code as extras.
     */
    private PendingIntent getMainActivityPendingIntent(Context context, int id) {
        Intent intent = new Intent(context, StartActivity.class);
        intent.putExtra("isWidget", true);
        intent.putExtra("widgetButtonId", id);
        // If StartActivity already sits in the task, the activities above it are cleared and the
        // existing instance receives the intent through onNewIntent instead of a new instance
        // being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Extras do not take part in PendingIntent matching, so the request code is what separates
        // these intents; here it comes from intent.hashCode().
        return PendingIntent.getActivity(context, intent.hashCode(),
                intent, PendingIntent.FLAG_IMMUTABLE);

    }

    /**
     * 更新Widget
     */
    private void updateAllAppWidgets(Context context,
                                     AppWidgetManager appWidgetManager) {
        // 指定要更新的Widget元件
        ComponentName componentName = new ComponentName(context,
                HappyGoAppWidgetProvider.class);

        // 建立想要顯示的遠端視圖
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.appwidget);
        // Logged-in members see the tabs, code area and shortcuts; everyone else sees only the
        // login block.
        if (MemberHelper.isLogin()) {
            remoteViews.setViewVisibility(R.id.widget_barcode_button, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.widget_einvoice_button, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.widget_qrcode_button, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.widget_code_layout, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.widget_function_layout, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.widget_login_layout, View.GONE);
        } else {
            remoteViews.setViewVisibility(R.id.widget_barcode_button, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_einvoice_button, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_qrcode_button, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_code_layout, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_function_layout, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_login_layout, View.VISIBLE);
        }
        // The card number is read before the tab check, and the barcode and QR branches both draw
        // it.
        String cardNumber = MemberHelper.getSelMemberLoyalty().getLoyalty_id();
        // Exactly one tab is styled as selected: white text on widget_switch_button_1, while the
        // other two get hint-colored text on a transparent background, and only its container is
        // shown. A stored value other than 1, 2 or 18 matches no branch, which leaves the tab
        // styling and containers as the layout defines them.
        int codeType = getWidgetButtonCodeType(context);
        if (codeType == WIDGET_BUTTON_BARCODE) {
            remoteViews.setTextColor(R.id.widget_barcode_button, context
                    .getResources().getColor(R.color.white));
            remoteViews.setTextColor(R.id.widget_einvoice_button, context
                    .getResources().getColor(R.color.login_text_hint));
            remoteViews.setTextColor(R.id.widget_qrcode_button, context
                    .getResources().getColor(R.color.login_text_hint));
            remoteViews.setInt(R.id.widget_barcode_button, "setBackgroundResource",
                    R.drawable.widget_switch_button_1);
            remoteViews.setInt(R.id.widget_einvoice_button, "setBackgroundResource",
                    R.color.transparent);
            remoteViews.setInt(R.id.widget_qrcode_button, "setBackgroundResource",
                    R.color.transparent);
            remoteViews.setViewVisibility(R.id.widget_barcode_container, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.widget_einvoice_container, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_qrcode_container, View.GONE);

            // The barcode is drawn at 250 by 60 dp, converted to pixels for the current screen
            // density.
            remoteViews.setImageViewBitmap(
                    R.id.widget_barcode_imageview,
                    BarcodeBitmapGenerator.createBarcodeBitmap(cardNumber,
                            ScreenUtil.dip2px(context, 250),
                            ScreenUtil.dip2px(context, 60), 0));
            remoteViews.setTextViewText(R.id.widget_number_textview,
                    "ACME POINTS 卡號：" + cardNumber);
        } else if (codeType == WIDGET_BUTTON_MOBILE_BARCODE) {
            // The e-invoice state code and the barcode are fetched again on every redraw of this
            // tab.
            mEinvoiceResultCode = MemberHelper.getEinvoiceState();
            mEinvoiceBarcode = MemberHelper.getEinvoiceBarcode();
            remoteViews.setTextColor(R.id.widget_barcode_button, context
                    .getResources().getColor(R.color.login_text_hint));
            remoteViews.setTextColor(R.id.widget_einvoice_button, context
                    .getResources().getColor(R.color.white));
            remoteViews.setTextColor(R.id.widget_qrcode_button, context
                    .getResources().getColor(R.color.login_text_hint));
            remoteViews.setInt(R.id.widget_barcode_button, "setBackgroundResource",
                    R.color.transparent);
            remoteViews.setInt(R.id.widget_einvoice_button, "setBackgroundResource",
                    R.drawable.widget_switch_button_1);
            remoteViews.setInt(R.id.widget_qrcode_button, "setBackgroundResource",
                    R.color.transparent);
            remoteViews.setViewVisibility(R.id.widget_barcode_container, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_einvoice_container, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.widget_qrcode_container, View.GONE);

            // State "0000" shows the barcode image, drawn in CODE_39 format at the same 250 by 60
            // dp size as the card barcode.
            if ("0000".equals(mEinvoiceResultCode)) { // 啟用
                remoteViews.setViewVisibility(R.id.widget_einvoice_imageview, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.widget_einvoice_binding_button, View.GONE);
                remoteViews.setViewVisibility(R.id.widget_einvoice_enable_textview, View.GONE);
                remoteViews.setViewVisibility(R.id.widget_einvoice_barcode_imageview, View.VISIBLE);

                int width = ScreenUtil.dip2px(context, 250);
                int height = ScreenUtil.dip2px(context, 60);
                remoteViews.setImageViewBitmap(
                        R.id.widget_einvoice_barcode_imageview,
                        BarcodeBitmapGenerator.createFormattedBarcodeBitmap(mEinvoiceBarcode, width,
                                height, 0, BarcodeFormat.CODE_39)
                );
                remoteViews.setTextViewText(R.id.einvoice_barcode_textview, "財政部電子發票條碼：" + mEinvoiceBarcode);

            } else if ("0017".equals(mEinvoiceResultCode)) { // 未啟用
                remoteViews.setViewVisibility(R.id.widget_einvoice_imageview, View.GONE);
                remoteViews.setViewVisibility(R.id.widget_einvoice_binding_button, View.GONE);
                remoteViews.setViewVisibility(R.id.widget_einvoice_enable_textview, View.VISIBLE);

                remoteViews.setTextViewText(R.id.einvoice_barcode_textview, "財政部電子發票條碼：/------");
            } else { // 綁定
                remoteViews.setViewVisibility(R.id.widget_einvoice_barcode_imageview, View.GONE);
                remoteViews.setViewVisibility(R.id.widget_einvoice_binding_button, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.widget_einvoice_enable_textview, View.GONE);

                remoteViews.setTextViewText(R.id.einvoice_barcode_textview, "財政部電子發票條碼：/------");
            }
        } else if (codeType == WIDGET_BUTTON_QRCODE) {
            remoteViews.setTextColor(R.id.widget_barcode_button, context
                    .getResources().getColor(R.color.login_text_hint));
            remoteViews.setTextColor(R.id.widget_einvoice_button, context
                    .getResources().getColor(R.color.login_text_hint));
            remoteViews.setTextColor(R.id.widget_qrcode_button, context
                    .getResources().getColor(R.color.white));
            remoteViews.setInt(R.id.widget_barcode_button, "setBackgroundResource",
                    R.color.transparent);
            remoteViews.setInt(R.id.widget_einvoice_button, "setBackgroundResource",
                    R.color.transparent);
            remoteViews.setInt(R.id.widget_qrcode_button, "setBackgroundResource",
                    R.drawable.widget_switch_button_1);
            remoteViews.setViewVisibility(R.id.widget_barcode_container, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_einvoice_container, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_qrcode_container, View.VISIBLE);
            // The QR code is square, so one 120 dp size converted to pixels gives both its width
            // and height.
            int widgetSize = ScreenUtil.dip2px(context, 120);
            Bitmap bitmap = BarcodeBitmapGenerator.createQrCodeBitmap(cardNumber, widgetSize);
            remoteViews.setImageViewBitmap(R.id.widget_qrcode_imageview,
                    bitmap);
        }

        // 設置每個按鈕的action
        remoteViews.setOnClickPendingIntent(R.id.widget_barcode_button,
                getPendingIntent(context, WIDGET_BUTTON_BARCODE));
        remoteViews.setOnClickPendingIntent(R.id.widget_einvoice_button,
                getPendingIntent(context, WIDGET_BUTTON_MOBILE_BARCODE));
        remoteViews.setOnClickPendingIntent(R.id.widget_qrcode_button,
                getPendingIntent(context, WIDGET_BUTTON_QRCODE));
        remoteViews.setOnClickPendingIntent(R.id.widget_coupon_button,
                getMainActivityPendingIntent(context, WIDGET_BUTTON_COUPON));
        remoteViews.setOnClickPendingIntent(R.id.widget_exchange_button,
                getMainActivityPendingIntent(context, WIDGET_BUTTON_EXCHANGE));
        remoteViews.setOnClickPendingIntent(R.id.widget_event_button,
                getMainActivityPendingIntent(context, WIDGET_BUTTON_EVENT));
        remoteViews.setOnClickPendingIntent(R.id.widget_invite_button,
                getMainActivityPendingIntent(context, WIDGET_BUTTON_INVITE));
        remoteViews.setOnClickPendingIntent(R.id.widget_login_button,
                getMainActivityPendingIntent(context, WIDGET_BUTTON_LOGIN));
        remoteViews.setOnClickPendingIntent(R.id.widget_point_button,
                getMainActivityPendingIntent(context, WIDGET_BUTTON_POINT_HISTORY));
        remoteViews.setOnClickPendingIntent(R.id.widget_game_button,
                getMainActivityPendingIntent(context, WIDGET_BUTTON_GAME));
        remoteViews.setOnClickPendingIntent(R.id.widget_pay_button,
                getMainActivityPendingIntent(context, WIDGET_BUTTON_PAY));
        // The binding and enable buttons share one PendingIntent, so both open the app with code
        // 19.
        PendingIntent einvoiceBinding = getMainActivityPendingIntent(context, WIDGET_BUTTON_EINVOICE_BINDING);
        remoteViews.setOnClickPendingIntent(R.id.widget_einvoice_binding_button, einvoiceBinding);
        remoteViews.setOnClickPendingIntent(R.id.widget_einvoice_enable_button, einvoiceBinding);

        // Passing the ComponentName instead of widget ids applies these views to every placed
        // instance of this provider.
        appWidgetManager.updateAppWidget(componentName, remoteViews);
    }

    /**
     * Builds the broadcast for a tab button. The button code travels in the data URI, so
     * "happygo:2" yields "2" as the scheme-specific part that onReceive parses. Because the data
     * differs for each button, the intents do not match one another even though every call uses
     * request code 0.
     */
    private PendingIntent getPendingIntent(Context context, int buttonId) {
        Intent intent = new Intent();
        // 指定Widget管理的Class
        intent.setClass(context, HappyGoAppWidgetProvider.class);
        // 指定这个onReveive要處理的事件
        intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
        // 以URI指定Button的編號
        intent.setData(Uri.parse("happygo:" + buttonId));
        // PendingIntent 模擬一個廣播
        PendingIntent pintent = PendingIntent.getBroadcast(context, 0,
                intent, PendingIntent.FLAG_IMMUTABLE);
        return pintent;
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context,
                                          AppWidgetManager appWidgetManager, int appWidgetId,
                                          Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId,
                newOptions);
    }

    /**
     * All widget state lives in one shared preference for every instance, so removing a single
     * instance leaves it in place.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
    }

    @Override
    public void onDisabled(Context context) {
        Log.i(TAG, "onDisabled");
    }

    @Override
    public void onEnabled(Context context) {
        Log.i(TAG, "onEnabled");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.i(TAG, "onReceive:" + action);
        // 取得AppWidgetManager的實體
        AppWidgetManager appWidgetManager = AppWidgetManager
                .getInstance(context);

        // Category ALTERNATIVE marks the tab-button broadcasts built by getPendingIntent. For
        // example, a QR tap arrives as "happygo:2", index becomes 2, type 2 is stored, and the
        // redraw takes the QR branch.
        if (ACTION_UPDATE_ALL.equals(action)) {
            updateAllAppWidgets(context, appWidgetManager);
        } else if (intent.hasCategory(Intent.CATEGORY_ALTERNATIVE)) {
            // 應該判斷是被哪一個button 被點擊。我們可以用getData來取得指定的URI
            String uriData = intent.getData().getSchemeSpecificPart();
            // Only the three tab codes are persisted; any other parsed number still causes a
            // redraw with the current tab.
            int index = Integer.parseInt(uriData);
            // 判斷是否要更新widget
            if (index == WIDGET_BUTTON_BARCODE || index == WIDGET_BUTTON_QRCODE
                    || index == WIDGET_BUTTON_MOBILE_BARCODE) {
                updateWidgetButtonCodeType(context, index);
            }
            // 更新Widget
            updateAllAppWidgets(context, appWidgetManager);
        }
        // The superclass still dispatches the standard widget broadcasts, such as an update to
        // onUpdate, after the custom handling above.
        super.onReceive(context, intent);
    }

    /**
     * 1. Widget 更新 會執行到此方法 2. 當新增一個widget 會執行到此方法
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        Log.i(TAG, "onUpdate");
        // Each pass targets the provider's ComponentName, so each one refreshes every placed
        // instance and not only appWidgetId.
        for (int appWidgetId : appWidgetIds) {
            updateAllAppWidgets(context, appWidgetManager);
        }
    }
}

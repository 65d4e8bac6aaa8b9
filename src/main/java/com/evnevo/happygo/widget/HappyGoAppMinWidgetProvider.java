/*
 * Drives a home-screen widget that shows either a membership card barcode or an e-invoice barcode,
 * chosen by a code type stored in SharedPreferences. Every refresh path ends in
 * updateAllAppWidgets, which rebuilds one RemoteViews for the whole provider component. The paths
 * are onUpdate, the custom update-all broadcast and taps on the two code toggle buttons. Toggle
 * taps come back to this receiver as broadcasts whose data URI carries the button id, and
 * onReceive stores that id as the new code type before redrawing. The other buttons launch
 * StartActivity with the button id passed as an extra.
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

/**
 * Implementation of App Widget functionality.
 */
public class HappyGoAppMinWidgetProvider extends AppWidgetProvider {
    private static final String TAG = "AppWidgetProvider";
    /**
     * Button ids serve both as stored code types and as the number in the happygo: data URI. Type
     * 2 is accepted as a code type, but updateAllAppWidgets has no branch for it, so no code area
     * is drawn for it.
     */
    private static final int WIDGET_BUTTON_BARCODE = 1;
    private static final int WIDGET_BUTTON_QRCODE = 2;
    public static final int WIDGET_BUTTON_COUPON = 3;
    public static final int WIDGET_BUTTON_EXCHANGE = 4;
    public static final int WIDGET_BUTTON_EVENT = 5;
    public static final int WIDGET_BUTTON_INVITE = 6;
    public static final int WIDGET_BUTTON_LOGIN = 7;
    private static final int WIDGET_BUTTON_MOBILE_BARCODE = 18;
    public static final int WIDGET_BUTTON_PAY = 17;
    public static final int WIDGET_BUTTON_GAME = 16;
    public static final int WIDGET_BUTTON_POINT_HISTORY = 9;
    public static final int WIDGET_BUTTON_EINVOICE_BINDING = 19;

    /**
     * These are set from MemberHelper only while the mobile barcode view is being drawn, and they
     * are read only within that same pass.
     */
    private String mEinvoiceResultCode = "";
    private String mEinvoiceBarcode = "";

    /**
     * A custom broadcast action that redraws the widget without changing the stored code type.
     */
    public static final String ACTION_UPDATE_ALL = "com.evnevo.happygo.widget.UPDATE_ALL";

    /**
     * Builds the activity launch for the non-toggle buttons. PendingIntent matching ignores
     * extras, so using the intent's hashCode as the request code keeps buttons with different ids
     * from sharing one PendingIntent. SINGLE_TOP with CLEAR_TOP reuses a StartActivity already on
     * top of the stack.
     */
    private PendingIntent getMainActivityPendingIntent(Context context, int buttonId) {
        Intent intent = new Intent(context, StartActivity.class);
        intent.putExtra("isWidget", true);
        intent.putExtra("widgetButtonId", buttonId);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(context, intent.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The button id goes into a happygo: URI rather than an extra because the data URI takes part
     * in PendingIntent matching. That way request code 0 still gives each toggle its own
     * PendingIntent. onReceive looks for the ALTERNATIVE category to recognise these taps.
     */
    private PendingIntent getPendingIntent(Context context, int buttonId) {
        Intent intent = new Intent();
        intent.setClass(context, HappyGoAppMinWidgetProvider.class);
        intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
        Uri data = Uri.parse("happygo:" + buttonId);
        intent.setData(data);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Falls back to the card barcode when no type has been saved yet.
     */
    public static int getWidgetButtonCodeType(Context context) {
        SharedPreferences sp = context.getSharedPreferences("HappyGoWidget", Context.MODE_PRIVATE);
        return sp.getInt("WIDGET_CODE_TYPE", WIDGET_BUTTON_BARCODE);
    }

    private void updateAllAppWidgets(Context context, AppWidgetManager appWidgetManager) {
        ComponentName theWidget = new ComponentName(context, HappyGoAppMinWidgetProvider.class);
        RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.widget_happygo_min);
        // Login state switches between the member panels and the login panel. The code drawing
        // below runs in either case.
        if (MemberHelper.isLogin()) {
            view.setViewVisibility(R.id.widget_member_panel, View.VISIBLE);
            view.setViewVisibility(R.id.widget_qr_code, View.VISIBLE);
            view.setViewVisibility(R.id.widget_code_panel, View.VISIBLE);
            view.setViewVisibility(R.id.widget_login_panel, View.GONE);
        } else {
            view.setViewVisibility(R.id.widget_member_panel, View.GONE);
            view.setViewVisibility(R.id.widget_qr_code, View.GONE);
            view.setViewVisibility(R.id.widget_code_panel, View.GONE);
            view.setViewVisibility(R.id.widget_login_panel, View.VISIBLE);
        }
        String cardNo = MemberHelper.getSelMemberLoyalty().getLoyalty_id();
        int codeType = getWidgetButtonCodeType(context);
        // The selected toggle gets the highlighted text colour and the bordered background while
        // the other toggle is reset, and only the matching code area is shown.
        if (codeType == WIDGET_BUTTON_BARCODE) {
            view.setTextColor(R.id.widget_barcode, context.getResources().getColor(R.color.widget_btn_code_selected));
            view.setTextColor(R.id.widget_qr_code, context.getResources().getColor(R.color.widget_btn_code));
            view.setInt(R.id.widget_barcode, "setBackgroundResource", R.drawable.widget_button_border_cor_selected);
            view.setInt(R.id.widget_qr_code, "setBackgroundResource", R.color.widget_btn_code_background);
            view.setViewVisibility(R.id.widget_barcode_area, View.VISIBLE);
            view.setViewVisibility(R.id.widget_qr_code_area, View.GONE);
            Bitmap bitmap = BarcodeBitmapGenerator.createBarcodeBitmap(cardNo,
                    ScreenUtil.dip2px(context,250),
                    ScreenUtil.dip2px(context, 40),
                    0);
            view.setImageViewBitmap(R.id.widget_barcode_image, bitmap);
            view.setTextViewText(R.id.widget_cardno_text, "HAPPY GO卡號：" + cardNo);
        } else if (codeType == WIDGET_BUTTON_MOBILE_BARCODE) {
            mEinvoiceResultCode = MemberHelper.getEinvoiceState();
            mEinvoiceBarcode = MemberHelper.getEinvoiceBarcode();
            view.setTextColor(R.id.widget_barcode, context.getResources().getColor(R.color.widget_btn_code));
            view.setTextColor(R.id.widget_qr_code, context.getResources().getColor(R.color.widget_btn_code_selected));
            view.setInt(R.id.widget_barcode, "setBackgroundResource", R.color.widget_btn_code_background);
            view.setInt(R.id.widget_qr_code, "setBackgroundResource", R.drawable.widget_button_border_cor_selected);
            view.setViewVisibility(R.id.widget_barcode_area, View.GONE);
            view.setViewVisibility(R.id.widget_qr_code_area, View.VISIBLE);
            view.setViewVisibility(R.id.widget_barcode_area_green, View.VISIBLE);
            // Result code 0000 shows the e-invoice barcode in CODE_39 format with its number, and
            // 0017 shows the none layout. Any other value, null included, shows the close layout.
            // The last two print a placeholder instead of a number.
            if("0000".equals(mEinvoiceResultCode)) {
                view.setViewVisibility(R.id.layout_einvoice_open, View.VISIBLE);
                view.setViewVisibility(R.id.layout_einvoice_close, View.GONE);
                view.setViewVisibility(R.id.layout_einvoice_none, View.GONE);
                int width = ScreenUtil.dip2px(context, 250);
                int height = ScreenUtil.dip2px(context, 40);
                Bitmap codeBitmap = BarcodeBitmapGenerator.createFormattedBarcodeBitmap(mEinvoiceBarcode, width, height, 0, BarcodeFormat.CODE_39);
                view.setImageViewBitmap(R.id.widget_barcode_image_green, codeBitmap);
                view.setTextViewText(R.id.widget_barcode_text_green, "財政部電子發票條碼：" + mEinvoiceBarcode);
            }else if("0017".equals(mEinvoiceResultCode)) {
                view.setViewVisibility(R.id.layout_einvoice_open, View.GONE);
                view.setViewVisibility(R.id.layout_einvoice_close, View.GONE);
                view.setViewVisibility(R.id.layout_einvoice_none, View.VISIBLE);
                view.setTextViewText(R.id.widget_barcode_text_green, "財政部電子發票條碼：/------");
            }else{
                view.setViewVisibility(R.id.layout_einvoice_open, View.GONE);
                view.setViewVisibility(R.id.layout_einvoice_close, View.VISIBLE);
                view.setViewVisibility(R.id.layout_einvoice_none, View.GONE);
                view.setTextViewText(R.id.widget_barcode_text_green, "財政部電子發票條碼：/------");
            }
        }

        // Click targets are attached again on every redraw because the new RemoteViews replaces
        // the previous one. The two toggles broadcast back to this provider, and the other buttons
        // open StartActivity.
        view.setOnClickPendingIntent(R.id.widget_barcode, getPendingIntent(context, WIDGET_BUTTON_BARCODE));
        view.setOnClickPendingIntent(R.id.widget_qr_code, getPendingIntent(context, WIDGET_BUTTON_MOBILE_BARCODE));
        view.setOnClickPendingIntent(R.id.widget_btn1, getMainActivityPendingIntent(context, WIDGET_BUTTON_POINT_HISTORY));
        view.setOnClickPendingIntent(R.id.widget_btn2, getMainActivityPendingIntent(context, WIDGET_BUTTON_COUPON));
        view.setOnClickPendingIntent(R.id.widget_btn3, getMainActivityPendingIntent(context, WIDGET_BUTTON_EVENT));
        view.setOnClickPendingIntent(R.id.widget_login, getMainActivityPendingIntent(context, WIDGET_BUTTON_LOGIN));
        view.setOnClickPendingIntent(R.id.widget_btn4, getMainActivityPendingIntent(context, WIDGET_BUTTON_PAY));
        // A single PendingIntent serves both the binding button and its hint text.
        PendingIntent pendingIntent = getMainActivityPendingIntent(context, WIDGET_BUTTON_EINVOICE_BINDING);
        view.setOnClickPendingIntent(R.id.widget_einvoice_binding, pendingIntent);
        view.setOnClickPendingIntent(R.id.widget_einvoice_binding_hint, pendingIntent);

        // Updating by ComponentName pushes the same views to every instance of this widget.
        appWidgetManager.updateAppWidget(theWidget, view);
    }

    /**
     * Any int is stored as given, though onReceive only passes 1, 2 or 18. commit writes
     * synchronously, so it blocks the calling thread until the write finishes.
     */
    public static void updateWidgetButtonCodeType(Context context, int _index) {
        SharedPreferences sp = context.getSharedPreferences("HappyGoWidget", Context.MODE_PRIVATE);
        sp.edit().putInt("WIDGET_CODE_TYPE", _index).commit();
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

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
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        // The update-all action redraws with the stored type. Any other broadcast causes a redraw
        // only if it carries the ALTERNATIVE category from a toggle tap.
        if (ACTION_UPDATE_ALL.equals(action)) {
            updateAllAppWidgets(context, appWidgetManager);
        } else {
            if (intent.hasCategory(Intent.CATEGORY_ALTERNATIVE)) {
                Uri data = intent.getData();
                // For happygo:18 the scheme-specific part is 18. A non-numeric part makes parseInt
                // throw NumberFormatException.
                int buttonId = Integer.parseInt(data.getSchemeSpecificPart());
                // Only code-type ids are saved, and any other id just triggers a redraw.
                if (buttonId == WIDGET_BUTTON_BARCODE || buttonId == WIDGET_BUTTON_QRCODE || buttonId == WIDGET_BUTTON_MOBILE_BARCODE) {
                    updateWidgetButtonCodeType(context, buttonId);
                }
                updateAllAppWidgets(context, appWidgetManager);
            }
        }
        // Passing the broadcast to super lets AppWidgetProvider dispatch the standard widget
        // actions, so a system update broadcast reaches onUpdate.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.i(TAG, "onUpdate");
        // There may be multiple widgets active, so update all of them
        final int N = appWidgetIds.length;
        // updateAllAppWidgets already updates every instance through the ComponentName, so each
        // pass redraws all of them. With three ids, for example, the widget is drawn three times.
        for (int i = 0; i < N; i++) {
            updateAllAppWidgets(context, appWidgetManager);
        }
    }
}

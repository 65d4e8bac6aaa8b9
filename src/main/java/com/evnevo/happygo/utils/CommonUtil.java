/*
 * Static Android helpers for screens: launching activities and outside apps (maps, dialer,
 * browser, intent links), joining and grouping number strings, sizing a status-bar placeholder
 * view from window insets, and showing dialog fragments. Each dialog kind has its own static
 * field. Every show method except the failed-dialog ones first dismisses whatever that field
 * holds, then builds, configures and shows a new fragment through the activity's support
 * FragmentManager and stores it back. These fields and the last-click timestamp are process-wide
 * state that all callers share. The guide dialog is the only asynchronous case: it appears only
 * after Glide has loaded its first picture.
 */
package com.evnevo.happygo.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.GuideResponse;
import com.evnevo.happygo.bean.MyBarcodeFindEventResponse;
import com.evnevo.happygo.bean.PersonalMsgResponse;
import com.evnevo.happygo.utils.TintTitleBar.StatusBarUtil;
import com.evnevo.happygo.view.dialog.BrowserSimpleDialogFragment;
import com.evnevo.happygo.view.dialog.ClickSimpleDialogFragment;
import com.evnevo.happygo.view.dialog.CouponWriteOffDialogFragment;
import com.evnevo.happygo.view.dialog.EinvoiceAgreeTermsDialog;
import com.evnevo.happygo.view.dialog.GuidanceDialogFragment;
import com.evnevo.happygo.view.dialog.PersonalPopDialogFragment;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import com.evnevo.happygo.view.dialog.TaskResultDialogFragment;

import java.io.Serializable;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no instance state; every member is static, so a dialog stored by one screen stays
 * reachable from any other until it is replaced.
 */
public class CommonUtil {

    /**
     * Milliseconds of the previous isFastDoubleClick call; starting at 0 makes the first gap huge,
     * so the first call never counts as a double click.
     */
    private static long lastClickTime = 0l;
    /**
     * Shared by every showDialog overload, by showSpecificDialog and, through the fragment class,
     * by dismissFailedDialog, so showing any of them replaces the one shown before.
     */
    public static SimpleDialogFragment mDialog;
    /**
     * Set by showFailedDialog; dismissFailedDialog only tests it for null and never clears it.
     */
    public static SimpleDialogFragment mFailedDialog;
    /**
     * Private, unlike the other dialog fields, so it is reachable only through
     * showTaskResultDialog's return value.
     */
    private static TaskResultDialogFragment mTaskDialog;
    /**
     * Replaced on each showBrowserDialog call.
     */
    public static BrowserSimpleDialogFragment mBrowserDialog;
    /**
     * Replaced on each showClickDialog call.
     */
    public static ClickSimpleDialogFragment mClickDialog;
    /**
     * Assigned inside the Glide callback, so it stays null until the guide picture has loaded.
     */
    public static GuidanceDialogFragment mGuideDialog;
    public static PersonalPopDialogFragment mPersonalDialog;
    public static EinvoiceAgreeTermsDialog mEinvoiceAgreeTermsDialog;
    /**
     * Shared by both showWriteOffDialog overloads, so either one closes a write-off dialog opened
     * by the other.
     */
    public static CouponWriteOffDialogFragment mCouponDialog;

    /**
     * Empty body; every startActivity overload calls it right after launching, so code placed here
     * runs after each launch made through this class.
     */
    public static void slideActivity(Activity activity){
    }

    public static void startActivity(Activity activity, Intent intent){
        activity.startActivity(intent);
        slideActivity(activity);
    }

    /**
     * Builds an explicit intent for the class, with no extras.
     */
    public static void startActivity(Activity activity, Class<? extends Activity> activityClass){
        Intent intent=new Intent(activity, activityClass);
        activity.startActivity(intent);
        slideActivity(activity);
    }

    /**
     * The bundle's entries are copied into the intent's extras before the launch.
     */
    public static void startActivity(Activity activity, Bundle bundle, Class<? extends Activity> activityClass){
        Intent intent=new Intent(activity, activityClass);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        slideActivity(activity);
    }

    /**
     * The list must really be Serializable (an ArrayList is); otherwise the cast throws
     * ClassCastException before anything is launched, and the receiver reads it back under the key
     * term.
     */
    public static void startActivity(Activity activity, List list, String term, Class<? extends Activity> activityClass){
        Intent intent=new Intent(activity, activityClass);
        intent.putExtra(term, (Serializable) list);
        activity.startActivity(intent);
        slideActivity(activity);
    }

    /**
     * Width in pixels of the default display of the context's window manager.
     */
    public static int getScreenWidth(Context context){
        WindowManager windowManager=(WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display=windowManager.getDefaultDisplay();
        return display.getWidth();
    }

    /**
     * Height in pixels of the default display, read the same way as the width.
     */
    public static int getScreenHeight(Context context){
        WindowManager windowManager=(WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display=windowManager.getDefaultDisplay();
        return display.getHeight();
    }

    /**
     * Commas in the address stay unescaped while other reserved characters are encoded, and the
     * place name goes in parentheses. For example, address "A B,C" with name "X" gives
     * q=A%20B,C(X). Because setClassName pins the Maps activity, a device without that app throws
     * ActivityNotFoundException, which is caught and reported as false.
     */
    public static boolean intentToGoogleMap(Context context, String address, String placeName) {
        try {
            Intent intent=new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://ditu.google.cn/maps?hl=zh&mrt=loc&q="+Uri.encode(address, ",")+"("+Uri.encode(placeName)+")"));
            // Adding 0 sets no flag bits, so the intent keeps whatever flags it already had.
            intent.addFlags(0);
            intent.setClassName("com.google.android.apps.maps","com.google.android.maps.MapsActivity");
            context.startActivity(intent);
            return true;
        }
        catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Joins with a bare "," and no spaces. For example, ["a","b","c"] gives "a,b,c", one element
     * comes back as itself, and an empty list gives "". The list itself must not be null.
     */
    public static String stringAddComma(List<String> list){
        if(list.size()==0){
            return "";
        }
        String str = "";
        // A one-element list takes its only entry directly, so no comma is ever added.
        if(list.size()==1){
            Iterator iterator=list.iterator();
            if(iterator.hasNext()){
                str=(String)iterator.next();
            }
        }
        else{
            for(int i=0;i<list.size();i++){
                if(i==0){
                    str=list.get(0);
                }
                else{
                    // Each later element is appended after a comma, growing the string one pass at
                    // a time.
                    str=String.format("%s%s", str, ","+list.get(i));
                }
            }
        }
        return str;
    }

    /**
     * Existing commas are stripped first, so already grouped input such as "1,234.5" parses again.
     * The value is then regrouped in thousands with at most two decimals: "1234567.5" gives
     * "1,234,567.5" and "1234.567" gives "1,234.57". Text that is not a number throws
     * NumberFormatException, while null or "" returns "0".
     */
    public static String addComma(String str){
        if(!TextUtils.isEmpty(str)){
            String strNoComma=str.replace(",","");
            DecimalFormat df = new DecimalFormat("#,###.##");
            String strFormat = df.format(Double.parseDouble(strNoComma));
            // The trimming runs only when a decimal point is present; without this check "1,000"
            // would lose its zeros and end up as "1,".
            if (strFormat.indexOf(".") > 0) {
                strFormat = strFormat.replaceAll("0+?$", "");//去掉多余的0
                strFormat = strFormat.replaceAll("[.]$", "");//如最后一位是.则去掉
            }
            return strFormat;
        }
        else{
            return "0";
        }
    }

    /**
     * 判断APK是否存在
     */
    public static boolean checkApkExist(Context context, String packageName) {
        // An empty name is rejected before any lookup is made.
        if (TextUtils.isEmpty(packageName))
            return false;
        PackageInfo packageInfo = null;
        ApplicationInfo applicationInfo=null;
        try {
            // Both lookups must succeed; a missing package throws NameNotFoundException, which is
            // logged, so one of the two stays null.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // True only when the package is installed and its application is enabled, so an installed
        // but disabled app counts as absent.
        return packageInfo != null && applicationInfo != null && applicationInfo.enabled;
    }

    /**
     * 打電話
     */
    @SuppressLint("MissingPermission")
    public static void intentTel(Context context, String tel) {
        // ACTION_CALL dials at once instead of opening the dialer. The lint warning is suppressed
        // here, so the caller must already hold the CALL_PHONE permission or the platform throws
        // SecurityException.
        Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + tel));
        context.startActivity(phoneIntent);
    }

    /**
     * 判斷圖片資源載入是否有效
     */
    public static boolean isValidContextForGlide(final Context context) {
        // A null context is rejected.
        if (context == null) {
            return false;
        }
        // Only FragmentActivity contexts are checked for being destroyed or finishing; an
        // application context or a plain Activity always passes.
        if (context instanceof FragmentActivity) {
            final Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 開啟網頁
     */
    public static void openWebView(Context context, String url) {
        if (TextUtils.isEmpty(url)
                || (!url.startsWith("http") && !url.startsWith("https"))) {
            return;
        }
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets a context that is not an activity, such as the application context, start
        // the browser.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens a link that is no web page (an intent:// address or another scheme) outside the app, if anything takes it. */
    public static void openOutside(Context context, String url) {
        // The url must not be null, since startsWith is called on it before the try can catch
        // anything. A missing handler or a malformed intent URI is caught and only logged.
        try {
            if (url.startsWith("intent://")) {
                // URI_INTENT_SCHEME rebuilds the full intent (action, data, extras and any
                // component) from the link text.
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and selector, together with the BROWSABLE category, makes
                // the system pick the target from the intent's action, data and category, limited
                // to activities that declare BROWSABLE, rather than from a class named in the
                // link.
                intent.setComponent(null);
                intent.setSelector(null);
                context.startActivity(intent);
            } else {
                // Any other scheme, for example "tel:" or "market:", opens through a plain
                // ACTION_VIEW.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        } catch (ActivityNotFoundException | URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 設定 statusBar 高度
     */
    public static void setHolderViewParameter(Context context, View statusBar){
        // The view must sit in a LinearLayout, because the next line casts its layout params to
        // LinearLayout.LayoutParams and any other parent throws ClassCastException.
        statusBar.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams  layoutParams = (LinearLayout.LayoutParams) statusBar.getLayoutParams();
        // This first height comes from StatusBarUtil and holds until real insets arrive.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(context);
        statusBar.setLayoutParams(layoutParams);
        // Whenever insets are dispatched, the height follows the top system-bar inset. For
        // example, a height of 72 from StatusBarUtil with insets reporting 84 becomes 84. A zero
        // inset, as in some full-screen states, leaves the current height untouched.
        ViewCompat.setOnApplyWindowInsetsListener(statusBar, (v, windowInsets) -> {
            Insets barsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            int topMargin = barsInsets.top;
            ViewGroup.LayoutParams params = v.getLayoutParams();
            // Comparing with the current height first avoids a layout request when nothing has
            // changed.
            if (topMargin > 0 && params != null && params.height != topMargin) {
                params.height = topMargin;
                v.setLayoutParams(params);
            }
            // The insets are returned unconsumed, so views later in the dispatch still receive
            // them.
            return windowInsets;
        });
        // Forces a dispatch now so the listener runs, even for insets that were already applied
        // before it was set.
        ViewCompat.requestApplyInsets(statusBar);
        // This covers a view that is not yet attached: insets read on attach correct the height
        // once.
        statusBar.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull View view) {
                // Removing itself first makes this a one-time check; later changes are handled by
                // the insets listener above.
                view.removeOnAttachStateChangeListener(this);
                // Null while the root has no insets, in which case the height from StatusBarUtil
                // is kept.
                WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
                if (insets != null) {
                    int topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    if (topMargin > 0 && params.height != topMargin) {
                        params.height = topMargin;
                        view.setLayoutParams(params);
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View view) {
                // View 分離窗口時不執行任何操作
            }
        });
    }

    /**
     * 設定背景顏色
     */
    public static void setHolderViewColor(View holderView, int color) {
        holderView.setBackgroundColor(color);
    }

    /**
     *  隱藏
     */
    public static void setHolderViewGone(View holderView){
        holderView.setVisibility(View.GONE);
    }

    /**
     *  透明度
     */
    public static void setHolderViewAlpha(View holderView, float alpha){
        // Alpha runs from 0 (fully transparent) to 1 (opaque).
        holderView.setAlpha(alpha);
    }

    /**
     * 顯示 Dialog (預設確認、取消按鈕文字)
     */
    public static SimpleDialogFragment showDialog(FragmentActivity context,
                                                  String title,
                                                  String msg,
                                                  boolean showCancel,
                                                  SimpleDialogFragment.OnDialogListener callback) {
        // Fills in the default OK and cancel labels from resources and delegates to the
        // confirm-and-cancel overload.
        return showDialog(context,
                context.getString(R.string.text_ok),
                context.getString(R.string.btn_cancel_default),
                title,
                msg,
                showCancel,
                callback);
    }

    /**
     * 顯示 Dialog (dialog listener)
     */
    public static SimpleDialogFragment showDialog(FragmentActivity context,
                                                  String confirmBtnStr,
                                                  int confirmBtnColor,
                                                  String title,
                                                  String msg,
                                                  SimpleDialogFragment.OnDialogListener callback) {
        //開啟此dialog前，要先關閉已開啟的dialog
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        // This overload has one confirm button with its own color and never adds a cancel button.
        mDialog = new SimpleDialogFragment();
        mDialog.setTitle(title);
        mDialog.setContent(msg);
        mDialog.setSingleConfirm(confirmBtnStr);
        mDialog.setConfirmBtnColor(confirmBtnColor);
        mDialog.setDialogCancel(false);
        mDialog.setOnDialogListener(callback);
        // Every showDialog overload uses the tag "Dialog"; only the mDialog field tells them
        // apart.
        mDialog.show(context.getSupportFragmentManager(), "Dialog");
        return mDialog;
    }

    /**
     * 顯示 Dialog (dialog confirm & cancel listener)
     */
    public static SimpleDialogFragment showDialog(FragmentActivity context,
                                                  String confirmBtnStr,
                                                  String cancelBtnStr,
                                                  String title,
                                                  String msg,
                                                  boolean showCancel,
                                                  SimpleDialogFragment.OnDialogListener callback) {
        //開啟此dialog前，要先關閉已開啟的dialog
        if (mDialog != null) {
            // The previous fragment is dismissed before the field is overwritten, so at most one
            // dialog tracked in mDialog is open.
            mDialog.dismiss();
            mDialog = null;
        }
        mDialog = new SimpleDialogFragment();
        mDialog.setTitle(title);
        mDialog.setContent(msg);
        mDialog.setSingleConfirm(confirmBtnStr);
        // cancelBtnStr is ignored unless showCancel is true.
        if (showCancel) {
            mDialog.setSingleCancel(cancelBtnStr);
        }
        mDialog.setDialogCancel(false);
        mDialog.setOnDialogListener(callback);
        mDialog.show(context.getSupportFragmentManager(), "Dialog");
        return mDialog;
    }

    /**
     * 顯示 Dialog (dialog confirm & cancel listener)
     */
    public static SimpleDialogFragment showDialog(FragmentActivity context,
                                                  String confirmBtnStr,
                                                  int confirmBtnColor,
                                                  boolean showConfirm,
                                                  String cancelBtnStr,
                                                  int cancelBtnColor,
                                                  String title,
                                                  String msg,
                                                  SimpleDialogFragment.OnDialogListener callback) {
        //開啟此dialog前，要先關閉已開啟的dialog
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        mDialog = new SimpleDialogFragment();
        mDialog.setTitle(title);
        mDialog.setContent(msg);
        // Here it is the confirm button that is optional, both its text and its color, while the
        // cancel button is always set.
        if (showConfirm) {
            mDialog.setSingleConfirm(confirmBtnStr);
            mDialog.setConfirmBtnColor(confirmBtnColor);
        }
        mDialog.setSingleCancel(cancelBtnStr);
        // The cancel color is applied even when no confirm button is shown.
        mDialog.setCancelBtnColor(cancelBtnColor);
        mDialog.setDialogCancel(false);
        mDialog.setOnDialogListener(callback);
        mDialog.show(context.getSupportFragmentManager(), "Dialog");
        return mDialog;
    }

    /**
     * 顯示 Dialog (dialog confirm & cancel listener)
     */
    public static SimpleDialogFragment showDialog(FragmentActivity context,
                                                  String confirmBtnStr,
                                                  String cancelBtnStr,
                                                  String title,
                                                  String msg,
                                                  boolean showCancel,
                                                  boolean showImg,
                                                  boolean loadImageWithURL,
                                                  int drawableLeft,
                                                  SimpleDialogFragment.OnDialogListener callback) {
        //開啟此dialog前，要先關閉已開啟的dialog
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        mDialog = new SimpleDialogFragment();
        mDialog.setTitle(title);
        mDialog.setContent(msg);
        mDialog.setSingleConfirm(confirmBtnStr);
        if (showCancel) {
            mDialog.setSingleCancel(cancelBtnStr);
        }
        mDialog.setDialogCancel(false);
        mDialog.setOnDialogListener(callback);
        // drawableLeft is a resource id handed to setTopImg together with the loadImageWithURL
        // flag; showImg goes to setShowConfirm on the next line.
        mDialog.setTopImg(drawableLeft, loadImageWithURL);
        mDialog.setShowConfirm(showImg);
        mDialog.show(context.getSupportFragmentManager(), "Dialog");
        return mDialog;
    }

    /**
     * 顯示 Dialog (dialog confirm & cancel listener)
     */
    public static SimpleDialogFragment showDialog(FragmentActivity context,
                                                  String confirmBtnStr,
                                                  String cancelBtnStr,
                                                  String title,
                                                  String msg,
                                                  boolean showCancel,
                                                  boolean showImg,
                                                  boolean loadImageWithURL,
                                                  String imgURL,
                                                  int placeHolderId,
                                                  SimpleDialogFragment.OnDialogListener callback) {
        //開啟此dialog前，要先關閉已開啟的dialog
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        mDialog = new SimpleDialogFragment();
        mDialog.setTitle(title);
        mDialog.setContent(msg);
        mDialog.setSingleConfirm(confirmBtnStr);
        if (showCancel) {
            mDialog.setSingleCancel(cancelBtnStr);
        }
        mDialog.setDialogCancel(false);
        mDialog.setOnDialogListener(callback);
        // This overload passes a URL and a placeholder resource id instead of a drawable id.
        mDialog.setLoadImageWithURL(loadImageWithURL, imgURL, placeHolderId);
        mDialog.setShowConfirm(showImg);
        mDialog.show(context.getSupportFragmentManager(), "Dialog");
        return mDialog;
    }

    /**
     * 顯示　失敗　Dialog
     */
    public static void showFailedDialog(Context context,
                                        String title,
                                        FragmentManager fManager) {
        // Returns silently when there is no title, context or manager, so nothing is shown and
        // mFailedDialog keeps its old value.
        if (TextUtils.isEmpty(title) || context == null || fManager == null) {
            return;
        }

        // The previous failed dialog is not dismissed first; each call adds another fragment, with
        // an empty tag.
        mFailedDialog = new SimpleDialogFragment();
        mFailedDialog.setTitle(title);
        // Only an OK button is added and no listener is set, so pressing it reports nothing back
        // to the caller.
        mFailedDialog.setSingleConfirm(context.getString(R.string.text_ok));
        mFailedDialog.show(fManager, "");
    }

    /**
     * 顯示　失敗　Dialog
     */
    public static void showFailedDialog(Context context,
                                        String title,
                                        FragmentManager fManager,
                                        SimpleDialogFragment.OnDialogListener callback) {
        if (TextUtils.isEmpty(title) || context == null || fManager == null) {
            return;
        }

        // Same as the overload above, but the listener receives the button events.
        mFailedDialog = new SimpleDialogFragment();
        mFailedDialog.setTitle(title);
        mFailedDialog.setSingleConfirm(context.getString(R.string.text_ok));
        mFailedDialog.setOnDialogListener(callback);
        mFailedDialog.show(fManager, "");
    }

    /**
     * 隱藏　失敗　Dialog
     */
    public static void dismissFailedDialog(FragmentManager fManager) {
        // The field only acts as a gate: until some failed dialog has been shown, this does
        // nothing.
        if (mFailedDialog == null) {
            return;
        }
        // fManager must not be null.
        List<Fragment> fragmentList = fManager.getFragments();
        if (fragmentList != null) {
            for (Fragment item : fragmentList) {
                // Every SimpleDialogFragment in the manager is dismissed, which includes dialogs
                // opened through showDialog and showSpecificDialog, since they share the class.
                if (item instanceof SimpleDialogFragment) {
                    ((SimpleDialogFragment) item).dismiss();
                }
            }
        }
    }

    /**
     * 以瀏覽器顯示 Dialog (dialog confirm & cancel listener)
     */
    public static BrowserSimpleDialogFragment showBrowserDialog(FragmentActivity context,
                                                                String confirmBtnStr,
                                                                String cancelBtnStr,
                                                                String title,
                                                                String msg,
                                                                String msg2,
                                                                boolean showCancel,
                                                                BrowserSimpleDialogFragment.OnOpenBrowserDialogListener callback) {
        //開啟此dialog前，要先關閉已開啟的dialog
        if (mBrowserDialog != null) {
            mBrowserDialog.dismiss();
            mBrowserDialog = null;
        }
        // Uses a separate field and tag, so it can stay open alongside a dialog from showDialog.
        mBrowserDialog = new BrowserSimpleDialogFragment();
        mBrowserDialog.setTitle(title);
        mBrowserDialog.setContent(msg);
        // msg2 becomes the dialog's link text, kept apart from the main message.
        mBrowserDialog.setLinkContent(msg2);
        mBrowserDialog.setSingleConfirm(confirmBtnStr);
        if (showCancel) {
            mBrowserDialog.setSingleCancel(cancelBtnStr);
        }
        mBrowserDialog.setDialogCancel(false);
        mBrowserDialog.setOnDialogListener(callback);
        mBrowserDialog.show(context.getSupportFragmentManager(), "BrowserDialog");
        return mBrowserDialog;
    }

    /**
     * 顯示　ClickDialog (dialog confirm & cancel listener)
     */
    public static ClickSimpleDialogFragment showClickDialog(FragmentActivity context,
                                                            String confirmBtnStr,
                                                            String cancelBtnStr,
                                                            String title,
                                                            String msg,
                                                            boolean showCancel,
                                                            ClickSimpleDialogFragment.OnClickDialogListener callback) {
        //開啟此dialog前，要先關閉已開啟的dialog
        if (mClickDialog != null) {
            mClickDialog.dismiss();
            mClickDialog = null;
        }
        // Same layout of options as the confirm-and-cancel showDialog, but its listener type is
        // OnClickDialogListener and it is tracked in mClickDialog.
        mClickDialog = new ClickSimpleDialogFragment();
        mClickDialog.setTitle(title);
        mClickDialog.setContent(msg);
        mClickDialog.setSingleConfirm(confirmBtnStr);
        if (showCancel) {
            mClickDialog.setSingleCancel(cancelBtnStr);
        }
        mClickDialog.setDialogCancel(false);
        mClickDialog.setOnDialogListener(callback);
        mClickDialog.show(context.getSupportFragmentManager(), "ClickDialog");
        return mClickDialog;
    }

    /**
     * The timestamp is shared by every caller in the process, so a tap on one button can make a
     * tap on another count as a double click. The timestamp is updated on every call. For example,
     * calls at 1000, 1300 and 2000 ms return false, true and false. A gap of 0 or less (same
     * millisecond or clock moved back) also returns false.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if ( 0 < timeD && timeD < 500) {
            lastClickTime = time;
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 顯示　引導頁　GuideDialog　(dialog confirm & cancel listener)
     */
    public static GuidanceDialogFragment showGuideDialog(FragmentActivity context,
                                                         List<GuideResponse> guideResponseList,
                                                         GuidanceDialogFragment.OnDialogListener callback) {
        //開啟此dialog前，要先關閉已開啟的dialog
        if (mGuideDialog != null) {
            // The old guide dialog is dismissed even when the new data turns out to be unusable
            // below.
            mGuideDialog.dismiss();
            mGuideDialog = null;
        }

        // Only the first entry's picture is checked and preloaded; the later entries go to the
        // dialog unchecked.
        if(guideResponseList == null || guideResponseList.isEmpty() ||
                TextUtils.isEmpty(guideResponseList.get(0).getPicUrl())){
            // With no data, or no first picture, nothing is shown and null is returned.
            return null;
        }

        // 圖片載入完成後才顯示引導頁
        Glide.with(context).load(guideResponseList.get(0).getPicUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves Glide's normal failure handling in place; no dialog is
                // ever shown on failure.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Posting to the UI thread keeps the fragment transaction on the main thread,
                // whichever thread delivers this callback.
                context.runOnUiThread(() -> {
                    // The activity may have closed or saved its state while the picture was
                    // loading; showing a fragment after state is saved would throw
                    // IllegalStateException.
                    if (context.isFinishing() || context.isDestroyed()
                            || context.getSupportFragmentManager().isStateSaved()) {
                        return;
                    }
                    // The field is set only here, so between the request and this point
                    // mGuideDialog stays null.
                    mGuideDialog = new GuidanceDialogFragment();
                    mGuideDialog.setGuideDataList(guideResponseList);
                    mGuideDialog.setDialogCancel(false);
                    mGuideDialog.setOnDialogListener(callback);
                    mGuideDialog.show(context.getSupportFragmentManager(), "GuideDialog");
                });
                // False lets Glide continue its normal delivery; the picture is now in cache when
                // the dialog loads it.
                return false;
            }
        }).submit();
        // Always null, because the dialog, if any, appears later; callers must not rely on this
        // return value.
        return null;
    }

    /**
     * 顯示　PersonalDialog　(dialog confirm & cancel listener)
     */
    public static PersonalPopDialogFragment showPersonalDialog(FragmentActivity context,
                                                               List<PersonalMsgResponse> personalMsgResponseList,
                                                               PersonalPopDialogFragment.DialogListener callback) {
        //開啟此dialog前，要先關閉已開啟的dialog
        if (mPersonalDialog != null) {
            mPersonalDialog.dismiss();
            mPersonalDialog = null;
        }
        // The list is handed over as is, without any null or empty check here.
        mPersonalDialog = new PersonalPopDialogFragment();
        mPersonalDialog.setPersonalResponse(personalMsgResponseList);
        mPersonalDialog.setDialogCancel(false);
        mPersonalDialog.setOnDialogListener(callback);
        mPersonalDialog.show(context.getSupportFragmentManager(), "PersonalDialog");
        return mPersonalDialog;
    }

    /**
     * 顯示　顯示特定內容　SpecificDialog　(dialog confirm & cancel listener)
     */
    public static void showSpecificDialog(FragmentActivity context,
                                          String msg1,
                                          String msg2) {
        // msg1 becomes the title and msg2 the message, with the default OK label and no cancel
        // button. The listener methods are empty, so pressing the button triggers no extra action
        // here.
        showDialog(context,
                msg1,
                msg2,
                false,
                new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {

                    }

                    @Override
                    public void clickCancel() {

                    }
                });
    }

    /**
     * 顯示任務結果 TaskResultDialog
     */
    public static TaskResultDialogFragment showTaskResultDialog(FragmentActivity context,
                                                                Bundle state,
                                                                String title,
                                                                String msg,
                                                                String imgStr,
                                                                TaskResultDialogFragment.OnDialogListener callback) {
        //開啟此dialog前，要先關閉已開啟的dialog
        if (mTaskDialog != null) {
            // Task dialogs are tracked separately from mDialog, although both are shown under the
            // tag "Dialog".
            mTaskDialog.dismiss();
            mTaskDialog = null;
        }
        // The same state bundle goes both to the constructor and to setBundle.
        mTaskDialog = new TaskResultDialogFragment(state);
        mTaskDialog.setBundle(state);
        mTaskDialog.setTitle(title);
        mTaskDialog.setContent(msg);
        mTaskDialog.setDialogCancel(false);
        mTaskDialog.setOnDialogListener(callback);
        // imgStr is passed as an image URL for the dialog to load.
        mTaskDialog.setLoadImageWithURL(imgStr);
        mTaskDialog.show(context.getSupportFragmentManager(), "Dialog");
        return mTaskDialog;
    }

    /**
     * 顯示　電子發票授權之個人資料告知書
     */
    public static EinvoiceAgreeTermsDialog showEinvoiceAgreeTermsDialog(FragmentActivity context,
                                                                        EinvoiceAgreeTermsDialog.DialogListener callback) {
        //開啟此dialog前，要先關閉已開啟的dialog
        if (mEinvoiceAgreeTermsDialog != null) {
            mEinvoiceAgreeTermsDialog.dismiss();
            mEinvoiceAgreeTermsDialog = null;
        }
        // Carries no text or data here, only the cancel setting and the listener.
        mEinvoiceAgreeTermsDialog = new EinvoiceAgreeTermsDialog();
        mEinvoiceAgreeTermsDialog.setDialogCancel(false);
        mEinvoiceAgreeTermsDialog.setOnDialogListener(callback);
        mEinvoiceAgreeTermsDialog.show(context.getSupportFragmentManager(), "EinvoiceAgreeTermsDialog");
        return mEinvoiceAgreeTermsDialog;
    }

    /**
     * 檢查是否有虛擬鍵盤
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when v is an EditText and the touch lands outside its bounds; any
        // other view, or null, gives false.
        if (v != null && (v instanceof EditText)) {
            // getLocationInWindow gives window coordinates, so the event's x and y must be in that
            // same frame, as for an event seen by the activity's root.
            int[] leftTop = {0, 0};
            //獲取輸入框當前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int right = left + v.getWidth();
            int bottom = top + v.getHeight();
            // The edges are exclusive. For an EditText at (100,200) sized 300x80, a touch at
            // (250,240) is inside and returns false, while (50,250), or one exactly on x=100,
            // returns true.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 點籌的是EditText
                return false;
            } else {
                // 點籌其他view，應該隱藏EditText區域內容
                return true;
            }
        }
        // 當前view不是EditText，不處理
        return false;
    }

    /**
     * accountName goes to setVoucherInfo and accountPhone to setVoucherInfo2.
     */
    public static CouponWriteOffDialogFragment showWriteOffDialog(FragmentActivity context,
                                                                  String voucherName,
                                                                  String accountName,
                                                                  String accountPhone,
                                                                  MyBarcodeFindEventResponse voucherDetail,
                                                                  CouponWriteOffDialogFragment.DialogListener callback) {
        //開啟此dialog前，要先關閉已開啟的dialog
        if (mCouponDialog != null) {
            mCouponDialog.dismiss();
            mCouponDialog = null;
        }
        // This overload builds the fragment with 1 and fills in the voucher fields.
        mCouponDialog = new CouponWriteOffDialogFragment(1);
        mCouponDialog.setVoucherName(voucherName);
        mCouponDialog.setVoucherInfo(accountName);
        mCouponDialog.setVoucherInfo2(accountPhone);
        mCouponDialog.setMyBarcodeFindEventResponse(voucherDetail);
        mCouponDialog.setDialogCancel(false);
        mCouponDialog.setOnDialogListener(callback);
        mCouponDialog.show(context.getSupportFragmentManager(), "WriteOffDialog");
        return mCouponDialog;

    }

    /**
     * Builds the fragment with 2 and sets no voucher fields, only the cancel setting and the
     * listener.
     */
    public static CouponWriteOffDialogFragment showWriteOffDialog(FragmentActivity context,
                                                                  CouponWriteOffDialogFragment.DialogListener callback) {
        //開啟此dialog前，要先關閉已開啟的dialog
        if (mCouponDialog != null) {
            mCouponDialog.dismiss();
            mCouponDialog = null;
        }
        mCouponDialog = new CouponWriteOffDialogFragment(2);
        mCouponDialog.setDialogCancel(false);
        mCouponDialog.setOnDialogListener(callback);
        mCouponDialog.show(context.getSupportFragmentManager(), "WriteOffDialog");
        return mCouponDialog;
    }

    /**
     * 顯示 Toast
     */
    public static void tmpToast(Context context, String message){
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

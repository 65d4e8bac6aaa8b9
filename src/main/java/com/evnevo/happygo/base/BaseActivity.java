/*
 * Base for screens that share one shell layout: onCreate inflates base_activity, fills a top bar
 * chosen by the subclass, puts the subclass layout into the scroll container, binds ButterKnife
 * and sets it all as the content view. Each instance is registered on the default EventBus from
 * onCreate to onDestroy, so error events close the loader and, while resumed, show a failure
 * dialog. Back presses go first to the active fragment, then pop non-root fragments or the back
 * stack, and finally finish every activity but MainActivity. The screen stays portrait, and on
 * each resume a stored preference decides whether screenshots are blocked.
 */
package com.evnevo.happygo.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;

import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.SecurePrefsManager;
import com.evnevo.happygo.utils.TintTitleBar.StatusBarUtil;
import com.evnevo.happygo.view.CenterPopUpView;

import java.util.Objects;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.SupportHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends SupportActivity {
    protected Context context;
    protected LinearLayout subContainer;
    /**
     * Spacer sized by CommonUtil.setHolderViewParameter when a top bar is shown;
     * setISNeedHolderView toggles it.
     */
    protected View holderView;
    protected LinearLayout topbarContainer;
    protected RelativeLayout topbarContainer_big;
    protected LinearLayout contentView;
    /**
     * 0 shows the small bar, 1 the big bar, and any other value hides the whole bar area.
     */
    protected int topBarType = 0;

    /**
     * One dialog shared by both show methods; hideProgressDialog nulls it so the next show builds
     * a new one.
     */
    private ProgressDialog progressDialog;

    // 隐藏ProgressDialog
    public void hideProgressDialog() {
        // Once destroyed, the activity can no longer host the dialog, so nothing is touched.
        if (isDestroyed()) {
            return;
        }
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 启动ProgressDialog
    public void showProgressDialog() {
        if (isDestroyed()) {
            return;
        }
        if (progressDialog == null) {
            // ProgressDialog.show already displays the dialog and makes it non-cancelable; the
            // touch-outside flag is set again to be explicit.
            progressDialog = ProgressDialog.show(this, "", getString(R.string.happy_fill_message_loading), false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } else {
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    // 启动ProgressDialog
    public void showCancelableProgressDialog() {
        if (isDestroyed()) {
            return;
        }
        try {
            if (progressDialog == null) {

                progressDialog = ProgressDialog.show(this, "", getString(R.string.happy_fill_message_loading), false);
                // Lets the back key dismiss the loader. Because the instance is reused, a dialog
                // built here stays cancelable even when showProgressDialog shows it later, and the
                // reverse holds too, until hideProgressDialog clears it.
                progressDialog.setCancelable(true);
                progressDialog.show();
            } else {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any ResultResponse posted on the default EventBus closes the loader and, in the resumed
     * activity only, shows its message in a failure dialog on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventy(ResultResponse response) {
        if (response != null) {
            hideProgressDialog();
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                CommonUtil.showFailedDialog(this, response.getMessage(), getSupportFragmentManager());
            }
        }
    }

    /**
     * Does the same as the ResultResponse handler, using the throwable's message as the dialog
     * text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventy(Throwable error) {
        if (error != null) {
            hideProgressDialog();
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                CommonUtil.showFailedDialog(this, error.getMessage(), getSupportFragmentManager());
            }
        }
    }

    @Override

    public void finish() {
        super.finish();
    }

    private void initStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        // Registers this activity with ActivityManager through addSharkStack before any layout
        // work.
        super.onCreate(savedInstanceState);
        ActivityManager instance = ActivityManager.getInstance();
        instance.addSharkStack(this);
        // Inflated only if still null, so a contentView a subclass assigns before this point is
        // kept.
        if (contentView == null) {
            contentView = (LinearLayout) getLayoutInflater().inflate(R.layout.base_activity, null, false);
        }
        // init looks up views inside contentView, so it needs the inflation above to have run
        // first.
        init();
        registerEventBus(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Deferred with post, so it runs after onCreate returns. On Android 11 (API 30) and later,
        // hidden system bars then reappear briefly on a swipe.
        getWindow().getDecorView().post(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController controller = getWindow().getInsetsController();
                if (controller != null) {
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            }
        });

        // Routes the system back press through onBackPressedSupport and its fragment-aware order.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressedSupport();
            }
        });
    }

    /**
     * Runs inside BaseActivity.onCreate, so setTopBarType, addTopBar, addBigTopBar and
     * setSubLayout are called before the subclass's own onCreate code after super.
     */
    protected void init() {
        context = this;
        holderView = contentView.findViewById(R.id.holderview);
        subContainer = contentView.findViewById(R.id.scrollview_container);
        topbarContainer = contentView.findViewById(R.id.TopBarContainer);
        topbarContainer_big = contentView.findViewById(R.id.TopBarContainer_big);
        View topbar_parent = contentView.findViewById(R.id.topbarContainer_parent);
        topBarType = setTopBarType();
        if (topBarType == 0) {
            topbar_parent.setVisibility(View.VISIBLE);
            topbarContainer.setVisibility(View.VISIBLE);
            View view = addTopBar();
            topbarContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            CommonUtil.setHolderViewParameter(context, holderView);
        } else if (topBarType == 1) {
            topbar_parent.setVisibility(View.VISIBLE);
            topbarContainer_big.setVisibility(View.VISIBLE);
            View topView = addBigTopBar();
            topbarContainer_big.addView(topView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            CommonUtil.setHolderViewParameter(context, holderView);
        } else {
            // The first call is overridden at once; the net effect hides the small bar, the big
            // bar and their parent.
            topbarContainer.setVisibility(View.VISIBLE);
            topbarContainer.setVisibility(View.GONE);
            topbar_parent.setVisibility(View.GONE);
            topbarContainer_big.setVisibility(View.GONE);
        }
        View subView = getContentView();
        subContainer.addView(subView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Binding after the sub layout is inserted lets a subclass's @BindView fields resolve
        // views from its own layout as well as from the shell.
        ButterKnife.bind(this, contentView);
        setContentView(this.contentView);
        // Pad the page bottom by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(subView, (v, insets) -> {
            Insets systemBars = WindowInsetsCompat.toWindowInsetsCompat(Objects.requireNonNull(insets.toWindowInsets()), v).getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), systemBars.bottom);
            return insets;
        });
        // Asks for an inset pass now, so the padding is applied on first layout.
        ViewCompat.requestApplyInsets(subView);

        if (enableImmersiveMode()) {
            StatusBarUtil.setRootViewFitsSystemWindows(this, false);
            StatusBarUtil.setTranslucentStatus(this);
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        }
    }

    /**
     * Subclasses return false to keep the default window and status bar handling.
     */
    protected boolean enableImmersiveMode() {
        return true;
    }

    protected abstract View addTopBar();

    protected abstract View addBigTopBar();

    protected abstract int setTopBarType();

    protected abstract int setSubLayout();

    /**
     * holderView is looked up in init, so this works only after onCreate has run.
     */
    protected void setISNeedHolderView(boolean isNeed) {
        if (isNeed) {
            holderView.setVisibility(View.VISIBLE);
        } else {
            holderView.setVisibility(View.GONE);
        }
    }

    public View getContentView() {
        return getLayoutInflater().inflate(setSubLayout(), null, false);
    }

    /**
     * Matches by simple class name, so a subclass of a listed fragment has its own name and is not
     * treated as a root.
     */
    private boolean isRootFragment(SupportFragment fragment) {
        String fragmentName = fragment.getClass().getSimpleName();
        String[] rootFragments = new String[]{
                "HomeFragment", "GetPointWebviewFragment", "AccountFragment",
                "ExchangeFragment", "MyBarcodeFragment"
        };
        for (String name : rootFragments) {
            if (fragmentName.equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressedSupport() {
        // Example: with HomeFragment active and not consuming the press, the first branch is
        // skipped because it is a root. With two back stack entries pop() runs; with one, a
        // non-main activity finishes and MainActivity does nothing.
        ISupportFragment fragment = SupportHelper.getActiveFragment(getSupportFragmentManager());
        if (fragment != null && fragment.onBackPressedSupport()) {
            return;
        }
        if (fragment instanceof SupportFragment && !isRootFragment((SupportFragment) fragment)) {
            ((SupportFragment) fragment).pop();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            if (!(this instanceof MainActivity)) {
                finish();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Configuration configuration = this.getResources().getConfiguration();
        // Forces portrait again whenever a configuration change reports another orientation.
        if (configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the resumed check in the event handlers, so a failure dialog does not outlive
        // the foreground.
        CommonUtil.dismissFailedDialog(getSupportFragmentManager());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The default of 1 allows screenshots unless the stored value is 0. Reading it on every
        // resume applies a changed setting as soon as the screen returns.
        if (SecurePrefsManager.get("SCREENSHOT_OPENFILTER", 1) == 0) {
            // 禁止截屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            // 允许截屏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    /**
     * Posts through RxBus, not the EventBus registered in onCreate.
     */
    public void postEvent(Object event) {
        RxBus.getInstance().post(event);
    }

    public void registerEventBus(Object subscribe) {
        // EventBus rejects a second registration of the same subscriber, so it is checked first.
        if (!EventBus.getDefault().isRegistered(subscribe)) {
            EventBus.getDefault().register(subscribe);
        }
    }

    public void unregisterEventBus(Object subscribe) {
        EventBus.getDefault().unregister(subscribe);
    }

    /**
     * Pads android.R.id.content by the status bar height from StatusBarUtil and adds a full-width
     * view of that height to the decor view.
     */
    public static void setStatusBarPaddingTop(Activity activity, int statusBarHeight) {
        Window window = activity.getWindow();
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        ViewGroup contentView = decorView.findViewById(android.R.id.content);
        contentView.setPadding(0, StatusBarUtil.getStatusBarHeight(activity), 0, 0);
        View statusView = new View(activity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(activity));
        decorView.addView(statusView, params);
    }

    private void showCenterPopup(final String name) {
        CenterPopUpView view = new CenterPopUpView(this, contentView, name, "", 0, false,
                getString(R.string.happy_fill_button_ok), getString(R.string.happy_fill_button_cancel));
        view.setClickerListener(new CenterPopUpView.CenterPopUpViewClickListener() {
            @Override
            public void onLeftButtonClick() {
            }

            @Override
            public void onRightButtonClick() {
            }
        });

    }



}

/*
 * Base for screens hosted in a BaseActivity. onCreateView wraps each subclass layout in a shared
 * frame with an optional top bar, then binds views with ButterKnife, registers on the activity's
 * event bus, and calls setUp and then init. onDestroyView undoes the binding and the registration,
 * so the two methods must stay paired. Loading dialogs, event posting and the main activity's
 * bottom view are all routed through the host activity. On each resume the window's screenshot
 * flag follows a stored setting.
 */
package com.evnevo.happygo.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.LogUtil;
import com.evnevo.happygo.utils.SecurePrefsManager;

public abstract class BaseFragment extends me.yokeyword.fragmentation.SupportFragment {
    public static final String CLASSTAG = "BaseFragment";

    protected View holderView;
    /**
     * Set on every onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Cached root of the shared frame; a non-null value makes onCreateView skip inflation and
     * reuse the same view tree.
     */
    protected LinearLayout contentView;
    protected LinearLayout subContainer;
    protected LinearLayout topbarContainer;
    protected RelativeLayout topbarContainer_big;
    protected LinearLayout parent_layout;

    private final int screenMode = -1;
    private final float screenBrightness = -1;


    /**
     * Layout resource that the default getBodyView inflates into the root container.
     */
    protected abstract int getLayoutId();

    /**
     * Called only when setTopBarType returns 0 or 5, to fill topbarContainer.
     */
    protected abstract void addTopBar(LayoutInflater inflater);
    /**
     * Called only when setTopBarType returns 1, to fill topbarContainer_big.
     */
    protected abstract void addBigTopBar(LayoutInflater inflater);

    /**
     * Runs on every onCreateView after ButterKnife binding, receives the whole frame, and is
     * followed by init.
     */
    protected abstract void setUp(View view);

    protected abstract void init();

    protected Context context;
    BaseActivity baseActivity;

    /**
     * Prefers the activity saved in onAttach; otherwise it casts the context taken in onCreate, so
     * both paths assume the host is a BaseActivity.
     */
    public BaseActivity getBaseActivity() {
        if (baseActivity != null) {
            return baseActivity;
        } else {
            return (BaseActivity) this.context;
        }
    }

    protected static final class NoopEvent {

    }

    /**
     * With no argument the dialog is cancelable, the same as showLoading(true).
     */
    public void showLoading() {
        getBaseActivity().showCancelableProgressDialog();
    }

    public void showLoading(boolean cancelable) {
        if (cancelable) {
            getBaseActivity().showCancelableProgressDialog();
        } else {
            getBaseActivity().showProgressDialog();
        }
    }

    protected void postEvent(Object event) {
        getBaseActivity().postEvent(event);
    }

    public BaseFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any Activity host is cast to BaseActivity, so the host activity must extend it or the
        // cast throws ClassCastException.
        if (context instanceof Activity) {
            this.baseActivity = (BaseActivity) context;
        }

        LogUtil.info(CLASSTAG, "onAttach:" + (baseActivity != null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This guard lets a retained contentView be returned as is; binding, registration, setUp
        // and init below still run on every call.
        if (contentView == null) {
            contentView = (LinearLayout) inflater.inflate(
                    R.layout.view_fragment_layout, container, false);

            holderView = contentView.findViewById(R.id.holder_view);
            subContainer = (LinearLayout) contentView.findViewById(R.id.root_container);
            topbarContainer = (LinearLayout) contentView.findViewById(R.id.topbar_scontainer);
            topbarContainer_big = (RelativeLayout) contentView.findViewById(R.id.topbar_scontainer_big);
            parent_layout = (LinearLayout) contentView.findViewById(R.id.parent_layout);

            View bottom_line = contentView
                    .findViewById(R.id.bottom_line);

            // 0 shows the small bar with the bottom line, 1 the big bar with the line, and 5 the
            // small bar without the line. Any other value hides both bars and the line. Only these
            // three bar types call setHolderViewParameter.
            int value = setTopBarType();
            if (value == 0) {

                bottom_line.setVisibility(View.VISIBLE);
                topbarContainer.setVisibility(View.VISIBLE);
                addTopBar(inflater);


                CommonUtil.setHolderViewParameter(context,holderView);
            } else if (value == 1) {
                bottom_line.setVisibility(View.VISIBLE);
                topbarContainer_big.setVisibility(View.VISIBLE);
                addBigTopBar(inflater);
                CommonUtil.setHolderViewParameter(context,holderView);

            } else if (value == 5) {
                bottom_line.setVisibility(View.GONE);
                topbarContainer.setVisibility(View.VISIBLE);
                addTopBar(inflater);

                CommonUtil.setHolderViewParameter(context,holderView);

            }  else {
                topbarContainer.setVisibility(View.GONE);
                bottom_line.setVisibility(View.GONE);
                topbarContainer_big.setVisibility(View.GONE);

            }


            // A null body, for example from a failed inflation, leaves the root container empty
            // instead of failing.
            View bodyView = getBodyView(inflater);
            if (bodyView != null) {
                subContainer.addView(bodyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        // Binding happens after the frame exists, so ButterKnife can find views in both the frame
        // and the body.
        unbinder = ButterKnife.bind(this, contentView);
        // Register EventBus
        getBaseActivity().registerEventBus(this);
        setUp(contentView);
        init();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors onCreateView; skipping either step would leave bindings or a bus subscription
        // pointing at a destroyed view.
        unbinder.unbind();
        // Unregister EventBus
        getBaseActivity().unregisterEventBus(this);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.info(CLASSTAG, "onDetach:" + (baseActivity != null));
    }

    @org.greenrobot.eventbus.Subscribe
    public void onEvent(NoopEvent event) {
        // NOP
    }

    /**
     * Subclasses override this to pick the top bar layout; the default 0 gives the small bar with
     * a bottom line.
     */
    protected int setTopBarType() {
        return 0;
    }

    public View getBodyView(LayoutInflater inflater) {
        return inflateLayout(inflater);
    }

    /**
     * Passes a null root, so the body's own root layout params are dropped and onCreateView
     * supplies MATCH_PARENT in both directions instead. Any inflation error is logged and yields
     * null.
     */
    protected View inflateLayout(LayoutInflater inflater) {
        View v = null;
        try {
            v = inflater.inflate(getLayoutId(), null, false);
        } catch (Exception e) {
            Log.e(CLASSTAG, "Error in inflateLayout", e);
        }
        return v;
    }
    public void refreshView() {

    }

    /**
     * Each time this fragment becomes visible, it sets the main activity's bottom view from
     * isShowBottomView; other host types are left untouched.
     */
    @Override
    public void onSupportVisible() {
        androidx.fragment.app.FragmentActivity activity = getActivity();

        if (activity instanceof MainActivity) {
            ((MainActivity)activity).getView().setVisibility(isShowBottomView() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Leaving the screen closes any progress dialog this fragment may have opened.
     */
    @Override
    public void onSupportInvisible() {
        hideLoading();
    }

    public void hideLoading() {
        getBaseActivity().hideProgressDialog();
    }

    protected boolean isShowBottomView() {
        return true;
    }

    protected void hideBottomView() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity)activity).getView().setVisibility(View.GONE);
        }
    }

    public void setBottomViewVisibility() {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity)activity).getView().setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Asks CommonUtil to dismiss its failed dialog through this fragment's manager before the
        // screen pauses.
        CommonUtil.dismissFailedDialog(getFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();

        // A filter setting of 0 blocks screenshots of this window
        if(SecurePrefsManager.get("SCREENSHOT_OPENFILTER",1) == 0){
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }else{
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

    }

    public void resetBrightness() {
    }

    private void setScreenBrightness(float brightness) {
        if (brightness == -1) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            Window window = getActivity().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.screenBrightness = brightness / 255;
            window.setAttributes(lp);
            Settings.System.putInt(
                    getActivity().getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS,
                    (int) brightness
            );
        });


    }

    private void setScreenMode(int mode) {
        if (mode == -1) {
            return;
        }
        Settings.System.putInt(
                getActivity().getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                mode
        );
    }

}

// Stands in for Fragmentation X (me.yokeyword.fragmentation): a screen on a real FragmentManager back stack.
// start() adds the new screen in this screen's container (this one is hidden, the entry goes on the back stack),
// pop() pops that stack (a screen started right after takes the popped one's place), every started screen has an
// arguments bundle, startForResult()'s result reaches the starter when the started screen is popped, and
// onSupportVisible/onSupportInvisible follow what the user sees (resume/pause, show/hide, the parent's visibility).
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class SupportFragment extends Fragment implements ISupportFragment {

    protected FragmentActivity _mActivity;

    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle savedState;

    // set by startForResult on the started screen
    private SupportFragment resultTarget;
    private int resultRequestCode;
    private int resultCode = RESULT_CANCELED;
    private Bundle resultData;

    // set by pop(): a screen started after it takes this one's place
    private boolean popped;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && parentVisible()) {
            if (lazyInitDone) {
                dispatchSupportVisible(true);
            } else {
                // the first visibility comes after the whole onResume, a subclass's own part included
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (isResumed() && !isHidden() && parentVisible()) {
                        dispatchSupportVisible(true);
                    }
                });
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchSupportVisible(!hidden && isResumed() && parentVisible());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final SupportFragment target = resultTarget;
        if (target != null && isRemoving()) {
            resultTarget = null;
            final int requestCode = resultRequestCode;
            final int code = resultCode;
            final Bundle data = resultData;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (target.isAdded() && !target.isRemoving()) {
                    target.onFragmentResult(requestCode, code, data);
                }
            });
        }
    }

    private boolean parentVisible() {
        Fragment parent = getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).isSupportVisible();
        }
        return parent.isVisible();
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && !child.isHidden() && child.isResumed()) {
                    ((SupportFragment) child).dispatchSupportVisible(visible);
                }
            }
        }
    }

    @Override
    public boolean isSupportVisible() {
        return supportVisible;
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    /** Back press reached this screen: return true when it is handled here. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    // ---- navigation in this screen's own manager ----

    /** Starts the new screen above this one; after pop(), above the screen the pop shows again (in this one's place). */
    public void start(ISupportFragment toFragment) {
        SupportHelper.push(getParentFragmentManager(), getId(), popped ? (Fragment) getPreFragment() : this, toFragment);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragment to = (SupportFragment) toFragment;
        to.resultTarget = this;
        to.resultRequestCode = requestCode;
        start(toFragment);
    }

    /** Starts the new screen in place of this one. */
    public void startWithPop(ISupportFragment toFragment) {
        FragmentManager fm = getParentFragmentManager();
        if (SupportHelper.entryIndexOf(fm, getTag()) >= 0) {
            ISupportFragment pre = getPreFragment();
            fm.popBackStack(getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            SupportHelper.push(fm, getId(), (Fragment) pre, toFragment);
        } else {
            Fragment f = (Fragment) toFragment;
            fm.beginTransaction().remove(this).add(getId(), f, SupportHelper.tagFor(f)).commitAllowingStateLoss();
        }
    }

    /** Pops to the latest screen of targetClass (and that one too when includeTarget), then starts the new one. */
    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetClass, boolean includeTarget) {
        FragmentManager fm = getParentFragmentManager();
        Fragment top = SupportHelper.popTo(fm, targetClass, includeTarget);
        SupportHelper.push(fm, getId(), top != null ? top : this, toFragment);
    }

    public void pop() {
        popped = true;
        getParentFragmentManager().popBackStack();
    }

    public void popTo(Class<?> targetClass, boolean includeTarget) {
        SupportHelper.popTo(getParentFragmentManager(), targetClass, includeTarget);
    }

    public void popChild() {
        getChildFragmentManager().popBackStack();
    }

    public void popToChild(Class<?> targetClass, boolean includeTarget) {
        SupportHelper.popTo(getChildFragmentManager(), targetClass, includeTarget);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportHelper.loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        SupportHelper.loadMultipleRoots(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        SupportHelper.showHide(getChildFragmentManager(), showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        SupportHelper.showHide(getChildFragmentManager(), showFragment, hideFragment);
    }

    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getParentFragmentManager());
    }

    public ISupportFragment getTopChildFragment() {
        return SupportHelper.getTopFragment(getChildFragmentManager());
    }

    public ISupportFragment getPreFragment() {
        return SupportHelper.preFragment(this);
    }

    /**
     * A screen of this class in this screen's manager, else among this screen's own children (so a container
     * screen recreated with its restored children finds the root it loaded).
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        T found = SupportHelper.findFragment(getParentFragmentManager(), fragmentClass);
        return found != null ? found : SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    public void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void hideSoftInput() {
        View view = getView();
        if (view != null) {
            SupportHelper.hideSoftInput(view);
        } else {
            SupportHelper.hideSoftInput(getActivity());
        }
    }

    public void showSoftInput(View view) {
        SupportHelper.showSoftInput(view);
    }
}

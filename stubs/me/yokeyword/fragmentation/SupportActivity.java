// Stands in for Fragmentation X (me.yokeyword.fragmentation): the activity that hosts the screens of
// SupportFragment in its FragmentManager (roots, tabs shown and hidden, the back stack, back presses).
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportActivity extends AppCompatActivity {

    /**
     * A back press: the screen the user sees may take it; else the stack it is in pops, or the activity's own
     * stack, or the activity finishes at its last screen. Subclasses route the system back press here.
     */
    public void onBackPressedSupport() {
        ISupportFragment active = SupportHelper.getActiveFragment(getSupportFragmentManager());
        if (active != null && active.onBackPressedSupport()) {
            return;
        }
        if (active != null) {
            FragmentManager owner = ((Fragment) active).getParentFragmentManager();
            if (owner != getSupportFragmentManager() && owner.getBackStackEntryCount() > 1) {
                owner.popBackStack();
                return;
            }
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            finish();
        }
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportHelper.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        SupportHelper.loadMultipleRoots(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        SupportHelper.showHide(getSupportFragmentManager(), showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        SupportHelper.showHide(getSupportFragmentManager(), showFragment, hideFragment);
    }

    /** Starts the screen above the top screen of this activity (as its own root when there is none). */
    public void start(ISupportFragment toFragment) {
        ISupportFragment top = getTopFragment();
        if (top != null) {
            ((SupportFragment) top).start(toFragment);
        } else {
            SupportHelper.push(getSupportFragmentManager(), android.R.id.content, null, toFragment);
        }
    }

    public void pop() {
        getSupportFragmentManager().popBackStack();
    }

    public void popTo(Class<?> targetClass, boolean includeTarget) {
        SupportHelper.popTo(getSupportFragmentManager(), targetClass, includeTarget);
    }

    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    /**
     * A permission result: the screens ask for permissions through their activity, so the screen the user sees takes
     * the result too. The platform's reply with no permissions (a request made while another was open, which was never
     * asked) is not an answer: a screen that read it as granted opened the camera or gallery, and again on the answer,
     * and the second start left every later activity result going to the start before it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ISupportFragment active = SupportHelper.getActiveFragment(getSupportFragmentManager());
        if (active != null && permissions.length > 0) {
            ((Fragment) active).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}

// Stands in for Fragmentation X (me.yokeyword.fragmentation): lookups on a FragmentManager's screens and the
// back-stack bookkeeping that SupportActivity and SupportFragment share. Each started screen's back-stack entry is
// named by its tag (class name + "@" + identity), so a class can be found in the stack and popped to.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class SupportHelper {

    private SupportHelper() {
    }

    /** The last shown screen of this manager (the last one at all when every screen is hidden). */
    public static ISupportFragment getTopFragment(FragmentManager fragmentManager) {
        List<Fragment> list = fragmentManager.getFragments();
        ISupportFragment lastHidden = null;
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (!(f instanceof ISupportFragment) || f.isRemoving()) {
                continue;
            }
            if (!f.isHidden()) {
                return (ISupportFragment) f;
            }
            if (lastHidden == null) {
                lastHidden = (ISupportFragment) f;
            }
        }
        return lastHidden;
    }

    /** The screen the user sees: the top screen of this manager, followed down through its children's tops. */
    public static ISupportFragment getActiveFragment(FragmentManager fragmentManager) {
        ISupportFragment top = getTopFragment(fragmentManager);
        if (top == null) {
            return null;
        }
        Fragment f = (Fragment) top;
        if (f.isAdded()) {
            ISupportFragment child = getActiveFragment(f.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return top;
    }

    /** The most recently added screen of exactly this class, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ISupportFragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass) {
        List<Fragment> list = fragmentManager.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f.getClass() == fragmentClass && !f.isRemoving()) {
                return (T) f;
            }
        }
        return null;
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        hideSoftInput(focus != null ? focus : activity.getWindow().getDecorView());
    }

    // ---- stack bookkeeping ----

    static String tagFor(Object fragment) {
        return fragment.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(fragment));
    }

    /** The first screen of a container: the bottom entry of the back stack (a stack of one entry is the root). */
    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment root) {
        push(fm, containerId, null, root);
    }

    static void loadMultipleRoots(FragmentManager fm, int containerId, int showPosition, ISupportFragment... roots) {
        FragmentTransaction t = fm.beginTransaction();
        for (int i = 0; i < roots.length; i++) {
            Fragment f = (Fragment) roots[i];
            t.add(containerId, f, tagFor(f));
            if (i != showPosition) {
                t.hide(f);
            }
        }
        t.commitAllowingStateLoss();
    }

    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        FragmentTransaction t = fm.beginTransaction().show((Fragment) show);
        if (hide == null) {
            for (Fragment f : fm.getFragments()) {
                if (f != show && f instanceof ISupportFragment && !f.isHidden()) {
                    t.hide(f);
                }
            }
        } else if (hide != show) {
            t.hide((Fragment) hide);
        }
        t.commitAllowingStateLoss();
    }

    /**
     * Adds {@code to} above {@code from} (which is hidden) in the given container, with a back-stack entry. As
     * Fragmentation does, the started screen always has an arguments bundle (it keeps its container there).
     */
    static void push(FragmentManager fm, int containerId, Fragment from, ISupportFragment to) {
        Fragment f = (Fragment) to;
        if (f.getArguments() == null) {
            f.setArguments(new Bundle());
        }
        String tag = tagFor(f);
        FragmentTransaction t = fm.beginTransaction().add(containerId, f, tag);
        if (from != null) {
            t.hide(from);
        }
        t.addToBackStack(tag).commitAllowingStateLoss();
    }

    static int entryIndexOf(FragmentManager fm, String tag) {
        if (tag == null) {
            return -1;
        }
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (tag.equals(fm.getBackStackEntryAt(i).getName())) {
                return i;
            }
        }
        return -1;
    }

    private static Fragment fragmentOfEntry(FragmentManager fm, int index) {
        return fm.findFragmentByTag(fm.getBackStackEntryAt(index).getName());
    }

    /** The last screen of the container that has no back-stack entry (one of several roots shown by turns). */
    private static Fragment rootOf(FragmentManager fm, int containerId) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof ISupportFragment && f.getId() == containerId && entryIndexOf(fm, f.getTag()) < 0) {
                return f;
            }
        }
        return null;
    }

    /** The screen below this one in its manager's stack; null for a root. */
    static ISupportFragment preFragment(Fragment fragment) {
        FragmentManager fm = fragment.getParentFragmentManager();
        int index = entryIndexOf(fm, fragment.getTag());
        if (index < 0) {
            return null;
        }
        Fragment pre = index == 0 ? rootOf(fm, fragment.getId()) : fragmentOfEntry(fm, index - 1);
        return (ISupportFragment) pre;
    }

    /**
     * Pops the stack down to the latest screen of this class (and that screen too when includeTarget).
     * A root of this class can't be popped: everything above it is. Returns the screen left on top, or null
     * when no screen of the class is in this manager (nothing is popped then).
     */
    static Fragment popTo(FragmentManager fm, Class<?> targetClass, boolean includeTarget) {
        String prefix = targetClass.getName() + "@";
        int count = fm.getBackStackEntryCount();
        for (int i = count - 1; i >= 0; i--) {
            String name = fm.getBackStackEntryAt(i).getName();
            if (name != null && name.startsWith(prefix)) {
                Fragment target = fm.findFragmentByTag(name);
                if (includeTarget) {
                    Fragment below = i > 0 ? fragmentOfEntry(fm, i - 1) : (target != null ? rootOf(fm, target.getId()) : null);
                    fm.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    return below;
                }
                fm.popBackStack(name, 0);
                return target;
            }
        }
        for (Fragment f : fm.getFragments()) {
            if (f.getClass() == targetClass && entryIndexOf(fm, f.getTag()) < 0) {
                if (count > 0) {
                    fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                return f;
            }
        }
        return null;
    }
}

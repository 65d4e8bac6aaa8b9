/*
 * Binds LaunchActivity's view fields to the views with matching ids, routes clicks on four of them
 * to its onClick, and undoes both in unbind. Each required lookup throws if its id is missing or
 * has the wrong type, and the error message names the field. The four clickable views are also
 * kept in this object's own fields, so that unbind can detach their listeners after it has cleared
 * the activity's fields.
 */
package com.evnevo.happygo.module.launch;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Holds the activity only until unbind, where the reference is dropped.
 */
public class LaunchActivity_ViewBinding implements Unbinder {
    private LaunchActivity target;

    private View viewLaunchNextPage;
    private View viewLaunchNextRegister;
    private View viewLaunchNextLogin;
    private View viewLaunchLook;

    public LaunchActivity_ViewBinding(LaunchActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public LaunchActivity_ViewBinding(final LaunchActivity target, View source) {
        this.target = target;

        View view;
        target.launch_next_bottom_layout = Utils.findRequiredView(source, R.id.launch_next_bottom_layout, "field 'launch_next_bottom_layout'");
        target.launch_next_title = Utils.findRequiredViewAsType(source, R.id.launch_next_title, "field 'launch_next_title'", ShowTextView.class);
        target.launch_next_text = Utils.findRequiredViewAsType(source, R.id.launch_next_text, "field 'launch_next_text'", ShowTextView.class);
        target.launch_next_dot = Utils.findRequiredViewAsType(source, R.id.launch_next_dot, "field 'launch_next_dot'", RadioGroup.class);
        // One lookup serves both the field and the click handler, and its error message names both
        // of them.
        view = Utils.findRequiredView(source, R.id.launch_next_page, "field 'launch_next_page' and method 'onClick'");
        target.launch_next_page = Utils.castView(view, R.id.launch_next_page, "field 'launch_next_page'", ShowTextView.class);
        viewLaunchNextPage = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before its posted reset
        // runs, so a rapid double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.launch_next_register, "field 'launch_next_register' and method 'onClick'");
        target.launch_next_register = Utils.castView(view, R.id.launch_next_register, "field 'launch_next_register'", ShowTextView.class);
        viewLaunchNextRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.launch_next_login, "field 'launch_next_login' and method 'onClick'");
        target.launch_next_login = Utils.castView(view, R.id.launch_next_login, "field 'launch_next_login'", ShowTextView.class);
        viewLaunchNextLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.launch_look, "field 'launch_look' and method 'onClick'");
        target.launch_look = Utils.castView(view, R.id.launch_look, "field 'launch_look'", ShowTextView.class);
        viewLaunchLook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.launch_img_dot = Utils.findRequiredViewAsType(source, R.id.launch_img_dot, "field 'launch_img_dot'", ImageView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LaunchActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so this binding counts as cleared even if a later step fails.
        this.target = null;

        target.launch_next_bottom_layout = null;
        target.launch_next_title = null;
        target.launch_next_text = null;
        target.launch_next_dot = null;
        target.launch_next_page = null;
        target.launch_next_register = null;
        target.launch_next_login = null;
        target.launch_look = null;
        target.launch_img_dot = null;
        target.mViewPager = null;

        // Listeners are detached through the views saved in this object, because the activity's
        // matching fields are already null at this point.
        viewLaunchNextPage.setOnClickListener(null);
        viewLaunchNextPage = null;
        viewLaunchNextRegister.setOnClickListener(null);
        viewLaunchNextRegister = null;
        viewLaunchNextLogin.setOnClickListener(null);
        viewLaunchNextLogin = null;
        viewLaunchLook.setOnClickListener(null);
        viewLaunchLook = null;
    }
}

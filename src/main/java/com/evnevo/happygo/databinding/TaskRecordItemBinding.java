/*
 * Binds the task_record_item row, a root LinearLayout with two ShowTextView children. bind finds
 * both children by ID and throws if either is absent, and the inflate overloads inflate the view
 * detached, optionally attach it, then call bind.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class TaskRecordItemBinding implements ViewBinding {
    public final ShowTextView activityName;

    public final ShowTextView createTime;

    public final LinearLayout layPoint;

    private final LinearLayout rootView;

    private TaskRecordItemBinding(LinearLayout rootView, ShowTextView activityName,
            ShowTextView createTime, LinearLayout layPoint) {
        this.rootView = rootView;
        this.activityName = activityName;
        this.createTime = createTime;
        this.layPoint = layPoint;
    }

    public static TaskRecordItemBinding bind(View rootView) {
        ShowTextView createTime;
        // i follows the ID being looked up, so a missing create_time makes the exception name
        // create_time rather than activity_name.
        int i = R.id.activity_name;
        ShowTextView showTextView = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.activity_name);
        if ((showTextView != null) && ((createTime = (ShowTextView) ViewBindings.findChildViewById(rootView, (i = R.id.create_time))) != null)) {
            LinearLayout linearLayout = (LinearLayout) rootView;
            // The root is passed twice, so layPoint and getRoot() return the same LinearLayout; no
            // child lookup is made for layPoint.
            return new TaskRecordItemBinding(linearLayout, showTextView, createTime, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static TaskRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TaskRecordItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView is called on it;
        // the one-argument overload passes null with false, so it never reaches that call.
        View root = inflater.inflate(R.layout.task_record_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

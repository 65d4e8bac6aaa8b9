/*
 * A bottom bar built on the Material BaseTransientBottomBar that shows a custom layout with a text
 * view and an optional action icon, fading in and out instead of sliding. make inflates the
 * layout, pairs it with the fade callback and removes the default padding and background. show
 * takes the Activity decor view as parent, sets the text and displays the bar. setAction, setText
 * and setPadding return this, so calls can be chained.
 */
package com.evnevo.happygo.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;
import com.evnevo.happygo.R;

public class CustomSnackbar extends BaseTransientBottomBar {
    /**
     * The base bar calls these with its own delay and duration, and the callback fades the whole
     * custom view.
     */
    private static class SnackbarContentCallback implements ContentViewCallback {

        private View content;

        public SnackbarContentCallback(View content) {
            this.content = content;
        }

        @Override
        public void animateContentIn(int delay, int duration) {
            // Alpha is reset to 0 first, so the fade always starts from invisible.
            ViewCompat.setAlpha(content, 0f);
            ViewCompat.animate(content).alpha(1f).setDuration(duration).setStartDelay(delay);
        }

        @Override
        public void animateContentOut(int delay, int duration) {
            ViewCompat.setAlpha(content, 1f);
            ViewCompat.animate(content).alpha(0f).setDuration(duration).setStartDelay(delay);
        }
    }

    protected CustomSnackbar(ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
    }

    public static CustomSnackbar make(ViewGroup parent, int duration) {
        // The view is inflated without attaching it to the parent, because the base bar places the
        // content in its own container.
        final View customView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_custom_snackbar, parent, false);
        final ContentViewCallback contentViewCallback = new SnackbarContentCallback(customView);
        CustomSnackbar snackbar = new CustomSnackbar(parent, customView,contentViewCallback);
        // This clears the padding and background of the bar's default container, so only the
        // custom layout and snackbar_bg show.
        snackbar.getView().setPadding(0, 0, 0, 0);
        snackbar.getView().setBackgroundResource(R.color.snackbar_bg);
        snackbar.setDuration(duration);
        return snackbar;
    }

    public static CustomSnackbar show(Context context, String text, int duration){
        // The context must be an Activity, or the cast throws a ClassCastException. The decor view
        // is the top-level view of its window.
        ViewGroup parentView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        CustomSnackbar customSnackbar = CustomSnackbar.make(parentView, duration).setText(text);
        customSnackbar.show();
        return customSnackbar;
    }

    public CustomSnackbar setAction(View.OnClickListener listener) {
        ImageView actionView = getView().findViewById(R.id.snackbar_action);
        actionView.setVisibility(View.VISIBLE);
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller's listener runs first, then the bar is dismissed, so every tap on the
                // action also closes it.
                listener.onClick(view);
                dismiss();
            }
        });
        return this;
    }

    public CustomSnackbar setPadding(int left, int top, int right, int bottom) {
        getView().setPadding(left, top, right, bottom);
        return this;
    }

    public CustomSnackbar setText(CharSequence text) {
        TextView message = getView().findViewById(R.id.snackbar_text);
        message.setText(text);
        return this;
    }
}

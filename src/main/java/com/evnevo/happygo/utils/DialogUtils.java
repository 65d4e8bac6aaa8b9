/*
 * A builder-style helper that wraps an Android Dialog around one content view. Construct it with a
 * Context and set the view by instance or by layout id. Then bind text, Glide images and click
 * handlers on that view. Finally call a show variant, which builds the Dialog on first use and
 * applies plain, bottom, center or full-screen window settings. The binding methods need the view
 * set first. setTouchOutside needs build or a show call first, because it uses the dialog field
 * directly.
 */
package com.evnevo.happygo.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;

public class DialogUtils {

    private Context mContext;

    private View mView;

    private Dialog dialog;


    public DialogUtils setView(View mView) {
        this.mView = mView;
        return this;
    }

    public DialogUtils setView(int resource) {
        // The layout is inflated with a null root, so the layout_ attributes on the resource's
        // root element have no parent to apply to.
        mView = View.inflate(mContext, resource, null);
        return this;
    }

    public DialogUtils(Context context) {
        this.mContext = context;
    }

    /**
     * The bottom, center and full setups all use full width and wrapped height. They differ in
     * animation style, gravity and, for full, the system-bar flags.
     */
    private void setDialogWindowParamsBottom(Window window) {
        window.setWindowAnimations(R.style.dialog_anim_bottom);
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
    }

    private void setDialogWindowParamsCenter(Window window) {
        window.setWindowAnimations(R.style.dialog_anim_center);
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
    }

    private void setDialogWindowParamsFull(Window window) {
        window.setWindowAnimations(R.style.dialog_anim_full);
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        // These flags let the content draw behind the status bar and ask for dark status-bar
        // icons.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);

        //让应用主题内容占用系统刘海的空间
        WindowManager.LayoutParams params = window.getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        // Writing the params back applies the cutout mode set on them.
        window.setAttributes(params);

    }

    public DialogUtils build() {
        // Calling build again replaces the previous Dialog. The view set earlier becomes its
        // content, and outside taps do not cancel it unless setTouchOutside changes that.
        dialog = new Dialog(mContext, R.style.dialog_transparent);
        dialog.setContentView(mView);
        dialog.setCanceledOnTouchOutside(false);
        return this;
    }

    public void closeDialog(){
        if(dialog == null){
            return;
        }
        dialog.dismiss();
    }

    public DialogUtils loadImage(@IdRes int viewId, String url) {
        ImageView imageView = mView.findViewById(viewId);
        // Glide loads the image asynchronously. The same default image is shown while it loads and
        // if the load fails.
        Glide.with(mContext).load(url)
                .placeholder(R.mipmap.image_default)
                .error(R.mipmap.image_default)
                .into(imageView);
        return this;
    }


    public interface OnClickListener {
        void onClick();
    }

    public DialogUtils setButtonListener(int id, OnClickListener onClickListener, boolean closeDialog) {
        // The view is looked up by id in the content view when this method runs, so setView must
        // come first.
        mView.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick();
                if(closeDialog){
                    // The dialog field is read when the click happens, so this dismisses whichever
                    // Dialog build created last.
                    DialogUtils.getDialog(DialogUtils.this).dismiss();
                }
            }
        });
        return this;
    }

    public DialogUtils setText(int viewId, String text){
        TextView textView = mView.findViewById(viewId);
        textView.setText(text);
        return this;
    }

    public DialogUtils setTouchOutside(boolean isTouchOutsiderDimisiCanle){
        dialog.setCanceledOnTouchOutside(isTouchOutsiderDimisiCanle);
        return this;
    }

    public Dialog show() {
        // The dialog is built lazily, so show alone is enough, and an existing dialog is reused
        // rather than rebuilt.
        if(dialog == null){
            build();
        }
        // Plain show only sets full width and wrapped height. It leaves gravity and animation at
        // the style's values.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    public Dialog showBottom() {
        if(dialog == null){
            build();
        }
        setDialogWindowParamsBottom(dialog.getWindow());
        dialog.show();
        return dialog;
    }

    public Dialog showCenter() {
        if(dialog == null){
            build();
        }
        setDialogWindowParamsCenter(dialog.getWindow());
        dialog.show();
        return dialog;
    }

    public Dialog showFullScreen() {
        if(dialog == null){
            build();
        }
        setDialogWindowParamsFull(dialog.getWindow());
        dialog.show();
        return dialog;
    }

    /**
     * This is the package-private accessor the click wrapper in setButtonListener uses to reach
     * the current dialog.
     */
    static Dialog getDialog(DialogUtils dialogUtils) {
        return dialogUtils.dialog;
    }

}

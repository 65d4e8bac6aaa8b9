/*
 * Shows a general confirm/cancel dialog. Callers configure the title, content, button labels and
 * colours, an optional top image (a drawable or a URL loaded with Glide) and an optional clickable
 * span in the content. The view setters only store fields; init copies them onto the views once,
 * inside onCreateDialog, so changing them after the dialog is built does not change what is shown.
 * A button tap dismisses the dialog and then calls OnDialogListener. A tap on the span passes the
 * span text to OnClickableSpanListener. onDestroyView releases the ButterKnife bindings.
 */
package com.evnevo.happygo.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class SimpleDialogFragment extends DialogFragment {


    /**
     * Returned by ButterKnife.bind in onCreateDialog and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_simple_title)
    ShowTextView mTvSimpleTitle;
    @BindView(R.id.tv_simple_content)
    ShowTextView mTvSimpleContent;
    @BindView(R.id.btn_cancel)
    ShowTextView mBtnCancel;
    @BindView(R.id.iv_top)
    ImageView mIvTop;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.btn_confirm)
    ShowTextView mBtnConfirm;
    private String mTitle;
    private String mContent;
    private String mCancel;
    private String mConfirm;

    private boolean showCancle;
    private boolean showConfirm;
    /**
     * With showAll true, both buttons and the divider show regardless of the two flags above.
     * setSingleCancel and setSingleConfirm clear it.
     */
    private boolean showAll = true;
    private boolean showTopImg = false;
    /**
     * Drawable used for the top image when no URL is set.
     */
    private int drawRes = R.drawable.default_img;

    private boolean isBoldContentText;//是否加粗顯示Content文字

    /**
     * The span text is used only when this flag is true, so setSpannableContent also needs
     * setSpannable(true).
     */
    private boolean mSpannable = false;//是否需改為spannable文字
    private SpannableString mSpannableString;

    /**
     * An empty URL makes init fall back to drawRes.
     */
    private String imageViewUrl = "";
    private int defaultImage; //default image resource id for the url image

    /**
     * A colour of 0 is treated as unset and leaves the layout's own colour.
     */
    private int mCancleColor;
    private int mConfirmColor;

    /**
     * Requires bound views, so it runs only after ButterKnife.bind in onCreateDialog.
     */
    private void init() {

        mTvSimpleTitle.setText(mTitle);
        mTvSimpleContent.setText(mContent);

        //判斷是否需改為spannable文字 , 若是則overwrite原本Text
        if (mSpannable) {
            // LinkMovementMethod makes a ClickableSpan receive taps; without it the span would
            // only be drawn.
            mTvSimpleContent.setMovementMethod(LinkMovementMethod.getInstance());
            mTvSimpleContent.setText(mSpannableString);
        }

        mBtnConfirm.setText(mConfirm);
        mBtnCancel.setText(mCancel);

        mTvSimpleTitle.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        // The content view is hidden only when both the plain text and the span text are empty.
        mTvSimpleContent.setVisibility((TextUtils.isEmpty(mContent) && TextUtils.isEmpty(mSpannableString)) ?
                View.GONE : View.VISIBLE);


        mTvSimpleContent.getPaint().setFakeBoldText(isBoldContentText);


        if (showAll) {
            mBtnCancel.setVisibility(View.VISIBLE);
            mBtnConfirm.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
        } else {
            // For example, setSingleCancel("OK") leaves only cancel visible and hides the divider.
            mBtnCancel.setVisibility(showCancle ? View.VISIBLE : View.GONE);
            mBtnConfirm.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
            mViewLine.setVisibility(View.GONE);
        }

        // The divider comes back when both flags are set, for example after setSingleCancel
        // followed by setShowConfirm(true).
        if (showConfirm && showCancle)
            mViewLine.setVisibility(View.VISIBLE);

        mIvTop.setVisibility(showTopImg ? View.VISIBLE : View.GONE);
        if (mIvTop.getVisibility() == View.VISIBLE){
            if (!TextUtils.isEmpty(imageViewUrl)){
                // Glide uses the application context here. defaultImage serves as both the
                // placeholder and the error image.
                Glide.with(HappyGoApplication.getInstance())
                        .load(imageViewUrl)
                        .placeholder(defaultImage)
                        .error(defaultImage)
                        .into(mIvTop);

            }else {
                mIvTop.setImageDrawable(getResources().getDrawable(drawRes));
            }
        }

        // Colours are applied last, over whatever init set before.
        if (mCancleColor != 0)
            mBtnCancel.setTextColor(mCancleColor);
        if (mConfirmColor != 0)
            mBtnConfirm.setTextColor(mConfirmColor);

    }

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        View dialogLayout = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_simple, null);
        unbinder = ButterKnife.bind(this, dialogLayout);
        init();
        dialog.setView(dialogLayout);
        Dialog dialogs = dialog.create();

        dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogs.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Same window setup as the reward dialog: no title bar and a transparent background.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme);
        return dialogs;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        // The tag argument is not used: the fragment is added with a null tag, so
        // findFragmentByTag cannot locate it.
        ft.add(this, null);
        ft.commit();
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.mOnDialogListener = listener;
    }

    public void setDialogCancel(boolean isCancel) {
        setCancelable(isCancel);
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setContent(String content) {
        mContent = content;
    }

    //只顯示取消按紐
    public void setSingleCancel(String cancel) {
        // Shows only the cancel button unless setShowConfirm(true) is called afterwards.
        showAll = false;
        showCancle = true;
        mCancel = cancel;
    }

    //cancel Button Color
    public void setCancelBtnColor(int color){
        mCancleColor = color;
    }

    //cofirm Button Color
    public void setConfirmBtnColor(int color){
        mConfirmColor = color;
    }

    //一顆按紐
    public void setSingleConfirm(String confirm) {
        // Shows only the confirm button; showCancle keeps its earlier value.
        showAll = false;
        showConfirm = true;
        mConfirm = confirm;
    }

    //是否show確認Button
    public void setShowConfirm(boolean isShow){
        // Has an effect only once showAll is false, that is, after one of the single-button
        // setters.
        showConfirm = isShow;
    }

    public void setTopImg(int drawable, boolean show) {
        drawRes = drawable;
        showTopImg = show;
    }

    //是否加粗Content文字
    public void setBoldContentText(boolean isBold){
        isBoldContentText = isBold;
    }

    //設定Content超連結
    public void setSpannable(boolean canSpannable){
        mSpannable = canSpannable;
    }

    /**
     * spannableStr must occur in content; otherwise indexOf returns -1 and setSpan throws. Only
     * the first occurrence is made clickable: for "Read the terms" with "terms", the span covers
     * characters 9 to 14.
     */
    public void setSpannableContent(String content , String spannableStr , OnClickableSpanListener spanListener){

        SpannableString spanString = new SpannableString(content);
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Handle a click on this particular span
                if (spanListener != null) spanListener.clickSpan(spannableStr);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super is not called, so the span is underlined but keeps the text's normal
                // colour.
                ds.setUnderlineText(true);
            }
        }, content.indexOf(spannableStr), content.indexOf(spannableStr)
                + spannableStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mSpannableString = spanString;

    }

    /**
     * Load the top image from a url
     */
    public void setLoadImageWithURL(boolean showImage ,String imageViewUrl ,int default_image){
        this.imageViewUrl = imageViewUrl;
        this.defaultImage = default_image;
        this.showTopImg = showImage;
        // A default_image of 0 keeps the current drawRes as the fallback.
        if (default_image != 0) this.drawRes = default_image;
    }


    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Each button dismisses the dialog before notifying the listener.
                dismiss();
                if (mOnDialogListener != null) mOnDialogListener.clickCancel();
                break;
            case R.id.btn_confirm:
                dismiss();
                if (mOnDialogListener != null) mOnDialogListener.clickConfirm();
                break;
            default:
                break;
        }
    }

    public interface OnDialogListener {
        void clickCancel();

        void clickConfirm();
    }

    private OnDialogListener mOnDialogListener;

    /**
     * 可點擊span Interface
     */
    public interface OnClickableSpanListener {
        void clickSpan(String spanStr);
    }

}

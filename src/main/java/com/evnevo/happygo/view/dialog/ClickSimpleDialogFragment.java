/*
 * A confirm/cancel dialog that stores its title, content, button labels, visibility flags and
 * optional top image through setters, then applies them all once in init() when onCreateDialog
 * inflates and binds the layout. Most setters only record state, so they need to run before the
 * dialog is created. Taps on the two buttons and the outer layout arrive at onViewClicked through
 * the ButterKnife binding, which forwards them to an OnClickDialogListener. An optional clickable
 * span in the content text reports its text to an OnClickableSpanListener.
 */
package com.evnevo.happygo.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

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

import java.util.Objects;

public class ClickSimpleDialogFragment extends DialogFragment {

    /**
     * An empty URL makes init fall back to the drawRes drawable instead of loading through Glide.
     */
    private String imageViewUrl = "";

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
    private OnClickDialogListener mOnDialogListener;
    private String mTitle;
    private String mContent;
    private String mConfirm;
    private String mCancel;
    /**
     * Stays true, showing both buttons and the divider, until setSingleCancel or setSingleConfirm
     * turns it off.
     */
    private boolean showAll = true;
    private boolean showConfirm;
    private boolean showCancle;
    private boolean showTopImg = false;
    private int defaultImage;
    /**
     * The top image used when no URL is given; setTopImg replaces it, and so does a nonzero
     * default in setLoadImageWithURL.
     */
    private int drawRes = R.drawable.ic_ezy_ogo_tkt;
    Unbinder unbinder;
    private boolean mSpannable = false;

    private SpannableString mSpannableString;
    private boolean isBoldContentText;

    /**
     * Reads the bound view fields, so it can only run after ButterKnife.bind, which is why
     * onCreateDialog calls it right after binding.
     */
    private void init() {
        mTvSimpleTitle.setText(mTitle);
        mTvSimpleContent.setText(mContent);
        // The spannable text replaces the plain content, and LinkMovementMethod is what lets the
        // ClickableSpan receive taps.
        if (mSpannable) {
            mTvSimpleContent.setMovementMethod(LinkMovementMethod.getInstance());
            mTvSimpleContent.setText(mSpannableString);
        }
        mBtnConfirm.setText(mConfirm);
        mBtnCancel.setText(mCancel);
        mTvSimpleTitle.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        // The view is hidden only when both texts are empty, so a spannable with a null mContent
        // still shows.
        mTvSimpleContent.setVisibility(TextUtils.isEmpty(mContent) && TextUtils.isEmpty(mSpannableString) ? View.GONE : View.VISIBLE);
        mTvSimpleContent.getPaint().setFakeBoldText(isBoldContentText);
        // For example, setSingleConfirm alone gives showAll false, showConfirm true and showCancle
        // false, so only confirm is shown and the divider is hidden.
        if (showAll) {
            mBtnCancel.setVisibility(View.VISIBLE);
            mBtnConfirm.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
        } else {
            mBtnCancel.setVisibility(showCancle ? View.VISIBLE : View.GONE);
            mBtnConfirm.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
            mViewLine.setVisibility(View.GONE);
        }
        // Calling both single setters sets both flags, which brings the divider back between the
        // two buttons.
        if (showConfirm && showCancle) {
            mViewLine.setVisibility(View.VISIBLE);
        }
        mIvTop.setVisibility(showTopImg ? View.VISIBLE : View.GONE);
        if (mIvTop.getVisibility() == View.VISIBLE) {
            // Glide loads with the application context and uses defaultImage both as the
            // placeholder and as the error image.
            if (TextUtils.isEmpty(imageViewUrl)) {
                mIvTop.setImageDrawable(getResources().getDrawable(drawRes));
            } else {
                Glide.with(HappyGoApplication.getInstance()).load(imageViewUrl).placeholder(defaultImage).error(defaultImage).into(mIvTop);
            }
        }
    }

    public void setBoldContentText(boolean boldContentText) {
        isBoldContentText = boldContentText;
    }

    /**
     * A nonzero defaultImage also becomes drawRes, so the fallback for an empty URL uses it. A
     * zero keeps the previous drawRes.
     */
    public void setLoadImageWithURL(boolean isShow, String imageViewUrl, int defaultImage) {
        this.imageViewUrl = imageViewUrl;
        this.defaultImage = defaultImage;
        this.showTopImg = isShow;
        if (defaultImage != 0) this.drawRes = defaultImage;
    }

    @Override
    public void dismiss() {
        // Sends every dismissal, including the button taps, through the state-loss variant, so a
        // dismissal after the host has saved its state does not throw.
        dismissAllowingStateLoss();
    }

    /**
     * This writes straight to the bound view and is not stored for init, so it only works after
     * onCreateDialog has bound mBtnCancel.
     */
    public void setCancelBtnColor(int color) {
        mBtnCancel.setTextColor(color);
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    public void setDialogCancel(boolean cancel) {
        setCancelable(cancel);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = Objects.requireNonNull(getActivity()).getLayoutInflater().inflate(R.layout.dialog_click_tow, null);
        // The unbinder kept here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        init();
        // 设置View
        builder.setView(view);
        Dialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout's own drawing visible.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the click listeners set by the binding.
        unbinder.unbind();
    }


    /**
     * This only matters once showAll is false, or for the divider rule when showCancle is also
     * set.
     */
    public void setShowConfirm(boolean showConfirm) {
        this.showConfirm = showConfirm;
    }

    public void setSingleCancel(String cancel) {
        showAll = false;
        showCancle = true;
        mCancel = cancel;
    }

    public void setSingleConfirm(String btnConfirm) {
        showAll = false;
        showConfirm = true;
        mConfirm = btnConfirm;
    }

    /**
     * When setSpannable(true) is in effect, the spannable built by setSpannableContent replaces
     * this text.
     */
    public void setContent(String Content) {
        mContent = Content;
    }

    public void setTitle(String Title) {
        mTitle = Title;
    }

    public void setTopImg(int resourceId, boolean showTopImg) {
        drawRes = resourceId;
        this.showTopImg = showTopImg;
    }

    public void setSpannable(boolean spannable) {
        mSpannable = spannable;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm, R.id.constraintLayout})
    public void onViewClicked(View view) {
        // Cancel and confirm dismiss before notifying the listener. A tap on constraintLayout only
        // notifies and leaves the dialog open.
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                if (mOnDialogListener != null) {
                    mOnDialogListener.clickCancel();
                }
                break;
            case R.id.btn_confirm:
                dismiss();
                if (mOnDialogListener != null) {
                    mOnDialogListener.clickConfirm();
                }
                break;
            case R.id.constraintLayout:
                if (mOnDialogListener != null) {
                    mOnDialogListener.clickWindow();
                }
                break;
            default:
        }
    }

    /**
     * The span covers the first occurrence of spannableStr. For example, content "Read terms now"
     * with spannableStr "terms" gives the span [5, 10). It is displayed only if setSpannable(true)
     * is also called.
     */
    public void setSpannableContent(String content, final String spannableStr, final OnClickableSpanListener mSpanListener) {
        SpannableString spannableString = new SpannableString(content);
        //超链接事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (mSpanListener != null) {
                    mSpanListener.clickSpan(spannableStr);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };
        spannableString.setSpan(clickableSpan, content.indexOf(spannableStr), content.indexOf(spannableStr) + spannableStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableString = spannableString;
    }

    public void setOnDialogListener(OnClickDialogListener onDialogListener) {
        mOnDialogListener = onDialogListener;
    }

    // Adds the dialog without FragmentManager state checks
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commit();
    }

    /**
     * Called from onViewClicked. clickWindow reports a tap on the outer layout rather than on a
     * button.
     */
    public interface OnClickDialogListener {
        void clickCancel();

        void clickConfirm();

        void clickWindow();
    }

    public interface OnClickableSpanListener {
        void clickSpan(String spanText);
    }
}

/*
 * A configurable dialog with a title, body text, an underlined link line, an optional top image,
 * and cancel and confirm buttons. Callers set values through the setters before showing it.
 * onCreateDialog inflates and binds the layout, keeps the Unbinder, and calls init, which copies
 * those values onto the views once; setter calls made later do not refresh the views. Cancel and
 * confirm dismiss the dialog before notifying OnOpenBrowserDialogListener, while the link line
 * calls openBrowser and leaves the dialog open. onDestroyView releases the bindings.
 */
package com.evnevo.happygo.view.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Keep;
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

@Keep
public class BrowserSimpleDialogFragment extends DialogFragment {

    @BindView(R.id.tv_simple_title)
    ShowTextView mTvSimpleTitle;
    @BindView(R.id.tv_simple_content)
    ShowTextView mTvSimpleContent;
    @BindView(R.id.Tv_link_content)
    ShowTextView mTvLinkContent;
    @BindView(R.id.btn_cancel)
    ShowTextView mBtnCancel;
    @BindView(R.id.iv_top)
    ImageView mIvTop;
    @BindView(R.id.view_line)
    View mViewLine;

    @BindView(R.id.btn_confirm)
    ShowTextView mBtnConfirm;
    /**
     * Kept from ButterKnife.bind so that onDestroyView can release the bindings.
     */
    Unbinder unbinder;

    private String mTitle;
    private String mContent;
    private String mLinkContent;
    private String mConfirm;
    private String mCancel;

    /**
     * Together with showAll these pick the buttons shown. By default both buttons show;
     * setSingleCancel or setSingleConfirm turns off showAll and enables only the named button.
     */
    private boolean showConfirm;
    private boolean showCancle;
    private boolean showAll = true;
    private boolean showTopImg = false;
    /**
     * The static top image. setTopImg replaces it, and so does setLoadImageWithURL when it gets a
     * nonzero default.
     */
    private int drawRes = R.mipmap.icon_dialog_browser;


    private boolean mSpannable = false;
    private SpannableString mSpannableString;
    private OnOpenBrowserDialogListener mOnDialogListener;
    private boolean isBoldContentText;

    private String imageViewUrl="";
    /**
     * Stays 0 unless setLoadImageWithURL provides it; used as Glide's placeholder and error image.
     */
    private  int defaultImage ;

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, null);
        ft.commit();
    }

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater =
                Objects.requireNonNull(getActivity()).getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_simple_browser, null);
        unbinder =ButterKnife.bind(this, view);

        init();
        builder.setView(view);
        // Unlike the builder in the auth code dialog, this one does not call setCancelable;
        // cancellation is controlled through setDialogCancel instead.
        Dialog dialog = builder.create();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        //set style
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);

        return dialog;
    }

    private void init() {
        mTvSimpleTitle.setText(mTitle);
        mTvSimpleContent.setText(mContent);
        mTvLinkContent.setText(mLinkContent);
        // When mSpannable is set, mSpannableString (if assigned) replaces mContent and its links
        // become tappable.
        if(mSpannable) {
            mTvSimpleContent.setMovementMethod(LinkMovementMethod.getInstance());
            if(mSpannableString != null) {
                mTvSimpleContent.setText(mSpannableString);
            }
        }
        mBtnConfirm.setText(mConfirm);
        mBtnCancel.setText(mCancel);

        // A null or empty title hides the title view. The body is hidden only when both mContent
        // and mSpannableString are empty.
        mTvSimpleTitle.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        mTvSimpleContent.setVisibility((TextUtils.isEmpty(mContent) && TextUtils.isEmpty(mSpannableString)) ? View.GONE : View.VISIBLE);
        mTvSimpleContent.getPaint().setFakeBoldText(isBoldContentText);

        // Example: after only setSingleConfirm("OK"), showAll is false, showConfirm is true and
        // showCancle is false, so confirm shows while cancel and the divider are gone.
        if(showAll) {
            mBtnCancel.setVisibility(View.VISIBLE);
            mBtnConfirm.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
        }else{
            mBtnCancel.setVisibility(showCancle ? View.VISIBLE : View.GONE);
            mBtnConfirm.setVisibility(showConfirm ? View.VISIBLE : View.GONE);
            mViewLine.setVisibility(View.GONE);
        }

        // If both setSingleCancel and setSingleConfirm were called, both buttons show and the
        // divider is turned back on even though showAll is false.
        if(showConfirm && showCancle){
            mViewLine.setVisibility(View.VISIBLE);
        }

        // OR-ing in the underline flag keeps the view's existing paint flags.
        mTvLinkContent.setPaintFlags(mTvLinkContent.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        mIvTop.setVisibility(showTopImg? View.VISIBLE : View.GONE);
        // A non-empty URL is loaded with Glide using the application instance as the context, with
        // defaultImage as the placeholder and error image. Otherwise drawRes is shown directly.
        if(mIvTop.getVisibility() == View.VISIBLE){
            if(!TextUtils.isEmpty(imageViewUrl)){
                Glide.with(HappyGoApplication.getInstance()).load(imageViewUrl).placeholder(defaultImage)
                        .error(defaultImage)
                        .into(mIvTop);
            }
            else{
                mIvTop.setImageDrawable(getResources().getDrawable(drawRes));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm, R.id.Tv_link_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Both buttons dismiss first and then call the listener.
                dismiss();

                if(mOnDialogListener != null){
                    mOnDialogListener.clickCancel();
                }
                break;
            case R.id.btn_confirm:
                dismiss();

                if(mOnDialogListener != null){
                    mOnDialogListener.clickConfirm();
                }
                break;
            case R.id.Tv_link_content:
                // The link line reports openBrowser and does not dismiss the dialog.
                if(mOnDialogListener != null)
                    mOnDialogListener.openBrowser();
                break;
            default:
                break;
        }
    }

    public void setBoldContentText(boolean boldContentText) {
        isBoldContentText = boldContentText;
    }

    public void setCancelBtnColor(int color) {
        // Writes to the bound view directly, so this works only after onCreateDialog has run;
        // before that mBtnCancel is null.
        mBtnCancel.setTextColor(color);
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setDialogCancel(boolean cancelable) {
        // Goes through DialogFragment.setCancelable, which controls whether back and outside taps
        // cancel the dialog.
        setCancelable(cancelable);
    }

    public void setLinkContent(String linkcontent) {
        mLinkContent = linkcontent;
    }

    /**
     * Example: (true, "", icon) leaves imageViewUrl empty, so init shows drawRes, which is now
     * icon. (true, url, 0) loads url with placeholder 0 and keeps the previous drawRes.
     */
    public void setLoadImageWithURL(boolean istop, String imgUrl, int defaultImg) {
        imageViewUrl = imgUrl;
        defaultImage = defaultImg;
        showTopImg = istop;
        if(defaultImg != 0) {
            drawRes = defaultImg;
        }
    }

    public void setOnDialogListener(OnOpenBrowserDialogListener onDialogListener){
        mOnDialogListener = onDialogListener;
    }

    @SuppressWarnings("unused")
    public void setShowConfirm(boolean showConfirm) {
        this.showConfirm = showConfirm;
    }
    public void setSingleCancel(String cancel) {
        // Turning off showAll switches init to showing buttons according to the per-button flags.
        showAll = false;
        showCancle = true;
        mCancel = cancel;
    }

    public void setSingleConfirm(String confirm) {
        showAll = false;
        showConfirm = true;
        mConfirm = confirm;
    }

    public void setSpannable(boolean spannable){
        mSpannable = spannable;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Sets the static image and its visibility; a URL set earlier through setLoadImageWithURL
     * still takes priority in init.
     */
    public void setTopImg(int resid , boolean istop) {
        drawRes = resid;
        showTopImg = istop;
    }

    public interface OnOpenBrowserDialogListener {
        void clickConfirm();
        void clickCancel();
        void openBrowser();
    }
}

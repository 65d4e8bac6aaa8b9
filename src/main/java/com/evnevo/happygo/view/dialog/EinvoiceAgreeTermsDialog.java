/*
 * Shows a dialog that asks the user to agree again to e-invoice terms, either as a web page with
 * two checkboxes or as one remote image. A switch value in the app system config picks the mode.
 * onCreateDialog inflates the layout, binds the views and calls init, which picks the mode, loads
 * the content, sets the button text and schedules the close icon to appear after a configured
 * delay. onViewClicked reports cancel or confirm to the DialogListener and dismisses.
 * onDestroyView removes the loading dialog, the web view, the bindings and the pending delayed
 * task.
 */
package com.evnevo.happygo.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.evnevo.happygo.bean.AppSystemConfig;

import java.util.Objects;

public class EinvoiceAgreeTermsDialog extends DialogFragment {
    @BindView(R.id.iv_close) ImageView iv_close;
    @BindView(R.id.ll_pic) LinearLayout ll_pic;
    @BindView(R.id.iv_pic) ImageView iv_pic;
    @BindView(R.id.ll_terms) LinearLayout ll_terms;
    @BindView(R.id.checkbox_function) CheckBox checkbox_function;
    @BindView(R.id.checkbox_data) CheckBox checkbox_data;
    @BindView(R.id.terms_webview) WebView terms_webview;
    @BindView(R.id.tv_check) TextView tv_check;
    @BindView(R.id.tv_agree) TextView tv_agree;

    /**
     * Receives the cancel and confirm callbacks. It may be null, and every call site checks for
     * that before use.
     */
    private DialogListener mOnDialogListener;
    private View rootView;

    /**
     * Read in init and read again in onViewClicked, where it decides whether the agree button
     * needs both checkboxes checked.
     */
    AppSystemConfig mAppSystemConfig;

    Unbinder unbinder;
    /**
     * Created by showLoading and set back to null by hideLoading, so each page load after a hide
     * gets a new ProgressDialog.
     */
    private ProgressDialog progressDialog;

    /**
     * Kept together with showCloseRunnable so onDestroyView can cancel the pending reveal of the
     * close icon. It posts to the main looper because the runnable touches a view.
     */
    private Handler handler;
    private Runnable showCloseRunnable;

    public interface DialogListener {
        void clickCancel();
        void clickConfirm();
    }

    /**
     * Must run after ButterKnife has bound the views, because every branch reads or changes them.
     * onCreateDialog calls it right after binding.
     */
    private void init() {
        mAppSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();

        // Value "1" shows the web terms with checkboxes and "2" shows the image. Any other value
        // changes neither layout's visibility and loads nothing, but the close delay and button
        // text below still apply.
        if (mAppSystemConfig.getInvoice_reagree_textimg_switch().equals("1")){
            //顯示同意條款
            ll_pic.setVisibility(View.GONE);
            ll_terms.setVisibility(View.VISIBLE);

            //開啟同意條款webview
            initWebview();

            //勾選的條款文字
            setCheckBoxText(checkbox_function, " 我同意上述 星點電子發票功能服務條款", "星點電子發票功能服務條款");
            setCheckBoxText(checkbox_data, " 我同意上述 星點電子發票資料利用條款", "星點電子發票資料利用條款");
        } else if (mAppSystemConfig.getInvoice_reagree_textimg_switch().equals("2")){
            //顯示圖片
            ll_pic.setVisibility(View.VISIBLE);
            ll_terms.setVisibility(View.GONE);
            iv_pic.setVisibility(View.VISIBLE);
            //顯示圖片
            Glide.with(requireContext()).load(mAppSystemConfig.getInvoice_reagree_img_link())
                    .placeholder(R.mipmap.picture_load_fail)
                    .into(iv_pic);
        }

        //設定延遲時間顯示右上角關叉
        handler = new Handler(Looper.getMainLooper());
        // The config gives seconds and postDelayed takes milliseconds, so a value of 3 becomes
        // 3000 ms. A value of 0 posts the reveal with no delay.
        int delaySeconds = mAppSystemConfig.getInvoice_reagree_close_button_delay_seconds() * 1000;
        showCloseRunnable = () -> {
            // Guards a run that happens after the fragment is detached or after its views were set
            // to null.
            if (isAdded() && iv_close != null) {
                iv_close.setVisibility(View.VISIBLE);
            }
        };
        handler.postDelayed(showCloseRunnable, delaySeconds);

        //按鈕文字
        tv_agree.setText(mAppSystemConfig.getInvoice_reagree_btn_name());
    }

    private void initWebview(){
        terms_webview.loadUrl("https://appapiv2.example/prd/appAPI/einvoice/getAgreeTerms");
        terms_webview.setWebViewClient(new WebViewClient(){
            // Returning true after loading the URL in the same view keeps link navigation inside
            // this WebView.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Every page start shows the spinner and every finish hides it, so redirects and
                // link clicks repeat the cycle.
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
            }
        });
    }

    private void setCheckBoxText(CheckBox checkBox, String fullText, String highlightText) {
        //将文本中的部分内容加粗、下划线
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fullText);
        // Example: fullText "ab XYZ" with highlightText "XYZ" gives start 3 and end 6, so only
        // those three characters become bold and underlined. If the highlight text is absent, the
        // checkbox gets the plain text.
        int startIndex = fullText.indexOf(highlightText);
        if (startIndex != -1) {
            int endIndex = startIndex + highlightText.length();
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spannableStringBuilder.setSpan(boldSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableStringBuilder.setSpan(underlineSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        checkBox.setText(spannableStringBuilder);
    }

    @Override
    public void dismiss() {
        // Sends every dismiss through the state-loss variant, so closing after the host has saved
        // its state does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    /**
     *   Webview -- 顯示讀轉圈圈
     */
    public void showLoading() {
        try {
            // The first call creates and shows a dialog; later calls only show it again if it is
            // hidden. Exceptions are printed and swallowed so that loading the page goes on.
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(getContext(), "", getString(R.string.loading), false);
                progressDialog.setCancelable(true);
                progressDialog.show();

            } else if (!progressDialog.isShowing()) progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  Webview -- 取消轉圈圈
     */
    public void hideLoading() {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();

            // Cleared even when the dialog was not showing, so the next showLoading builds a new
            // one.
            progressDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // Inflated with a null parent because the AlertDialog, not a container, hosts this view.
        rootView = inflater.inflate(R.layout.dialog_einvoice_agree_terms, null);
        // Binding must come before init, which reads and changes the bound views. The Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        init();

        builder.setView(rootView);
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides any spinner left over from a page load that did not finish.
        hideLoading();
        //解除webview連結
        terms_webview.destroy();

        // Unbinding sets every bound field to null, so the web view must be destroyed before this
        // call.
        unbinder.unbind();

        // Removing the runnable stops the close-icon reveal from firing after the views are gone.
        if (handler != null && showCloseRunnable != null) {
            handler.removeCallbacks(showCloseRunnable); //清除延迟任务
        }

        iv_close = null;
    }

    @OnClick({
            R.id.iv_close,
            R.id.tv_agree,
            R.id.checkbox_function,
            R.id.checkbox_data,
    })
    public void onViewClicked(View v) {
        // Clicking a checkbox only hides the reminder text. The checked state is read later, when
        // agree is clicked.
        switch(v.getId()) {
            case R.id.iv_close:
                if(mOnDialogListener != null){
                    mOnDialogListener.clickCancel();
                }
                dismiss();
                break;
            case R.id.checkbox_function:
            case R.id.checkbox_data:
                tv_check.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_agree:
                // In terms mode both boxes must be checked; otherwise the reminder appears and the
                // dialog stays open. In any other mode, agree confirms and closes at once.
                if (mAppSystemConfig.getInvoice_reagree_textimg_switch().equals("1")){
                    if (!checkbox_function.isChecked() || !checkbox_data.isChecked()) {
                        tv_check.setVisibility(View.VISIBLE);
                    } else {
                        tv_check.setVisibility(View.INVISIBLE);

                        if(mOnDialogListener != null){
                            mOnDialogListener.clickConfirm();
                        }
                        dismiss();
                    }
                } else {
                    if(mOnDialogListener != null){
                        mOnDialogListener.clickConfirm();
                    }
                    dismiss();
                }
                break;
        }
    }

    /**
     * Passes the value to DialogFragment.setCancelable, which controls cancelling by back press or
     * outside touch.
     */
    public void setDialogCancel(boolean isDismiss) {
        this.setCancelable(isDismiss);
    }

    public void setOnDialogListener(DialogListener listener) {
        mOnDialogListener = listener;
    }

    /**
     * Ignores the given tag, adds the fragment under a fixed tag and commits with a plain commit.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, "EinvoiceCheckDialog");
        ft.commit();
    }
}

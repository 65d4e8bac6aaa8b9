/*
 * Shows, inside this screen, the partner-card web page whose address comes from the app's system
 * config, under a top bar whose back arrow uses the same back logic as the hardware key.
 * startActivity is the entry point, and getContentView inflates the binding that init then uses to
 * set up and load the WebView.
 */
package com.evnevo.happygo.module.channel.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.databinding.LayCommonTopBarBinding;
import com.evnevo.happygo.databinding.ViewDocomoWebviewLayoutBinding;

/**
 * The d POINT card page (apply, barcode), opened from the partner-card screens. It shows the docomo
 * page that the app config names (docomo_goto_activity_url).
 */
public class DocomoWebviewActivity extends BaseActivity {
    private ViewDocomoWebviewLayoutBinding binding;

    /**
     * Needs no extras, because init reads the page address from the app config rather than from
     * the Intent.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, DocomoWebviewActivity.class);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void init() {
        super.init();
        // binding is assigned only in getContentView, so this line relies on that method having
        // run before init.
        WebView webView = binding.wvContent;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a client set, links the page opens stay in this WebView instead of being handed to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        String url = HappyGoApplication.getInstance().getAppSystemConfig().getDocomoGotoActivityUrl();
        // A missing config value leaves the WebView blank instead of loading null.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back first walks the page history; the screen closes only when there is no earlier page
        // to return to.
        if (binding.wvContent.canGoBack()) {
            binding.wvContent.goBack();
        } else {
            finish();
        }
    }

    @Override
    public View getContentView() {
        binding = ViewDocomoWebviewLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int setSubLayout() {
        return R.layout.view_docomo_webview_layout;
    }

    @Override
    protected View addTopBar() {
        LayCommonTopBarBinding bar = LayCommonTopBarBinding.inflate(getLayoutInflater());
        bar.title.setText(R.string.docome_point_card_btn);
        bar.ivBack.setOnClickListener(v -> onBackPressedSupport());
        return bar.getRoot();
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }
}

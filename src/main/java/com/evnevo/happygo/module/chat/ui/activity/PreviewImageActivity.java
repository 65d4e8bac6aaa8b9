/*
 * Displays the image behind a URL. start puts the URL, name, time and type into the Intent, and
 * getContentView inflates and keeps the view binding. init reads back only the URL and loads it
 * with Glide into the image view. It also makes the close text finish the activity and hides the
 * download icon. The activity builds no top bar of its own, since both top-bar hooks return null.
 */
package com.evnevo.happygo.module.chat.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.databinding.ActivityPreviewImageBinding;

/**
 * Shows one chat image full screen, opened by tapping an image in ChatActivity.
 */
public class PreviewImageActivity extends BaseActivity {

    private static final String KEY_URL = "url";
    private static final String KEY_NAME = "name";
    private static final String KEY_TIME = "time";
    private static final String KEY_TYPE = "type";

    private ActivityPreviewImageBinding binding;

    public static void start(Context context, String url, String name, String time, int type) {
        Intent intent = new Intent(context, PreviewImageActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_NAME, name);
        intent.putExtra(KEY_TIME, time);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        super.init();
        setISNeedHolderView(false);
        Intent intent = getIntent();
        // This line reads binding, so getContentView must have run before init. The Glide request
        // is tied to this activity's lifecycle.
        Glide.with(this).load(intent.getStringExtra(KEY_URL)).into(binding.iv);
        binding.tvClose.setOnClickListener(v -> finish());
        binding.ivDownload.setVisibility(View.GONE);
    }

    @Override
    public View getContentView() {
        // This keeps the binding that init later uses to reach the image, close and download
        // views.
        binding = ActivityPreviewImageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected View addTopBar() {
        return null;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected int setTopBarType() {
        return 2;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_preview_image;
    }
}

package com.evnevo.happygo.module.account.task;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class WishGameFragment_ViewBinding implements Unbinder {
  private WishGameFragment target;

  private View deleteChooseIvView;

  private View uploadTvView;

  private View selectBtnLayoutView;

  private View ivBackView;

  /**
   * Every lookup here is required. A missing id, or a view of the wrong class, throws
   * IllegalStateException, and the quoted field name appears in the message.
   */
  public WishGameFragment_ViewBinding(final WishGameFragment target, View source) {
    this.target = target;

    View view;
    target.chooseImageIv = Utils.findRequiredViewAsType(source, R.id.iv_choose_image, "field 'chooseImageIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_choose, "field 'deleteChooseIv' and method 'onClick'");
    target.deleteChooseIv = Utils.castView(view, R.id.iv_delete_choose, "field 'deleteChooseIv'", ImageView.class);
    // Kept in this object so unbind can still detach the listener after it has nulled the
    // fragment's fields.
    deleteChooseIvView = view;
    // The listener is debounced, so a second tap that arrives before the main thread re-enables
    // clicks is dropped. A quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same onClick, so the fragment must branch on v's id.
        target.onClick(v);
      }
    });
    target.uploadImageLayout = Utils.findRequiredViewAsType(source, R.id.layout_upload_image, "field 'uploadImageLayout'", FrameLayout.class);
    target.selectImageTv = Utils.findRequiredViewAsType(source, R.id.tv_select_title, "field 'selectImageTv'", ShowTextView.class);
    target.tv_tnc = Utils.findRequiredViewAsType(source, R.id.tv_tnc, "field 'tv_tnc'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'uploadTv' and method 'onClick'");
    target.uploadTv = Utils.castView(view, R.id.tv_upload, "field 'uploadTv'", ShowTextView.class);
    uploadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_rl_layout, "field 'selectBtnLayout' and method 'onClick'");
    target.selectBtnLayout = Utils.castView(view, R.id.select_rl_layout, "field 'selectBtnLayout'", LinearLayout.class);
    selectBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", ShowTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ShowTextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.commonRootLayout = Utils.findRequiredViewAsType(source, R.id.common_root_layout, "field 'commonRootLayout'", RelativeLayout.class);
    target.wishContentEt = Utils.findRequiredViewAsType(source, R.id.et_wish_game_ask, "field 'wishContentEt'", EditText.class);
  }

  @Override
  public void unbind() {
    WishGameFragment target = this.target;
    // Calling unbind a second time fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding the view tree after unbind. Any later
    // access through them throws NullPointerException.
    target.chooseImageIv = null;
    target.deleteChooseIv = null;
    target.uploadImageLayout = null;
    target.selectImageTv = null;
    target.tv_tnc = null;
    target.uploadTv = null;
    target.selectBtnLayout = null;
    target.ivBack = null;
    target.title = null;
    target.tvRight = null;
    target.ivRight = null;
    target.commonRootLayout = null;
    target.wishContentEt = null;

    // Detaching listeners keeps a view that outlives the binding from calling back into the
    // fragment.
    deleteChooseIvView.setOnClickListener(null);
    deleteChooseIvView = null;
    uploadTvView.setOnClickListener(null);
    uploadTvView = null;
    selectBtnLayoutView.setOnClickListener(null);
    selectBtnLayoutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

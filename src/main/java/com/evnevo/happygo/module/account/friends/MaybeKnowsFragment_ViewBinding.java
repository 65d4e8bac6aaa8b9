package com.evnevo.happygo.module.account.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Binds MaybeKnowsFragment's layout views onto its fields and sends clicks on four of them to
 * target.onClick. unbind undoes both, and the layout must contain every id used here.
 */
public class MaybeKnowsFragment_ViewBinding implements Unbinder {
  private MaybeKnowsFragment target;

  private View viewMobileContactAddFriendLayout;

  private View viewScanFriendQrcodeLayout;

  private View viewUpdateContactsData;

  private View viewCleanContactsData;

  public MaybeKnowsFragment_ViewBinding(final MaybeKnowsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source layout. The quoted text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.mobile_contact_add_friend_layout, "field 'mobileContactAddFriendLayout' and method 'onClick'");
    target.mobileContactAddFriendLayout = Utils.castView(view, R.id.mobile_contact_add_friend_layout, "field 'mobileContactAddFriendLayout'", RelativeLayout.class);
    // The raw view is kept because unbind must still clear its listener after the fragment's field
    // has been nulled.
    viewMobileContactAddFriendLayout = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that comes before the first has
    // finished dispatching, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_friend_qrcode_layout, "field 'scanFriendQrcodeLayout' and method 'onClick'");
    target.scanFriendQrcodeLayout = Utils.castView(view, R.id.scan_friend_qrcode_layout, "field 'scanFriendQrcodeLayout'", RelativeLayout.class);
    viewScanFriendQrcodeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'mEmptyLayout'", LinearLayout.class);
    target.contactArrow = Utils.findRequiredViewAsType(source, R.id.contact_arrow, "field 'contactArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.update_contacts_data, "field 'updateContactsData' and method 'onClick'");
    target.updateContactsData = Utils.castView(view, R.id.update_contacts_data, "field 'updateContactsData'", TextView.class);
    viewUpdateContactsData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_contacts_data, "field 'cleanContactsData' and method 'onClick'");
    target.cleanContactsData = Utils.castView(view, R.id.clean_contacts_data, "field 'cleanContactsData'", TextView.class);
    viewCleanContactsData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // contactsOperation only gets a field, so a click on it reaches no handler from this binding.
    target.contactsOperation = Utils.findRequiredViewAsType(source, R.id.contacts_operation, "field 'contactsOperation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MaybeKnowsFragment target = this.target;
    // unbind may run only once. A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileContactAddFriendLayout = null;
    target.scanFriendQrcodeLayout = null;
    target.recyclerView = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.mEmptyLayout = null;
    target.contactArrow = null;
    target.updateContactsData = null;
    target.cleanContactsData = null;
    target.contactsOperation = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener classes.
    viewMobileContactAddFriendLayout.setOnClickListener(null);
    viewMobileContactAddFriendLayout = null;
    viewScanFriendQrcodeLayout.setOnClickListener(null);
    viewScanFriendQrcodeLayout = null;
    viewUpdateContactsData.setOnClickListener(null);
    viewUpdateContactsData = null;
    viewCleanContactsData.setOnClickListener(null);
    viewCleanContactsData = null;
  }
}

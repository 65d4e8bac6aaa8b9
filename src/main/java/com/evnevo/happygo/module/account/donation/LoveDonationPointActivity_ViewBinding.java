package com.evnevo.happygo.module.account.donation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Wires the activity's views and click handlers from the layout. unbind() releases them and can
 * run only once per binding.
 */
public class LoveDonationPointActivity_ViewBinding implements Unbinder {
    private LoveDonationPointActivity target;

    private View viewIvBack;

    private View viewBtnSend;

    private View viewTvEmail;

    private View viewIvCheckPaper;

    private View viewIvChechMail;

    private View viewInvoiceLayout;

    private View viewInvoiceDonationLayout;

    public LoveDonationPointActivity_ViewBinding(LoveDonationPointActivity target) {
        // Searches the whole window's decor view, so every id below must be inflated into the
        // activity before binding.
        this(target, target.getWindow().getDecorView());
    }

    public LoveDonationPointActivity_ViewBinding(final LoveDonationPointActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout. The quoted text names the
        // field in that error.
        target.holderViews = Utils.findRequiredView(source, R.id.holderView, "field 'holderViews'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Every clickable view here goes to the same target.onClick, which must tell them apart by
        // view id. The debouncing listener drops repeat clicks that arrive before the main thread
        // has run again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
        target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", ShowTextView.class);
        target.hostUnit = Utils.findRequiredViewAsType(source, R.id.host_unit, "field 'hostUnit'", ShowTextView.class);
        target.donationName = Utils.findRequiredViewAsType(source, R.id.donation_name, "field 'donationName'", ShowTextView.class);
        target.pointFlowLayout = Utils.findRequiredViewAsType(source, R.id.point_flowLayout, "field 'pointFlowLayout'", FlowLayout.class);
        target.pointCount = Utils.findRequiredViewAsType(source, R.id.point_count, "field 'pointCount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", ShowTextView.class);
        viewBtnSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.pointAnnouncementsTv = Utils.findRequiredViewAsType(source, R.id.point_announcements_tv, "field 'pointAnnouncementsTv'", TextView.class);
        target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onClick'");
        target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", CustomEditText.class);
        viewTvEmail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_check_paper, "field 'ivCheckPaper' and method 'onClick'");
        target.ivCheckPaper = Utils.castView(view, R.id.iv_check_paper, "field 'ivCheckPaper'", ImageView.class);
        viewIvCheckPaper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_chech_mail, "field 'ivChechMail' and method 'onClick'");
        target.ivChechMail = Utils.castView(view, R.id.iv_chech_mail, "field 'ivChechMail'", ImageView.class);
        viewIvChechMail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // This layout is bound only for its click. The activity gets no field for it, so it is
        // kept here just so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.invoice_layout, "method 'onClick'");
        viewInvoiceLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.invoice_donation_layout, "method 'onClick'");
        viewInvoiceDonationLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local before clearing it, so a second unbind fails fast instead
        // of nulling fields twice.
        LoveDonationPointActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.holderViews = null;
        target.ivBack = null;
        target.title = null;
        target.tvPoint = null;
        target.hostUnit = null;
        target.donationName = null;
        target.pointFlowLayout = null;
        target.pointCount = null;
        target.btnSend = null;
        target.pointAnnouncementsTv = null;
        target.mRlRoot = null;
        target.tvName = null;
        target.tvEmail = null;
        target.ivCheckPaper = null;
        target.ivChechMail = null;

        // The listeners capture the activity, so they are detached through the views kept in this
        // class. The activity's own fields are already null at this point.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewBtnSend.setOnClickListener(null);
        viewBtnSend = null;
        viewTvEmail.setOnClickListener(null);
        viewTvEmail = null;
        viewIvCheckPaper.setOnClickListener(null);
        viewIvCheckPaper = null;
        viewIvChechMail.setOnClickListener(null);
        viewIvChechMail = null;
        viewInvoiceLayout.setOnClickListener(null);
        viewInvoiceLayout = null;
        viewInvoiceDonationLayout.setOnClickListener(null);
        viewInvoiceDonationLayout = null;
    }
}

/*
 * Connects the exchange banner's view holder to four views of an inflated item and later releases
 * them. The constructor must run once before unbind, and unbind must run only once, because a
 * second call finds the target already cleared and throws.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Keeps the filled holder until unbind, and uses that reference to tell whether unbind already
 * ran.
 */
public class ExchangeBannerAdapter$HomeIgcViewHolder_ViewBinding implements Unbinder {
    private ExchangeBannerAdapter.HomeIgcViewHolder target;

    @UiThread
    public ExchangeBannerAdapter$HomeIgcViewHolder_ViewBinding(ExchangeBannerAdapter.HomeIgcViewHolder target, View source) {
        this.target = target;

        // Each lookup must find a view of the given type; otherwise it fails, and the quoted field
        // name appears in the error.
        target.ivIgc = Utils.findRequiredViewAsType(source, R.id.ivIgc, "field 'ivIgc'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", ShowTextView.class);
        target.normalLayout = Utils.findRequiredViewAsType(source, R.id.normalLayout, "field 'normalLayout'", RelativeLayout.class);
        target.layIgc = Utils.findRequiredViewAsType(source, R.id.layIgc, "field 'layIgc'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeBannerAdapter.HomeIgcViewHolder target = this.target;
        // A repeated unbind is reported as an error rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIgc = null;
        target.tvTitle = null;
        target.normalLayout = null;
        target.layIgc = null;
    }
}

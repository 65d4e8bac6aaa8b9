/*
 * Inflates item_home_good_product and binds its root LinearLayout plus one ShowTextView title.
 * inflate hands the new view to bind, which requires the title under the root and throws a
 * NullPointerException with its resource name when it is missing.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class ItemHomeGoodProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final LinearLayout adGoodProductLayout;

    @NonNull
    public final ShowTextView homeRecTitle;

    @NonNull
    public static ItemHomeGoodProductBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeGoodProductBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup viewGroup, boolean attachToparent) {
        // With attachToRoot false, viewGroup only supplies layout params. addView attaches only
        // when asked and needs viewGroup to be non-null.
        View view = layoutInflater.inflate(R.layout.item_home_good_product, viewGroup, false);
        if (attachToparent) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    private ItemHomeGoodProductBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout adGoodProductLayout,
                                       @NonNull ShowTextView homeRecTitle) {
        this.rootView = rootView;
        this.adGoodProductLayout = adGoodProductLayout;
        this.homeRecTitle = homeRecTitle;
    }

    @NonNull
    public static ItemHomeGoodProductBinding bind(@NonNull View view) {
        // Throws ClassCastException before any lookup if the layout's root is not a LinearLayout.
        LinearLayout ad_good_product_layout = (LinearLayout) view;
        ShowTextView home_rec_title = ViewBindings.findChildViewById(view, R.id.home_rec_title);
        // This is the only required child, so home_rec_title is the only ID the error can name.
        if (home_rec_title == null) {
            String missingId = view.getResources().getResourceName(R.id.home_rec_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemHomeGoodProductBinding((LinearLayout) view,
                ad_good_product_layout,
                home_rec_title);
    }
}

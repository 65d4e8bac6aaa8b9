/*
 * Binds three views of R.layout.activity_near_search: a FlowRadioGroup, a LinearLayout and a
 * TagContainerLayout from co.lujun.androidtagview. The inflate methods load that layout, add it to
 * a parent only if asked, and hand the root to bind. bind looks each id up in turn and throws,
 * naming the first one absent. The references are set once in the private constructor and never
 * change.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.lujun.androidtagview.TagContainerLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.FlowRadioGroup;

import androidx.viewbinding.ViewBindings;

public final class ActivityNearSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlowRadioGroup frgRecommendSearch;

    @NonNull
    public final LinearLayout llLocalSearch;

    @NonNull
    public final TagContainerLayout tagContainerLayout;

    private ActivityNearSearchBinding(@NonNull LinearLayout rootView,
            @NonNull FlowRadioGroup frgRecommendSearch, @NonNull LinearLayout llLocalSearch,
            @NonNull TagContainerLayout tagContainerLayout) {
        this.rootView = rootView;
        this.frgRecommendSearch = frgRecommendSearch;
        this.llLocalSearch = llLocalSearch;
        this.tagContainerLayout = tagContainerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNearSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent with attachToRoot false still lets the parent supply layout params.
     * The root is added only when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static ActivityNearSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_near_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks frg_recommend_search, then ll_local_search, then tag_container_layout. For example,
     * if only the tag container is missing, the first two lookups succeed and the exception names
     * tag_container_layout. A view found with the right id but of a different class fails at its
     * cast with ClassCastException instead.
     */
    @NonNull
    public static ActivityNearSearchBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the id of the first missing view in id.
        int id;
        missingId: {
            id = R.id.frg_recommend_search;
            FlowRadioGroup frgRecommendSearch = (FlowRadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (frgRecommendSearch == null) {
                break missingId;
            }

            id = R.id.ll_local_search;
            LinearLayout llLocalSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLocalSearch == null) {
                break missingId;
            }

            id = R.id.tag_container_layout;
            TagContainerLayout tagContainerLayout = (TagContainerLayout) ViewBindings.findChildViewById(rootView, id);
            if (tagContainerLayout == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout.
            return new ActivityNearSearchBinding((LinearLayout) rootView, frgRecommendSearch,
                    llLocalSearch, tagContainerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

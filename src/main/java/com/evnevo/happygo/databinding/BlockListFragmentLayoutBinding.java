/*
 * Holds the root LinearLayout of block_list_fragment_layout and its RecyclerView with ID
 * recycler_view, so callers reach both without repeated lookups. Both inflate overloads go through
 * bind, which can also be used on a tree that is already inflated.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class BlockListFragmentLayoutBinding {
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BlockListFragmentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BlockListFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout params for the root. Passing false keeps the inflater
        // from attaching it, so the returned view is the layout root and not the parent.
        View root = inflater.inflate(R.layout.block_list_fragment_layout,parent,false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    private BlockListFragmentLayoutBinding(LinearLayout rootLayout, RecyclerView recyclerView) {
        this.rootView = rootLayout;
        this.recyclerView = recyclerView;

    }

    public static BlockListFragmentLayoutBinding bind(View rootView) {
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        // Failing here keeps the public recyclerView field non-null for every instance that bind
        // returns.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
        }
        return new BlockListFragmentLayoutBinding((LinearLayout) rootView, recyclerView);
    }
}

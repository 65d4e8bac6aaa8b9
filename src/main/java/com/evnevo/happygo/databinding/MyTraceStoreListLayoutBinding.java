/*
 * Binds a LinearLayout root containing one RecyclerView. bind finds the list by ID and returns the
 * binding, or throws naming the ID when it is missing.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class MyTraceStoreListLayoutBinding {
   private final LinearLayout rootView;

   public final RecyclerView recyclerView;

   private MyTraceStoreListLayoutBinding(LinearLayout rootView, RecyclerView recyclerView) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
   }

   public LinearLayout getRoot() {
      return rootView;
   }

   public static MyTraceStoreListLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static MyTraceStoreListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
      // Not attaching during inflation keeps the return value as this layout's root, which bind
      // then casts to LinearLayout.
      View root = inflater.inflate(R.layout.my_trace_store_list_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   public static MyTraceStoreListLayoutBinding bind(View rootView) {
      int id;
      missingId: {
          id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        // The root cast requires a LinearLayout; another root type throws ClassCastException after
        // the list was already found.
        return new MyTraceStoreListLayoutBinding((LinearLayout) rootView, recyclerView);
      }
      // Only one ID is checked, so the message here always names the recyclerView ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds table_media_info, a ScrollView root around a single TableLayout, through inflate or bind.
 * bind returns the pair or throws if the table ID has no view.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class TableMediaInfoBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The only child this binding exposes. Rows added later are not tracked here, so callers reach
   * them through the TableLayout itself.
   */
  @NonNull
  public final TableLayout table;

  private TableMediaInfoBinding(@NonNull ScrollView rootView, @NonNull TableLayout table) {
    this.rootView = rootView;
    this.table = table;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TableMediaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableMediaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root gets layout parameters for that parent's type; attaching stays with
    // the branch below.
    View root = inflater.inflate(R.layout.table_media_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableMediaInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its ID.
    int id;
    missingId: {
      id = R.id.table;
      TableLayout table = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast, and table is found by searching its children.
      return new TableMediaInfoBinding((ScrollView) rootView, table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

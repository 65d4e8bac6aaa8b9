/*
 * Binds table_media_info_section, a TableRow whose only looked-up child is a TextView with ID
 * name. inflate builds the row, and bind either wraps it or throws NullPointerException naming
 * that ID.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class TableMediaInfoSectionBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView name;

  private TableMediaInfoSectionBinding(@NonNull TableRow rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TableMediaInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is returned detached, without parent-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableMediaInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only; attachToParent true adds the row below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.table_media_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableMediaInfoSectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its ID.
    int id;
    missingId: {
      // The single lookup: if it fails, id still holds R.id.name, and the message uses that
      // resource name.
      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a TableRow for this cast to succeed.
      return new TableMediaInfoSectionBinding((TableRow) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

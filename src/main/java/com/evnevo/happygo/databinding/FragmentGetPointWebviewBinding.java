/*
 * Binds the point web-view layout, whose one required child is a WebView. inflate builds the tree,
 * and bind returns a binding that holds the root and that view, or throws an error naming the
 * missing id.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentGetPointWebviewBinding {
  private final LinearLayout rootView;

  public final WebView wvContent;

  private FragmentGetPointWebviewBinding(LinearLayout rootView,
      WebView wvContent) {
    this.rootView = rootView;
    this.wvContent = wvContent;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentGetPointWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters for the root even when attachToParent is false. When it is
   * true, parent must be non-null.
   */
  public static FragmentGetPointWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_get_point_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGetPointWebviewBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.wvContent;
      // A null result means no view under the root has this id, which jumps to the error path.
      WebView wvContent = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup. A root that is not a LinearLayout but does
      // contain the WebView therefore throws ClassCastException instead of the missing-view error.
      return new FragmentGetPointWebviewBinding((LinearLayout) rootView, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

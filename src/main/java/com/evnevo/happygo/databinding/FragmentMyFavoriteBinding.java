/*
 * Binds the fragment_my_favorite layout, exposing the LinearLayout with id lay_tab_indicator and
 * the ViewPager with id vp_my_favorite beneath a LinearLayout root. The inflate methods inflate
 * without attaching, optionally add the root to the parent, and then call bind. bind returns a
 * binding only when both views exist; otherwise it throws a NullPointerException that names the
 * first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.evnevo.happygo.R;

public final class FragmentMyFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layTabIndicator;

  @NonNull
  public final ViewPager vpMyFavorite;

  private FragmentMyFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layTabIndicator, @NonNull ViewPager vpMyFavorite) {
    this.rootView = rootView;
    this.layTabIndicator = layTabIndicator;
    this.vpMyFavorite = vpMyFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; since attachToRoot is false, the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_my_favorite, parent, false);
    // When attaching, parent must not be null, or addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay_tab_indicator;
      LinearLayout layTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layTabIndicator == null) {
        break missingId;
      }

      // Checked second, so a layout missing both views reports lay_tab_indicator.
      id = R.id.vp_my_favorite;
      ViewPager vpMyFavorite = ViewBindings.findChildViewById(rootView, id);
      if (vpMyFavorite == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root class throws a
      // ClassCastException.
      return new FragmentMyFavoriteBinding((LinearLayout) rootView, layTabIndicator, vpMyFavorite);
    }
    // getResourceName gives the package:type/entry name of the id left from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

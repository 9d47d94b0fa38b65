/*
 * Binds the home_user_moment_bottom_view_basic_info layout, whose views are inflated into a
 * caller-supplied parent. That parent then acts as the root. The only inflate overload needs the
 * parent, fills it and binds it. bind requires an icon ImageView and two TextViews for subtitle
 * and title, and returns a binding holding all three or throws.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class HomeUserMomentBottomViewBasicInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bottomViewIcon;

  @NonNull
  public final TextView bottomViewSubtitle;

  @NonNull
  public final TextView bottomViewTitle;

  private HomeUserMomentBottomViewBasicInfoBinding(@NonNull View rootView,
      @NonNull ImageView bottomViewIcon, @NonNull TextView bottomViewSubtitle,
      @NonNull TextView bottomViewTitle) {
    this.rootView = rootView;
    this.bottomViewIcon = bottomViewIcon;
    this.bottomViewSubtitle = bottomViewSubtitle;
    this.bottomViewTitle = bottomViewTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  @SuppressWarnings("ResourceType")
  public static HomeUserMomentBottomViewBasicInfoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup parent) {
    // A null parent is refused immediately because it is both where the views go and the root that
    // gets bound.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root without an attach flag makes LayoutInflater attach the inflated
    // views to parent.
    inflater.inflate(R.layout.home_user_moment_bottom_view_basic_info, parent);
    // Binding parent means getRoot returns the caller's ViewGroup, typed as a plain View, rather
    // than a newly created view.
    return bind(parent);
  }

  @androidx.annotation.NonNull
  public static HomeUserMomentBottomViewBasicInfoBinding bind(
      @androidx.annotation.NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookups run icon, subtitle, title. If the subtitle and title are both missing, id holds
      // bottomViewSubtitle's id and the exception names it.
      id = R.id.bottomViewIcon;
      ImageView bottomViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewIcon == null) {
        break missingId;
      }

      id = R.id.bottomViewSubtitle;
      TextView bottomViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewSubtitle == null) {
        break missingId;
      }

      id = R.id.bottomViewTitle;
      TextView bottomViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewTitle == null) {
        break missingId;
      }

      return new HomeUserMomentBottomViewBasicInfoBinding(rootView, bottomViewIcon,
          bottomViewSubtitle, bottomViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

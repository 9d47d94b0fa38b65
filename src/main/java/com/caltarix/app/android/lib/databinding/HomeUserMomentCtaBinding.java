/*
 * Binds the home_user_moment_cta layout, whose views are inflated straight into a caller-supplied
 * parent. The parent itself becomes the binding's root, and the icon and text are found beneath
 * it. Unlike the other bindings here, it has one inflate overload, and that overload requires a
 * parent.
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

public final class HomeUserMomentCtaBinding implements ViewBinding {
  /**
   * Typed as plain View, because the root is whatever container the caller passed in, not a view
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView catIcon;

  @NonNull
  public final TextView ctaText;

  private HomeUserMomentCtaBinding(@NonNull View rootView, @NonNull ImageView catIcon,
      @NonNull TextView ctaText) {
    this.rootView = rootView;
    this.catIcon = catIcon;
    this.ctaText = ctaText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserMomentCtaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's content is added directly to it. This check
    // rejects null up front with a NullPointerException naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind is given parent
    // and not the return value. Calling this twice on one parent adds a second icon and text to
    // it.
    inflater.inflate(R.layout.home_user_moment_cta, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeUserMomentCtaBinding bind(@NonNull View rootView) {
    int id;
    // The id in progress is kept in id, so a failed lookup breaks out with the name of the view
    // that is missing.
    missingId: {
      id = R.id.catIcon;
      ImageView catIcon = ViewBindings.findChildViewById(rootView, id);
      if (catIcon == null) {
        break missingId;
      }

      id = R.id.ctaText;
      TextView ctaText = ViewBindings.findChildViewById(rootView, id);
      if (ctaText == null) {
        break missingId;
      }

      // No cast is applied, so any container holding both ids is accepted as the root.
      return new HomeUserMomentCtaBinding(rootView, catIcon, ctaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the balloons banner: a background image, left and right discount images, a
 * title image and a subtitle text view. inflate attaches the layout to a parent the caller must
 * supply, then binds against that parent, so getRoot returns the caller's view. bind resolves the
 * five ids in a fixed order and either builds the binding with all of them or throws naming the
 * first one missing.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.prime.R;

import java.util.Objects;

public final class ViewPrimeDaysBalloonsBannerBinding implements ViewBinding {
  /**
   * The view bind searched; after inflate it is the caller's parent, not a view inflated from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView primeDaysBalloonsBannerBackground;

  @NonNull
  public final ImageView primeDaysBalloonsBannerLeftDiscounts;

  @NonNull
  public final ImageView primeDaysBalloonsBannerRightDiscounts;

  @NonNull
  public final TextView primeDaysBalloonsBannerSubtitle;

  @NonNull
  public final ImageView primeDaysBalloonsBannerTitle;

  private ViewPrimeDaysBalloonsBannerBinding(@NonNull View rootView,
      @NonNull ImageView primeDaysBalloonsBannerBackground,
      @NonNull ImageView primeDaysBalloonsBannerLeftDiscounts,
      @NonNull ImageView primeDaysBalloonsBannerRightDiscounts,
      @NonNull TextView primeDaysBalloonsBannerSubtitle,
      @NonNull ImageView primeDaysBalloonsBannerTitle) {
    this.rootView = rootView;
    this.primeDaysBalloonsBannerBackground = primeDaysBalloonsBannerBackground;
    this.primeDaysBalloonsBannerLeftDiscounts = primeDaysBalloonsBannerLeftDiscounts;
    this.primeDaysBalloonsBannerRightDiscounts = primeDaysBalloonsBannerRightDiscounts;
    this.primeDaysBalloonsBannerSubtitle = primeDaysBalloonsBannerSubtitle;
    this.primeDaysBalloonsBannerTitle = primeDaysBalloonsBannerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrimeDaysBalloonsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", because the layout is attached into parent and every
    // lookup runs against it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent; the return value is not kept since
    // bind works on parent.
    inflater.inflate(R.layout.view_prime_days_balloons_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPrimeDaysBalloonsBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block, skipping the remaining lookups and leaving id set
    // to the id that failed.
    missingId: {
      // The resource ids are snake_case while the fields are camelCase, so the error message shows
      // the snake_case resource name, not the field name.
      id = R.id.prime_days_balloons_banner_background;
      ImageView primeDaysBalloonsBannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (primeDaysBalloonsBannerBackground == null) {
        break missingId;
      }

      id = R.id.prime_days_balloons_banner_left_discounts;
      ImageView primeDaysBalloonsBannerLeftDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (primeDaysBalloonsBannerLeftDiscounts == null) {
        break missingId;
      }

      id = R.id.prime_days_balloons_banner_right_discounts;
      ImageView primeDaysBalloonsBannerRightDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (primeDaysBalloonsBannerRightDiscounts == null) {
        break missingId;
      }

      id = R.id.prime_days_balloons_banner_subtitle;
      TextView primeDaysBalloonsBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (primeDaysBalloonsBannerSubtitle == null) {
        break missingId;
      }

      id = R.id.prime_days_balloons_banner_title;
      ImageView primeDaysBalloonsBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (primeDaysBalloonsBannerTitle == null) {
        break missingId;
      }

      // Reached only after all five views were found.
      return new ViewPrimeDaysBalloonsBannerBinding(rootView, primeDaysBalloonsBannerBackground,
          primeDaysBalloonsBannerLeftDiscounts, primeDaysBalloonsBannerRightDiscounts,
          primeDaysBalloonsBannerSubtitle, primeDaysBalloonsBannerTitle);
    }
    // getResourceName expands the int id for the message; for example, a missing subtitle yields a
    // message ending in "id/prime_days_balloons_banner_subtitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

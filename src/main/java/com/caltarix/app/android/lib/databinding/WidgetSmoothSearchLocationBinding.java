/*
 * Binds a geolocation row of five views: a plain divider, a FrameLayout, an icon, a ProgressBar
 * and a text view. They are inflated directly into a parent the caller provides. The binding's
 * root is that parent, and inflate hands it to bind, which resolves the five ids in order. The
 * first id that cannot be found stops the lookups and is reported by name in a
 * NullPointerException.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class WidgetSmoothSearchLocationBinding implements ViewBinding {
  /**
   * Holds the caller's container rather than a view from this layout, which is why it is typed as
   * View.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so any view type placed under this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flIcons;

  @NonNull
  public final AppCompatImageView iconGeolocation;

  @NonNull
  public final ProgressBar progressLocation;

  @NonNull
  public final AppCompatTextView textViewGeolocation;

  private WidgetSmoothSearchLocationBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull FrameLayout flIcons, @NonNull AppCompatImageView iconGeolocation,
      @NonNull ProgressBar progressLocation, @NonNull AppCompatTextView textViewGeolocation) {
    this.rootView = rootView;
    this.divider = divider;
    this.flIcons = flIcons;
    this.iconGeolocation = iconGeolocation;
    this.progressLocation = progressLocation;
    this.textViewGeolocation = textViewGeolocation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the layout's views are added straight into it; a null parent is
   * rejected with a NullPointerException whose message is "parent" before inflation.
   */
  @NonNull
  public static WidgetSmoothSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflating with a non-null root and no attach flag attaches the new views to parent; the
    // returned view is not kept.
    inflater.inflate(R.layout.widget_smooth_search_location, parent);
    // bind receives parent, so the searches run over everything under that container, not only the
    // views just inflated.
    return bind(parent);
  }

  @NonNull
  public static WidgetSmoothSearchLocationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Order matters for the error reported. For example, if both the progress bar and the text
    // view are missing, id stops at the progress bar's id and that name goes into the message.
    missingId: {
      id = R.id.divider;
      // Returns null when no view below rootView has this id, which sends control to the
      // exception.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flIcons;
      FrameLayout flIcons = ViewBindings.findChildViewById(rootView, id);
      if (flIcons == null) {
        break missingId;
      }

      id = R.id.iconGeolocation;
      AppCompatImageView iconGeolocation = ViewBindings.findChildViewById(rootView, id);
      if (iconGeolocation == null) {
        break missingId;
      }

      id = R.id.progressLocation;
      ProgressBar progressLocation = ViewBindings.findChildViewById(rootView, id);
      if (progressLocation == null) {
        break missingId;
      }

      id = R.id.textViewGeolocation;
      AppCompatTextView textViewGeolocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewGeolocation == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any container type works as long as all five ids are
      // found beneath it.
      return new WidgetSmoothSearchLocationBinding(rootView, divider, flIcons, iconGeolocation,
          progressLocation, textViewGeolocation);
    }
    // id holds the id of the first missing view, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

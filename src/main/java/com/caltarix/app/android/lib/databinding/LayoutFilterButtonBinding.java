/*
 * Binds a small LinearLayout-rooted layout holding an icon image and a text view. inflate inflates
 * the layout resource, attaches the root to a parent when asked, then calls bind. bind fetches the
 * two children by id in order and throws a NullPointerException naming the first missing id. The
 * private constructor is reached only after both lookups succeed, so both references on a binding
 * are non-null.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutFilterButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconFiltersButton;

  @NonNull
  public final CustomTextView textFilterButton;

  private LayoutFilterButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconFiltersButton, @NonNull CustomTextView textFilterButton) {
    this.rootView = rootView;
    this.iconFiltersButton = iconFiltersButton;
    this.textFilterButton = textFilterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries no layout params inherited from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attach is forced off, and the conditional
    // addView below does the actual attaching.
    View root = inflater.inflate(R.layout.layout_filter_button, parent, false);
    // Attaching requires parent to be non-null, because it is dereferenced by addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterButtonBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The icon is looked up before the text, so if both are absent the exception names the
      // icon's id.
      id = R.id.icon_filters_button;
      ImageView iconFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (iconFiltersButton == null) {
        break missingId;
      }

      id = R.id.text_filter_button;
      CustomTextView textFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (textFilterButton == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. Any other type throws a
      // ClassCastException.
      return new LayoutFilterButtonBinding((LinearLayout) rootView, iconFiltersButton,
          textFilterButton);
    }
    // Arrived at only by a break. For example, a present icon with a missing text view leaves id
    // as R.id.text_filter_button, which getResourceName expands to package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a no-results message layout, made of an icon with a title and a description text, under a
 * `LinearLayout` root. `inflate` builds the tree, can attach it to a parent, and passes the root
 * to `bind`. `bind` looks up description, icon and title in that order and returns them with the
 * root. The first id not found stops binding with an exception naming it.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutNoResultsMainErrorMessageBinding implements ViewBinding {
  /**
   * This is the layout's own top view. `bind` casts the given root to `LinearLayout`, so the
   * layout must use one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noResultsDescription;

  @NonNull
  public final ImageView noResultsIcon;

  @NonNull
  public final TextView noResultsTitle;

  private LayoutNoResultsMainErrorMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noResultsDescription, @NonNull ImageView noResultsIcon,
      @NonNull TextView noResultsTitle) {
    this.rootView = rootView;
    this.noResultsDescription = noResultsDescription;
    this.noResultsIcon = noResultsIcon;
    this.noResultsTitle = noResultsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoResultsMainErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoResultsMainErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. The optional `addView` keeps `bind` on the
    // layout's root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_results_main_error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoResultsMainErrorMessageBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is description, icon, title, so a missing icon leaves `id` at
    // `R.id.no_results_icon`, and title is never searched.
    missingId: {
      id = R.id.no_results_description;
      TextView noResultsDescription = ViewBindings.findChildViewById(rootView, id);
      if (noResultsDescription == null) {
        break missingId;
      }

      id = R.id.no_results_icon;
      ImageView noResultsIcon = ViewBindings.findChildViewById(rootView, id);
      if (noResultsIcon == null) {
        break missingId;
      }

      id = R.id.no_results_title;
      TextView noResultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noResultsTitle == null) {
        break missingId;
      }

      // A root of any type other than `LinearLayout` throws `ClassCastException` here instead of
      // the missing-view exception.
      return new LayoutNoResultsMainErrorMessageBinding((LinearLayout) rootView,
          noResultsDescription, noResultsIcon, noResultsTitle);
    }
    // The failed id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the filters_button layout: a LinearLayout root with a filters section and a sort section
 * split by a divider. inflate builds the tree and calls bind. bind resolves the children in order
 * and builds the binding. The root LinearLayout is stored twice: in the private rootView_,
 * returned by getRoot, and in the public rootView field. Both always hold the same instance.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class FiltersButtonBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field, which
   * the layout also exposes. Both point at the same view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout filtersLayout;

  @NonNull
  public final TextView filtersText;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TextView sortText;

  private FiltersButtonBinding(@NonNull LinearLayout rootView_, @NonNull View divider,
      @NonNull LinearLayout filtersLayout, @NonNull TextView filtersText,
      @NonNull LinearLayout rootView, @NonNull LinearLayout sortLayout,
      @NonNull TextView sortText) {
    this.rootView_ = rootView_;
    this.divider = divider;
    this.filtersLayout = filtersLayout;
    this.filtersText = filtersText;
    this.rootView = rootView;
    this.sortLayout = sortLayout;
    this.sortText = sortText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FiltersButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only through the explicit addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filters_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // divider is typed as plain View, so any view class with this id is accepted without a cast
      // failure.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filters_layout;
      LinearLayout filtersLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersLayout == null) {
        break missingId;
      }

      id = R.id.filters_text;
      TextView filtersText = ViewBindings.findChildViewById(rootView, id);
      if (filtersText == null) {
        break missingId;
      }

      // The root is cast between the filters lookups and the sort lookups. A non-LinearLayout root
      // with a missing sort_layout therefore throws ClassCastException, not the missing-view
      // exception.
      LinearLayout rootLayoutView = (LinearLayout) rootView;

      id = R.id.sort_layout;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.sort_text;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      // rootLayoutView is passed twice, once for rootView_ and once for the public rootView. This
      // keeps getRoot and the field identical.
      return new FiltersButtonBinding(rootLayoutView, divider, filtersLayout, filtersText,
          rootLayoutView, sortLayout, sortText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

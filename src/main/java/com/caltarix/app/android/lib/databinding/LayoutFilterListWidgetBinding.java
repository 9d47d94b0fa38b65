/*
 * Wraps the inflated filter-list layout, whose root is a LinearLayout holding a select-all button
 * layout, a container, a select-all label and a title TextView. The inflate overloads pass the new
 * root to bind. bind looks up the four children in a fixed order and either returns a binding with
 * all of them set or throws for the first absent one.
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
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutFilterListWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFilterListButtonSelectAll;

  @NonNull
  public final LinearLayout layoutFilterListContainer;

  @NonNull
  public final CustomTextView textFilterListSelectAll;

  @NonNull
  public final TextView tvFilterTimeTitle;

  private LayoutFilterListWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFilterListButtonSelectAll,
      @NonNull LinearLayout layoutFilterListContainer,
      @NonNull CustomTextView textFilterListSelectAll, @NonNull TextView tvFilterTimeTitle) {
    this.rootView = rootView;
    this.layoutFilterListButtonSelectAll = layoutFilterListButtonSelectAll;
    this.layoutFilterListContainer = layoutFilterListContainer;
    this.textFilterListSelectAll = textFilterListSelectAll;
    this.tvFilterTimeTitle = tvFilterTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterListWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without layout params from a parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterListWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching happens through addView, so a
    // null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.layout_filter_list_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterListWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.layout_filter_list_button_select_all;
      LinearLayout layoutFilterListButtonSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterListButtonSelectAll == null) {
        break missingId;
      }

      id = R.id.layout_filter_list_container;
      LinearLayout layoutFilterListContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterListContainer == null) {
        break missingId;
      }

      id = R.id.text_filter_list_select_all;
      CustomTextView textFilterListSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (textFilterListSelectAll == null) {
        break missingId;
      }

      // The stop and time widget layouts use this same id for their titles. The search only covers
      // views under this rootView, so it finds this layout's copy.
      id = R.id.tvFilterTimeTitle;
      TextView tvFilterTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTimeTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all lookups
      // succeed.
      return new LayoutFilterListWidgetBinding((LinearLayout) rootView,
          layoutFilterListButtonSelectAll, layoutFilterListContainer, textFilterListSelectAll,
          tvFilterTimeTitle);
    }
    // When several children are absent, only the first in lookup order is reported. For example,
    // if both the container and the title are missing, the message names
    // layout_filter_list_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

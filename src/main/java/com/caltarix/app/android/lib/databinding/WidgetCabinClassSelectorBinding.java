/*
 * Binds the cabin class selector layout: bind looks up a title TextView, a RecyclerView and two
 * plain Views by id and keeps them with the ConstraintLayout root. The inflate overloads only
 * build the tree and then delegate to bind, so the four-view check runs on every path. The
 * separators are typed as View, so any view class under those ids is accepted. The title and list
 * must match their declared types, or the assignment throws ClassCastException.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class WidgetCabinClassSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cabinTitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  /**
   * Private; bind is the only caller, so none of the fields is ever null.
   */
  private WidgetCabinClassSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cabinTitle, @NonNull RecyclerView list, @NonNull View separator,
      @NonNull View separator1) {
    this.rootView = rootView;
    this.cabinTitle = cabinTitle;
    this.list = list;
    this.separator = separator;
    this.separator1 = separator1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCabinClassSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCabinClassSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false takes layout params from the parent without adding the root; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_cabin_class_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCabinClassSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss: if separator and separator1 are both
    // missing, id is R.id.separator when the block exits, so only that name appears.
    missingId: {
      id = R.id.cabin_title;
      TextView cabinTitle = ViewBindings.findChildViewById(rootView, id);
      if (cabinTitle == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      // Cast requires the root to be a ConstraintLayout.
      return new WidgetCabinClassSelectorBinding((ConstraintLayout) rootView, cabinTitle, list,
          separator, separator1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

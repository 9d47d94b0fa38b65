/*
 * Binds the layout_search_passengers_widget layout, whose root is a ConstraintLayout, to two text
 * views and one untyped view. inflate builds the tree and passes the root to bind. bind looks the
 * children up in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id that was not found.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutSearchPassengersWidgetBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot as the ConstraintLayout that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainHint;

  @NonNull
  public final TextView passengers;

  /**
   * Held as a plain View, so the element with this id may be of any view class without failing the
   * lookup's type check.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind calls it only when all three children were found.
   */
  private LayoutSearchPassengersWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainHint, @NonNull TextView passengers, @NonNull View view) {
    this.rootView = rootView;
    this.mainHint = mainHint;
    this.passengers = passengers;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchPassengersWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchPassengersWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the returned root is the inflated layout rather than
    // parent. parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_search_passengers_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchPassengersWidgetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id in "id".
    int id;
    missingId: {
      id = R.id.main_hint;
      TextView mainHint = ViewBindings.findChildViewById(rootView, id);
      if (mainHint == null) {
        break missingId;
      }

      id = R.id.passengers;
      TextView passengers = ViewBindings.findChildViewById(rootView, id);
      if (passengers == null) {
        break missingId;
      }

      id = R.id.view;
      // Being typed as View, this lookup can fail only by the id being absent, never by class.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutSearchPassengersWidgetBinding((ConstraintLayout) rootView, mainHint,
          passengers, view);
    }
    // Turns the id of the first failed lookup into its resource name. With both passengers and
    // view missing, passengers is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

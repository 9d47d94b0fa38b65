/*
 * Binds the flexible_date_button layout, whose views are inflated straight into a caller's parent
 * instead of getting their own root. inflate requires a parent, inflates the layout into it, and
 * binds the parent itself. As a result, getRoot returns that parent, and the three text views are
 * looked up among its children. bind can also be called directly on a parent that already holds
 * the layout's views.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class FlexibleDateButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final TextView price;

  private FlexibleDateButtonBinding(@NonNull View rootView, @NonNull TextView date,
      @NonNull TextView fromLabel, @NonNull TextView price) {
    this.rootView = rootView;
    this.date = date;
    this.fromLabel = fromLabel;
    this.price = price;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexibleDateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this explicit check makes a null
    // parent fail right away with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the non-null parent, so unlike the
    // other bindings no separate addView step is needed.
    inflater.inflate(R.layout.flexible_date_button, parent);
    // The parent is bound as the root. Lookups search all of its children, so a child added
    // earlier with one of these ids could be found instead.
    return bind(parent);
  }

  @NonNull
  public static FlexibleDateButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fromLabel;
      TextView fromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View type is accepted. Only the three TextView
      // children are required.
      return new FlexibleDateButtonBinding(rootView, date, fromLabel, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

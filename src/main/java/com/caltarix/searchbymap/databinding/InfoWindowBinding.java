/*
 * Holds typed references to the six children of the info_window layout. inflate always attaches
 * the inflated views to the given parent and then binds against that parent, so the binding's root
 * is the parent itself. bind finds each child by ID and throws a NullPointerException naming the
 * first one missing.
 */
package com.caltarix.searchbymap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.searchbymap.R;

import java.util.Objects;

public final class InfoWindowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView dates;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private InfoWindowBinding(@NonNull View rootView, @NonNull ImageView arrow,
      @NonNull Barrier barrier, @NonNull TextView dates, @NonNull LinearLayout linearLayout,
      @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.barrier = barrier;
    this.dates = dates;
    this.linearLayout = linearLayout;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are inflated straight into it; a null parent fails here
    // with the message "parent" rather than inside the inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.info_window, parent);
    // Binding the parent rather than a separate inflated view is what makes getRoot return the
    // caller's ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static InfoWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing ID for the error message below.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.dates;
      TextView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no cast is needed and any container type can serve as
      // the root.
      return new InfoWindowBinding(rootView, arrow, barrier, dates, linearLayout, name, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the row_list_passenger layout, whose RelativeLayout root also serves as the row container,
 * to an image view and two text views. bind casts the root before any lookup. It then resolves
 * lv_passengers, textView_name_passenger and textview_type_passenger in that order, and throws a
 * NullPointerException naming the first absent id. Both inflate overloads end in bind.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class RowListPassengerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout containerRowListPassenger;

  @NonNull
  public final ImageView lvPassengers;

  @NonNull
  public final TextView textViewNamePassenger;

  @NonNull
  public final TextView textviewTypePassenger;

  private RowListPassengerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerRowListPassenger, @NonNull ImageView lvPassengers,
      @NonNull TextView textViewNamePassenger, @NonNull TextView textviewTypePassenger) {
    this.rootView = rootView;
    this.containerRowListPassenger = containerRowListPassenger;
    this.lvPassengers = lvPassengers;
    this.textViewNamePassenger = textViewNamePassenger;
    this.textviewTypePassenger = textviewTypePassenger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.row_list_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListPassengerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root of another type throws ClassCastException
      // even if all child views exist. The container has no id check, so it can never be the id
      // reported missing.
      RelativeLayout containerRowListPassenger = (RelativeLayout) rootView;

      id = R.id.lv_passengers;
      ImageView lvPassengers = ViewBindings.findChildViewById(rootView, id);
      if (lvPassengers == null) {
        break missingId;
      }

      // The name and type ids differ in letter case as well as suffix, and each must match its
      // layout id exactly.
      id = R.id.textView_name_passenger;
      TextView textViewNamePassenger = ViewBindings.findChildViewById(rootView, id);
      if (textViewNamePassenger == null) {
        break missingId;
      }

      id = R.id.textview_type_passenger;
      TextView textviewTypePassenger = ViewBindings.findChildViewById(rootView, id);
      if (textviewTypePassenger == null) {
        break missingId;
      }

      // rootView is cast again here, so both of the first two constructor arguments are the same
      // RelativeLayout.
      return new RowListPassengerBinding((RelativeLayout) rootView, containerRowListPassenger,
          lvPassengers, textViewNamePassenger, textviewTypePassenger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

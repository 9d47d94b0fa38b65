/*
 * Gives typed access to the views of one saved-passenger row: two ImageView fields and a hint and
 * text pair of CustomTextView fields under a LinearLayout root. The two inflate overloads create
 * the view tree and hand its root to bind. bind resolves the four IDs in order, so a returned
 * binding has every field set. Otherwise it throws a NullPointerException carrying the resource
 * name of the first ID it could not find.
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

public final class LayoutPassengerSavedRowWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTravellerType;

  @NonNull
  public final ImageView imgTravellerTypeDefault;

  @NonNull
  public final CustomTextView txtButtonWithHintHint;

  @NonNull
  public final CustomTextView txtButtonWithHintText;

  private LayoutPassengerSavedRowWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTravellerType, @NonNull ImageView imgTravellerTypeDefault,
      @NonNull CustomTextView txtButtonWithHintHint,
      @NonNull CustomTextView txtButtonWithHintText) {
    this.rootView = rootView;
    this.imgTravellerType = imgTravellerType;
    this.imgTravellerTypeDefault = imgTravellerTypeDefault;
    this.txtButtonWithHintHint = txtButtonWithHintHint;
    this.txtButtonWithHintText = txtButtonWithHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPassengerSavedRowWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with no parent and no attachment. The caller is responsible for adding
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPassengerSavedRowWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. When attachToParent is true, parent must be
    // non-null, because addView is invoked on it below.
    View root = inflater.inflate(R.layout.layout_passenger_saved_row_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPassengerSavedRowWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated ahead of every lookup, so after a break it holds the ID that failed.
      // imgTravellerType is checked first and is the one reported when several views are missing.
      id = R.id.imgTravellerType;
      ImageView imgTravellerType = ViewBindings.findChildViewById(rootView, id);
      if (imgTravellerType == null) {
        break missingId;
      }

      id = R.id.imgTravellerTypeDefault;
      ImageView imgTravellerTypeDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgTravellerTypeDefault == null) {
        break missingId;
      }

      id = R.id.txtButtonWithHint_hint;
      CustomTextView txtButtonWithHintHint = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonWithHintHint == null) {
        break missingId;
      }

      id = R.id.txtButtonWithHint_text;
      CustomTextView txtButtonWithHintText = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonWithHintText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A root of another type therefore ends in
      // ClassCastException, and only after all four lookups have passed.
      return new LayoutPassengerSavedRowWidgetBinding((LinearLayout) rootView, imgTravellerType,
          imgTravellerTypeDefault, txtButtonWithHintHint, txtButtonWithHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds references to the views of the distance selector dialog: a RadioGroup and two
 * AppCompatRadioButtons, for kilometres and miles, under a ConstraintLayout root. inflate builds
 * the tree from fragment_distance_selector_dialog and always ends in bind, so both ways in share
 * one check. bind looks for the group first, then the km button, then the miles button. The first
 * one that is absent decides the error message, and the instance is built only when all three are
 * found.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class FragmentDistanceSelectorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup fragmentDistanceSelectorDialogGroup;

  @NonNull
  public final AppCompatRadioButton fragmentDistanceSelectorDialogKm;

  @NonNull
  public final AppCompatRadioButton fragmentDistanceSelectorDialogMiles;

  private FragmentDistanceSelectorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup fragmentDistanceSelectorDialogGroup,
      @NonNull AppCompatRadioButton fragmentDistanceSelectorDialogKm,
      @NonNull AppCompatRadioButton fragmentDistanceSelectorDialogMiles) {
    this.rootView = rootView;
    this.fragmentDistanceSelectorDialogGroup = fragmentDistanceSelectorDialogGroup;
    this.fragmentDistanceSelectorDialogKm = fragmentDistanceSelectorDialogKm;
    this.fragmentDistanceSelectorDialogMiles = fragmentDistanceSelectorDialogMiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistanceSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistanceSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attach stays false here. The view is
    // added to the parent only below, when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_distance_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistanceSelectorDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_distance_selector_dialog_group;
      RadioGroup fragmentDistanceSelectorDialogGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDistanceSelectorDialogGroup == null) {
        break missingId;
      }

      id = R.id.fragment_distance_selector_dialog_km;
      AppCompatRadioButton fragmentDistanceSelectorDialogKm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDistanceSelectorDialogKm == null) {
        break missingId;
      }

      id = R.id.fragment_distance_selector_dialog_miles;
      AppCompatRadioButton fragmentDistanceSelectorDialogMiles = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDistanceSelectorDialogMiles == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. A root of another
      // type throws ClassCastException here, even when all three children were found.
      return new FragmentDistanceSelectorDialogBinding((ConstraintLayout) rootView,
          fragmentDistanceSelectorDialogGroup, fragmentDistanceSelectorDialogKm,
          fragmentDistanceSelectorDialogMiles);
    }
    // This line is reached only through a break, so id holds the lookup that failed. For example,
    // if the group and the km button are found but the miles button is not, getResourceName turns
    // fragment_distance_selector_dialog_miles into the qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

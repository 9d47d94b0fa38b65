/*
 * Binds the material debug layout to typed fields: a LinearLayout root with a toolbar, a chip
 * group, three chips, a radio group and two radio buttons. The inflate overloads create the tree
 * from the layout resource and pass the root to bind. bind checks eight ids in a fixed order and
 * creates the binding only when all are present, so every public field is non-null. The first
 * missing id ends the checks and is reported in a NullPointerException.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.caltarix.app.android.lib.R;

public final class ActivityMaterialDebugBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar activityMaterialDebugToolbar;

  @NonNull
  public final Chip chipAction;

  @NonNull
  public final Chip chipChoice;

  @NonNull
  public final Chip chipFilter;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final RadioButton radioButtonOne;

  @NonNull
  public final RadioButton radioButtonTwo;

  @NonNull
  public final RadioGroup radioGroup;

  private ActivityMaterialDebugBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar activityMaterialDebugToolbar, @NonNull Chip chipAction,
      @NonNull Chip chipChoice, @NonNull Chip chipFilter, @NonNull ChipGroup chipGroup,
      @NonNull RadioButton radioButtonOne, @NonNull RadioButton radioButtonTwo,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.activityMaterialDebugToolbar = activityMaterialDebugToolbar;
    this.chipAction = chipAction;
    this.chipChoice = chipChoice;
    this.chipFilter = chipFilter;
    this.chipGroup = chipGroup;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonTwo = radioButtonTwo;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater. The explicit addView below attaches the
    // root when attachToParent is true, and fails with a null parent.
    View root = inflater.inflate(R.layout.activity_material_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialDebugBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activityMaterialDebugToolbar;
      MaterialToolbar activityMaterialDebugToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityMaterialDebugToolbar == null) {
        break missingId;
      }

      // Each chip is looked up separately by its own id. findChildViewById searches all of the
      // root's descendants, so the chips are found whatever container holds them.
      id = R.id.chip_action;
      Chip chipAction = ViewBindings.findChildViewById(rootView, id);
      if (chipAction == null) {
        break missingId;
      }

      id = R.id.chip_choice;
      Chip chipChoice = ViewBindings.findChildViewById(rootView, id);
      if (chipChoice == null) {
        break missingId;
      }

      id = R.id.chip_filter;
      Chip chipFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipFilter == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.radio_button_one;
      RadioButton radioButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOne == null) {
        break missingId;
      }

      id = R.id.radio_button_two;
      RadioButton radioButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTwo == null) {
        break missingId;
      }

      // Checked last, so a missing radio_group is reported only when all seven earlier ids were
      // found.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      return new ActivityMaterialDebugBinding((LinearLayout) rootView, activityMaterialDebugToolbar,
          chipAction, chipChoice, chipFilter, chipGroup, radioButtonOne, radioButtonTwo,
          radioGroup);
    }
    // Example: a layout lacking chip_filter passes the toolbar, chip_action and chip_choice
    // checks, then breaks out with id set to R.id.chip_filter. That id's resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

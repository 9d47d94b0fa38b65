/*
 * Wraps layout_segment_group, whose root is a LinearLayout, in typed references to its views.
 * Control flows from inflate to bind to the private constructor: bind checks eleven child ids in a
 * fixed order, takes the root itself for rootLayoutSectionResultswidget, and throws a
 * NullPointerException naming the first absent id. The binding keeps the views and no other state,
 * so anything a caller sets on them lives in the views, not in the binding.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;
import com.caltarix.ui.widgets.PressableWidget;

public final class LayoutSegmentGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView airlineIcon;

  @NonNull
  public final FrameLayout airlineLayout;

  @NonNull
  public final CustomTextView airlineName;

  @NonNull
  public final Button buttonStandardAccept;

  /**
   * PressableWidget comes from another package; bind checks only that a view with
   * container_pressable_widget exists, and the generic lookup's implicit cast throws
   * ClassCastException if that view is of another class.
   */
  @NonNull
  public final PressableWidget containerPressableWidget;

  @NonNull
  public final LinearLayout layoutCardInfo;

  @NonNull
  public final LinearLayout layoutSeparatorgroup;

  @NonNull
  public final LinearLayout layoutTravels;

  /**
   * The same object as rootView, taken by cast in bind rather than looked up, so it can never be
   * reported missing.
   */
  @NonNull
  public final LinearLayout rootLayoutSectionResultswidget;

  @NonNull
  public final LinearLayout segmentSeparator;

  @NonNull
  public final CustomTextView textHeaderSectionResultWidget;

  @NonNull
  public final TextView txtCardInformation;

  /**
   * Private, so bind is the only source of instances and all thirteen arguments are non-null when
   * it runs.
   */
  private LayoutSegmentGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView airlineIcon, @NonNull FrameLayout airlineLayout,
      @NonNull CustomTextView airlineName, @NonNull Button buttonStandardAccept,
      @NonNull PressableWidget containerPressableWidget, @NonNull LinearLayout layoutCardInfo,
      @NonNull LinearLayout layoutSeparatorgroup, @NonNull LinearLayout layoutTravels,
      @NonNull LinearLayout rootLayoutSectionResultswidget, @NonNull LinearLayout segmentSeparator,
      @NonNull CustomTextView textHeaderSectionResultWidget, @NonNull TextView txtCardInformation) {
    this.rootView = rootView;
    this.airlineIcon = airlineIcon;
    this.airlineLayout = airlineLayout;
    this.airlineName = airlineName;
    this.buttonStandardAccept = buttonStandardAccept;
    this.containerPressableWidget = containerPressableWidget;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutSeparatorgroup = layoutSeparatorgroup;
    this.layoutTravels = layoutTravels;
    this.rootLayoutSectionResultswidget = rootLayoutSectionResultswidget;
    this.segmentSeparator = segmentSeparator;
    this.textHeaderSectionResultWidget = textHeaderSectionResultWidget;
    this.txtCardInformation = txtCardInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSegmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSegmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and done below with addView, so bind gets the inflated root and not parent,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_segment_group, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSegmentGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with airline_name and txtCardInformation both absent, the first two lookups
    // succeed, id holds R.id.airline_name at the break, and only that name reaches the message.
    missingId: {
      id = R.id.airline_icon;
      // Returns null when no view below rootView carries this id, which leads to the break.
      ImageView airlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (airlineIcon == null) {
        break missingId;
      }

      id = R.id.airline_layout;
      FrameLayout airlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (airlineLayout == null) {
        break missingId;
      }

      id = R.id.airline_name;
      CustomTextView airlineName = ViewBindings.findChildViewById(rootView, id);
      if (airlineName == null) {
        break missingId;
      }

      id = R.id.button_standard_accept;
      Button buttonStandardAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonStandardAccept == null) {
        break missingId;
      }

      id = R.id.container_pressable_widget;
      PressableWidget containerPressableWidget = ViewBindings.findChildViewById(rootView, id);
      if (containerPressableWidget == null) {
        break missingId;
      }

      id = R.id.layout_card_info;
      LinearLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layout_separatorgroup;
      LinearLayout layoutSeparatorgroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeparatorgroup == null) {
        break missingId;
      }

      id = R.id.layout_travels;
      LinearLayout layoutTravels = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravels == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the last three
      // lookups run.
      LinearLayout rootLayoutSectionResultswidget = (LinearLayout) rootView;

      id = R.id.segment_separator;
      LinearLayout segmentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (segmentSeparator == null) {
        break missingId;
      }

      id = R.id.text_header_section_resultWidget;
      CustomTextView textHeaderSectionResultWidget = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderSectionResultWidget == null) {
        break missingId;
      }

      id = R.id.txtCardInformation;
      TextView txtCardInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtCardInformation == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; rootView goes in twice, as the root and
      // as rootLayoutSectionResultswidget.
      return new LayoutSegmentGroupBinding((LinearLayout) rootView, airlineIcon, airlineLayout,
          airlineName, buttonStandardAccept, containerPressableWidget, layoutCardInfo,
          layoutSeparatorgroup, layoutTravels, rootLayoutSectionResultswidget, segmentSeparator,
          textHeaderSectionResultWidget, txtCardInformation);
    }
    // Only reached through a break, so id names the failed lookup; getResourceName turns it into
    // the readable package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

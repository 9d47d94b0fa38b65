/*
 * Holds typed references to the views of the activity_duplicated_booking layout, so callers can
 * reach them without their own findViewById calls. A binding comes from one of the two inflate
 * methods, which build the view tree and hand it to bind, or from bind called directly on a tree
 * built elsewhere. bind looks up the ten required child views in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, and otherwise passes the root and all
 * ten views to the private constructor. Every field is final and is set once.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.ConfirmationHeader;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;
import com.caltarix.app.android.lib.ui.widgets.FormCaltarixLayout;
import com.caltarix.app.android.lib.ui.widgets.contactus.OldContactUsWidget;

public final class ActivityDuplicatedBookingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; every other field refers
   * to a view inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConfirmationHeader duplicatedBookingHeaderConfirmation;

  @NonNull
  public final FormCaltarixLayout layoutDuplicatedBookingForm;

  @NonNull
  public final LinearLayout layoutDuplicatedGeneralContainer;

  @NonNull
  public final LinearLayout layoutIdsContainerDuplicatedActivity;

  @NonNull
  public final LinearLayout panelMainRow;

  @NonNull
  public final OldContactUsWidget panelUnfolding;

  @NonNull
  public final CustomTextView textDataFlights;

  @NonNull
  public final CustomTextView textDataPassenger;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final CustomTextView textHomeApp;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityDuplicatedBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConfirmationHeader duplicatedBookingHeaderConfirmation,
      @NonNull FormCaltarixLayout layoutDuplicatedBookingForm,
      @NonNull LinearLayout layoutDuplicatedGeneralContainer,
      @NonNull LinearLayout layoutIdsContainerDuplicatedActivity,
      @NonNull LinearLayout panelMainRow, @NonNull OldContactUsWidget panelUnfolding,
      @NonNull CustomTextView textDataFlights, @NonNull CustomTextView textDataPassenger,
      @NonNull TextView textDescription, @NonNull CustomTextView textHomeApp) {
    this.rootView = rootView;
    this.duplicatedBookingHeaderConfirmation = duplicatedBookingHeaderConfirmation;
    this.layoutDuplicatedBookingForm = layoutDuplicatedBookingForm;
    this.layoutDuplicatedGeneralContainer = layoutDuplicatedGeneralContainer;
    this.layoutIdsContainerDuplicatedActivity = layoutIdsContainerDuplicatedActivity;
    this.panelMainRow = panelMainRow;
    this.panelUnfolding = panelUnfolding;
    this.textDataFlights = textDataFlights;
    this.textDataPassenger = textDataPassenger;
    this.textDescription = textDescription;
    this.textHomeApp = textHomeApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout return type is narrower than View and is allowed as a covariant override
    // of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityDuplicatedBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicatedBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, and parent, when given, only supplies the root's
    // layout parameters. Attaching is done below by hand so that root stays the inflated layout;
    // LayoutInflater would return the parent instead if it did the attaching itself.
    View root = inflater.inflate(R.layout.activity_duplicated_booking, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw, so callers must pass a
      // parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuplicatedBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below, with id
    // still holding the id that failed; returning from inside the block is the only way to skip
    // that code.
    missingId: {
      // Views are looked up one by one in this order, so when several are missing only the first
      // is reported: if both text_data_flights and text_home_app were absent, the message would
      // name text_data_flights.
      id = R.id.duplicated_booking_header_confirmation;
      ConfirmationHeader duplicatedBookingHeaderConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (duplicatedBookingHeaderConfirmation == null) {
        break missingId;
      }

      id = R.id.layout_duplicated_booking_form;
      FormCaltarixLayout layoutDuplicatedBookingForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuplicatedBookingForm == null) {
        break missingId;
      }

      id = R.id.layout_duplicated_general_container;
      LinearLayout layoutDuplicatedGeneralContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuplicatedGeneralContainer == null) {
        break missingId;
      }

      id = R.id.layout_ids_container_duplicated_activity;
      LinearLayout layoutIdsContainerDuplicatedActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdsContainerDuplicatedActivity == null) {
        break missingId;
      }

      id = R.id.panelMainRow;
      LinearLayout panelMainRow = ViewBindings.findChildViewById(rootView, id);
      if (panelMainRow == null) {
        break missingId;
      }

      id = R.id.panelUnfolding;
      OldContactUsWidget panelUnfolding = ViewBindings.findChildViewById(rootView, id);
      if (panelUnfolding == null) {
        break missingId;
      }

      id = R.id.text_data_flights;
      CustomTextView textDataFlights = ViewBindings.findChildViewById(rootView, id);
      if (textDataFlights == null) {
        break missingId;
      }

      id = R.id.text_data_passenger;
      CustomTextView textDataPassenger = ViewBindings.findChildViewById(rootView, id);
      if (textDataPassenger == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_home_app;
      CustomTextView textHomeApp = ViewBindings.findChildViewById(rootView, id);
      if (textHomeApp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityDuplicatedBookingBinding((RelativeLayout) rootView,
          duplicatedBookingHeaderConfirmation, layoutDuplicatedBookingForm,
          layoutDuplicatedGeneralContainer, layoutIdsContainerDuplicatedActivity, panelMainRow,
          panelUnfolding, textDataFlights, textDataPassenger, textDescription, textHomeApp);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

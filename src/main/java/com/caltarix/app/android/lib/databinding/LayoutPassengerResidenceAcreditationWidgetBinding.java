/*
 * Wraps the residence accreditation widget layout, whose FormCaltarixLayout root also serves as
 * the formPassengersResumeAcreditationWidget field. Beneath the root are inbound and outbound
 * containers, each paired with its own subheader, plus an alert block with its text. inflate
 * builds the view tree and hands the root to bind. bind resolves the seven child IDs in a fixed
 * order and either returns a populated binding or throws a NullPointerException naming the first
 * missing ID. All fields are final, so a binding always describes the single view tree it was
 * created from.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;
import com.caltarix.app.android.lib.ui.widgets.FormCaltarixLayout;
import com.caltarix.app.android.lib.ui.widgets.PassengerResidenceAcreditationSubHeader;

/**
 * Binding for layout_passenger_residence_acreditation_widget, whose root is a FormCaltarixLayout. It
 * exposes inbound and outbound lists and subheaders plus the alert views, all non-null after
 * bind().
 */
public final class LayoutPassengerResidenceAcreditationWidgetBinding implements ViewBinding {
  /**
   * This is the same object as formPassengersResumeAcreditationWidget, since both come from the
   * one view passed to bind.
   */
  @NonNull
  private final FormCaltarixLayout rootView;

  @NonNull
  public final FormCaltarixLayout formPassengersResumeAcreditationWidget;

  @NonNull
  public final LinearLayout residenceAcreditationListInbound;

  @NonNull
  public final LinearLayout residenceAcreditationListOutbound;

  @NonNull
  public final PassengerResidenceAcreditationSubHeader residenceAcreditationSubheaderInbound;

  @NonNull
  public final PassengerResidenceAcreditationSubHeader residenceAcreditationSubheaderOutbound;

  @NonNull
  public final LinearLayout residentValidationDescAlert;

  @NonNull
  public final CustomTextView textDescriptionResidenceAcreditation;

  @NonNull
  public final CustomTextView textResidentValidationDescAlert;

  private LayoutPassengerResidenceAcreditationWidgetBinding(@NonNull FormCaltarixLayout rootView,
      @NonNull FormCaltarixLayout formPassengersResumeAcreditationWidget,
      @NonNull LinearLayout residenceAcreditationListInbound,
      @NonNull LinearLayout residenceAcreditationListOutbound,
      @NonNull PassengerResidenceAcreditationSubHeader residenceAcreditationSubheaderInbound,
      @NonNull PassengerResidenceAcreditationSubHeader residenceAcreditationSubheaderOutbound,
      @NonNull LinearLayout residentValidationDescAlert,
      @NonNull CustomTextView textDescriptionResidenceAcreditation,
      @NonNull CustomTextView textResidentValidationDescAlert) {
    this.rootView = rootView;
    this.formPassengersResumeAcreditationWidget = formPassengersResumeAcreditationWidget;
    this.residenceAcreditationListInbound = residenceAcreditationListInbound;
    this.residenceAcreditationListOutbound = residenceAcreditationListOutbound;
    this.residenceAcreditationSubheaderInbound = residenceAcreditationSubheaderInbound;
    this.residenceAcreditationSubheaderOutbound = residenceAcreditationSubheaderOutbound;
    this.residentValidationDescAlert = residentValidationDescAlert;
    this.textDescriptionResidenceAcreditation = textDescriptionResidenceAcreditation;
    this.textResidentValidationDescAlert = textResidentValidationDescAlert;
  }

  @Override
  @NonNull
  public FormCaltarixLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPassengerResidenceAcreditationWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout parameters and is left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPassengerResidenceAcreditationWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which uses parent only for layout
    // parameters. The explicit addView below does the attaching, so a true flag with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_passenger_residence_acreditation_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPassengerResidenceAcreditationWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as this field, so it is taken by a cast rather than searched for
      // among the children. A root of another type throws ClassCastException before any lookup
      // runs, so the missing-ID message below is not reached.
      FormCaltarixLayout formPassengersResumeAcreditationWidget = (FormCaltarixLayout) rootView;

      // From here on, id is set before each lookup so that after a break it names the view that
      // was missing.
      id = R.id.residence_acreditation_list_inbound;
      LinearLayout residenceAcreditationListInbound = ViewBindings.findChildViewById(rootView, id);
      if (residenceAcreditationListInbound == null) {
        break missingId;
      }

      id = R.id.residence_acreditation_list_outbound;
      LinearLayout residenceAcreditationListOutbound = ViewBindings.findChildViewById(rootView, id);
      if (residenceAcreditationListOutbound == null) {
        break missingId;
      }

      // The subheader variables are typed as PassengerResidenceAcreditationSubHeader, and the
      // generic lookup's result is cast on assignment. A view with this ID of any other class
      // therefore fails with ClassCastException rather than a missing-ID error.
      id = R.id.residence_acreditation_subheader_inbound;
      PassengerResidenceAcreditationSubHeader residenceAcreditationSubheaderInbound = ViewBindings.findChildViewById(rootView, id);
      if (residenceAcreditationSubheaderInbound == null) {
        break missingId;
      }

      id = R.id.residence_acreditation_subheader_outbound;
      PassengerResidenceAcreditationSubHeader residenceAcreditationSubheaderOutbound = ViewBindings.findChildViewById(rootView, id);
      if (residenceAcreditationSubheaderOutbound == null) {
        break missingId;
      }

      id = R.id.resident_validation_desc_alert;
      LinearLayout residentValidationDescAlert = ViewBindings.findChildViewById(rootView, id);
      if (residentValidationDescAlert == null) {
        break missingId;
      }

      id = R.id.text_description_residence_acreditation;
      CustomTextView textDescriptionResidenceAcreditation = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionResidenceAcreditation == null) {
        break missingId;
      }

      id = R.id.text_resident_validation_desc_alert;
      CustomTextView textResidentValidationDescAlert = ViewBindings.findChildViewById(rootView, id);
      if (textResidentValidationDescAlert == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView, which getRoot returns, and once as the form
      // field.
      return new LayoutPassengerResidenceAcreditationWidgetBinding((FormCaltarixLayout) rootView,
          formPassengersResumeAcreditationWidget, residenceAcreditationListInbound,
          residenceAcreditationListOutbound, residenceAcreditationSubheaderInbound,
          residenceAcreditationSubheaderOutbound, residentValidationDescAlert,
          textDescriptionResidenceAcreditation, textResidentValidationDescAlert);
    }
    // Example: a layout lacking text_resident_validation_desc_alert passes the six earlier lookups
    // and breaks at the last one. At that point id equals
    // R.id.text_resident_validation_desc_alert, and the thrown message ends with that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Shows one passenger's residence validation result as a row: a localized traveller type, the full
 * name, and a status title, description and icon chosen by the validation type. The context
 * constructor resolves the localizables interactor and binds the child views. The caller then
 * passes the traveller, the status and a marker string to setPassenger.
 */
package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.domain.entities.bookingflow.Traveller;
import com.caltarix.domain.entities.bookingflow.TravellerType;
import com.caltarix.domain.entities.shoppingcart.response.ResidentValidationType;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.ui.extensions.ResourcesExtensionsKt;

public class PassengerResidenceAcreditationRow extends LinearLayout {

    public CustomTextView passengerType;
    public CustomTextView passengerName;
    public CustomTextView passengerStatusTitle;
    public CustomTextView passengerStatusDesc;
    public ImageView statusIcon;
    private GetLocalizablesInteractor getLocalizablesInteractor;

    public PassengerResidenceAcreditationRow(Context context) {
        super(context);
        initialize(context);
    }

    private void initialize(Context context) {
        // Every label is read through this interactor, taken from the application's dependency
        // injector, so the application context must be a CaltarixApp.
        getLocalizablesInteractor = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector().provideLocalizableInteractor();
        LinearLayout.inflate(context, R.layout.layout_passenger_residence_acreditation_row, this);
        passengerType = (CustomTextView) findViewById(R.id.txtStatusValidationPassengerType);
        passengerName = (CustomTextView) findViewById(R.id.txtStatusValidationPassengerName);
        passengerStatusTitle = (CustomTextView) findViewById(R.id.txtStatusValidationPassengerTitle);
        passengerStatusDesc = (CustomTextView) findViewById(R.id.txtStatusValidationPassengerDesc);
        statusIcon = (ImageView) findViewById(R.id.imgStatusValidationPassenger);
    }

    /**
     * The third argument is appended after a space to the pending and KO titles only; the widget
     * passes its footnote marker here, so a pending title ends with, say, "*". A null status, or
     * one other than OK, PENDING or KO, leaves the title, description and icon as inflated and
     * sets only the type and name.
     */
    public final void setPassenger(Traveller passenger, ResidentValidationType passengerStatus, String pendingSanctionKey) {

        passengerType.setText(getPassengerType(passenger.getTravellerType()));
        // Name and first last name are joined by a single space.
        passengerName.setText(passenger.getName() + " " + passenger.getFirstLastName());

        if (passengerStatus == ResidentValidationType.OK) {
            passengerStatusTitle.setText(getLocalizablesInteractor.getString("residentacreditationmodule_validationok_message"));
            passengerStatusTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.semantic_green_50));
            passengerStatusDesc.setText(getLocalizablesInteractor.getString("residentacreditationmodule_validationok_takeyourdocuments"));
            statusIcon.setImageResource(R.drawable.validation_resident_status_verified);
        } else if (passengerStatus == ResidentValidationType.PENDING) {
            passengerStatusTitle.setText(getLocalizablesInteractor.getString("residentacreditationmodule_validationpending_message") + " " + pendingSanctionKey);
            // Pending and KO title colors come from theme attributes resolved through
            // getAttributeId, while OK uses a fixed color resource.
            passengerStatusTitle.setTextColor(ContextCompat.getColor(getContext(), ResourcesExtensionsKt.getAttributeId(getContext().getResources(), R.attr.colorInformativeDark, getContext())));
            statusIcon.setImageResource(R.drawable.validation_resident_status_pending);
            // The pending case hides the description instead of filling it, and nothing in this
            // class makes it visible again.
            passengerStatusDesc.setVisibility(GONE);
        } else if (passengerStatus == ResidentValidationType.KO) {
            passengerStatusTitle.setText(getLocalizablesInteractor.getString("residentacreditationmodule_validationko_message") + " " + pendingSanctionKey);
            passengerStatusTitle.setTextColor(ContextCompat.getColor(getContext(), ResourcesExtensionsKt.getAttributeId(getContext().getResources(), R.attr.colorNegativeBase, getContext())));
            passengerStatusDesc.setText(getLocalizablesInteractor.getString("residentacreditationmodule_validationko_takeyourdocuments"));
            statusIcon.setImageResource(R.drawable.validation_resident_status_not_verified);
        }
    }

    /**
     * Maps adult, child and infant to their localized labels; any other type, including null,
     * returns an empty string, so the type line shows blank.
     */
    private String getPassengerType(TravellerType travellerType) {
        String travellerResult = "";
        if (travellerType == TravellerType.ADULT) {
            travellerResult = getLocalizablesInteractor.getString("common_adult");
        } else if (travellerType == TravellerType.CHILD) {
            travellerResult = getLocalizablesInteractor.getString("common_child");
        } else if (travellerType == TravellerType.INFANT) {
            travellerResult = getLocalizablesInteractor.getString("common_infant");
        }

        return travellerResult;
    }
}

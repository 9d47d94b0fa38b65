/*
 * Builds the residence validation summary for a booking. It holds a form titled from the
 * localizables, optional outbound and inbound sub-headers, one PassengerResidenceAcreditationRow
 * per validated passenger, and a footnote alert for pending and KO results. setShoppingCart is the
 * single entry point: it stores the segments, search options, validation, section results and
 * travellers, then fills the sub-headers and rows from them. Round trips also get the sub-headers
 * and a second copy of every row in the inbound list. Each call appends rows and alert lines to
 * what is already shown and removes nothing.
 */
package com.caltarix.app.android.lib.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.config.SearchOptions;
import com.caltarix.bookingflow.entity.dc.FlightSegment;
import com.caltarix.domain.entities.bookingflow.SegmentWrapper;
import com.caltarix.domain.entities.bookingflow.Traveller;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.domain.entities.shoppingcart.response.ResidentValidationType;
import com.caltarix.domain.entities.shoppingcart.response.ResidentsValidation;
import com.caltarix.domain.entities.shoppingcart.response.SectionResult;
import com.caltarix.domain.entities.shoppingcart.response.TravellerResidentValidation;

import java.util.List;

public class PassengerResidenceAcreditationWidget extends LinearLayout {

    private LinearLayout listOutbound;
    private LinearLayout listInbound;
    private LinearLayout descriptionAlertLayout;
    private CustomTextView descriptionAlert;
    private List<SegmentWrapper> mSegmentWrappers;
    private SearchOptions mSearchOptions;
    private ResidentsValidation mResidentsValidation;
    private List<SectionResult> mSectionResults;
    private List<Traveller> mTravellers;
    private AndroidDependencyInjector dependencyInjector;

    public PassengerResidenceAcreditationWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The injector is taken before initialize, because initialize reads the form title through
        // it; the application context must be a CaltarixApp.
        dependencyInjector = ((CaltarixApp) getContext().getApplicationContext()).getDependencyInjector();
        initialize(context);
    }

    private void initialize(Context context) {
        LinearLayout.inflate(context, R.layout.layout_passenger_residence_acreditation_widget, this);

        FormCaltarixLayout mCustomForm = (FormCaltarixLayout) findViewById(R.id.formPassengersResumeAcreditationWidget);
        mCustomForm.setTitle(dependencyInjector.provideLocalizableInteractor().getString("residentacreditationmodule_header_headertitle"));

        listOutbound = (LinearLayout) findViewById(R.id.residence_acreditation_list_outbound);
        listInbound = (LinearLayout) findViewById(R.id.residence_acreditation_list_inbound);
        descriptionAlertLayout = (LinearLayout) findViewById(R.id.resident_validation_desc_alert);
        descriptionAlert = (CustomTextView) findViewById(R.id.text_resident_validation_desc_alert);
    }

    /**
     * Validations, section results and travellers are indexed in parallel by passenger position,
     * so the last two need at least as many entries as there are validations.
     */
    public void setShoppingCart(List<SegmentWrapper> segments, SearchOptions searchOptions, ResidentsValidation residentsValidation, List<SectionResult> sectionResults, List<Traveller> travellers) {
        mSegmentWrappers = segments;
        mSearchOptions = searchOptions;
        mResidentsValidation = residentsValidation;
        mSectionResults = sectionResults;
        mTravellers = travellers;
        setSubHeaders();
        setPassengers();
    }

    private void setSubHeaders() {
        // Only round trips touch the sub-headers; other travel types keep the visibility set by
        // the layout. format_residence_header is filled with departure city, arrival city and
        // carrier. The outbound leg takes these from flight segment 0 and segment wrapper 0, and
        // the inbound leg from index 1 of both, so each list needs two entries.
        if (mSearchOptions.getTravelType() == TravelType.ROUND) {
            PassengerResidenceAcreditationSubHeader subHeaderOutbound =
                    (PassengerResidenceAcreditationSubHeader) findViewById(R.id.residence_acreditation_subheader_outbound);
            subHeaderOutbound.setVisibility(View.VISIBLE);
            subHeaderOutbound.setTitleType(dependencyInjector.provideLocalizableInteractor().getString("residentacreditationmodule_itinerary_to"));
            subHeaderOutbound.setTitleTravelLine(String.format(getResources().getString(R.string.format_residence_header),
                    mSearchOptions.getFlightSegments().get(0).getDepartureCity().getCityName(),
                    mSearchOptions.getFlightSegments().get(0).getArrivalCity().getCityName(),
                    mSegmentWrappers.get(0).getCarrier().getName()));
            PassengerResidenceAcreditationSubHeader subHeaderInbound =
                    (PassengerResidenceAcreditationSubHeader) findViewById(R.id.residence_acreditation_subheader_inbound);
            subHeaderInbound.setVisibility(View.VISIBLE);
            subHeaderInbound.setTitleType(dependencyInjector.provideLocalizableInteractor().getString("residentacreditationmodule_itinerary_from"));
            subHeaderInbound.setTitleTravelLine(String.format(getResources().getString(R.string.format_residence_header),
                    mSearchOptions.getFlightSegments().get(1).getDepartureCity().getCityName(),
                    mSearchOptions.getFlightSegments().get(1).getArrivalCity().getCityName(),
                    mSegmentWrappers.get(1).getCarrier().getName()));
        }
    }

    private void setPassengers() {
        // Without a validation result, no rows or alert lines are added.
        if (mResidentsValidation != null) {
            addAllPassengersToView();
        }
    }

    /**
     * Adds at most one footnote per kind: the first pending passenger and the first KO passenger
     * each append a line, the first footnote marked "*" and the second "**". For statuses [OK, KO,
     * PENDING]: the OK row gets an empty marker; the KO row gets "*" plus a line with the LCC or
     * GDS conditions chosen by section 1; the pending row gets "**" plus the pending conditions
     * line.
     */
    private void addAllPassengersToView() {
        PassengerResidenceAcreditationRow widget;
        boolean showPendingAlert = false;
        boolean showKoAlert = false;
        String asterisk = "";
        String pendingAsterisk = "";
        String koAsterisk = "";
        String contentAlert = "";
        int alertNumber = 0;

        List<TravellerResidentValidation> travellersResidentValidation = mResidentsValidation.getTravellersResidentValidation();
        for (int i = 0; i < travellersResidentValidation.size(); i++) {
            // The status is looked up by passenger number i + 1; when no entry matches, the
            // passenger counts as KO.
            boolean isPending = getPassengerStatus(i, travellersResidentValidation) == ResidentValidationType.PENDING;
            boolean isKO = getPassengerStatus(i, travellersResidentValidation) == ResidentValidationType.KO;
            // Only the section of the first KO passenger decides which conditions message the KO
            // footnote shows.
            boolean isLCC = mSectionResults.get(i).getSection().isLcc();

            if (isPending && !showPendingAlert) {
                descriptionAlertLayout.setVisibility(View.VISIBLE);
                asterisk = alertNumber == 0 ? "*" : "**";
                pendingAsterisk = asterisk;
                // The new line is appended, after a line break, to whatever text the alert view
                // already holds.
                contentAlert = descriptionAlert.getText()
                        + "\n" + asterisk + dependencyInjector.provideLocalizableInteractor().getString("residentacreditationmodule_pendingconditions_title");
                descriptionAlert.setText(contentAlert);
                showPendingAlert = true;
                alertNumber++;
            }

            if (isKO && !showKoAlert) {
                descriptionAlertLayout.setVisibility(View.VISIBLE);
                asterisk = alertNumber == 0 ? "*" : "**";
                koAsterisk = asterisk;
                String lowCostMessage = getLowCostMsg(isLCC);
                contentAlert = descriptionAlert.getText() + "\n"
                        + asterisk + lowCostMessage;
                descriptionAlert.setText(contentAlert);
                showKoAlert = true;
                alertNumber++;
            }

            widget = new PassengerResidenceAcreditationRow(getContext());
            // The marker passed here is the one of the passenger's footnote, or the most recent one
            // assigned for passengers whose status is OK. The row uses the status at index i, while
            // the alert logic uses the lookup by passenger number.
            String rowAsterisk = isPending ? pendingAsterisk : isKO ? koAsterisk : asterisk;
            widget.setPassenger(mTravellers.get(i), travellersResidentValidation.get(i).getStatus().getResidentValidationType(), rowAsterisk);
            listOutbound.addView(widget);

            // The same row is repeated in the inbound list. A view can have only one parent, so a
            // second row instance is built for it.
            if (mSearchOptions.getTravelType() == TravelType.ROUND) {
                widget = new PassengerResidenceAcreditationRow(getContext());
                widget.setPassenger(mTravellers.get(i), travellersResidentValidation.get(i).getStatus().getResidentValidationType(), rowAsterisk);
                listInbound.addView(widget);
            }
        }
    }

    /**
     * Chooses the low-cost conditions title for LCC sections and the GDS one otherwise.
     */
    private String getLowCostMsg(boolean isLCC) {
        String lowCostMessage = "";
        if (isLCC) {
            lowCostMessage = dependencyInjector.provideLocalizableInteractor().getString("residentacreditationmodule_conditionslcc_title");
        } else {
            lowCostMessage = dependencyInjector.provideLocalizableInteractor().getString("residentacreditationmodule_conditionsgds_title");
        }
        return lowCostMessage;
    }

    /**
     * Searches the entries in order, comparing each passenger number string with the 1-based
     * position, so position 0 matches "1". The first match wins, and no match returns KO.
     * addAllPassengersToView calls this twice per passenger.
     */
    private ResidentValidationType getPassengerStatus(int position, List<TravellerResidentValidation> travellerResidentValidations) {
        for (TravellerResidentValidation residentValidation : travellerResidentValidations) {
            if (residentValidation.getNumPassenger().equals(String.valueOf(position + 1))) {
                return residentValidation.getStatus().getResidentValidationType();
            }
        }
        return ResidentValidationType.KO;
    }
}

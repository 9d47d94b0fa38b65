/*
 * Sends analytics events when the passenger details form is continued. trackAllEvents logs a
 * continue click, then the chosen contact-passenger option, then a baggage summary. The summary
 * counts adults, and children together with infants, along with the baggage pieces each group
 * selected. It then caps each count by its pieces to build a single label.
 */
package com.caltarix.app.android.bookingflow.view;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.caltarix.bookingflow.entity.shoppingcart.request.TravellerRequest;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.user.UserTraveller;

import java.util.List;

public class PassengerViewTrackers {

    private final TrackerController trackerController;
    private final SessionController sessionController;
    private final Market market;
    /**
     * Appended as-is to the label, so 2 yields "pax_selected_2".
     */
    private final int spContactPassengerOptions;
    private TextInputLayout tilMail;
    private TextView tvBuyerEmailStored;


    public PassengerViewTrackers(TrackerController trackerController, SessionController sessionController,
                                 Market market, int spContactPassengerOptions, TextInputLayout tilMail, TextView tvBuyerEmailStored) {
        this.trackerController = trackerController;
        this.sessionController = sessionController;
        this.market = market;
        this.spContactPassengerOptions = spContactPassengerOptions;
        this.tilMail = tilMail;
        this.tvBuyerEmailStored = tvBuyerEmailStored;
    }

    public void trackAllEvents(List<TravellerRequest> travellerRequestList, String contactPassenger, String textBuyerEmail) {

        String category = "flights_pax_page";
        String action = "customer_details";
        String continueLabel = "continue_clicks";
        String paxSelectedLabel = "pax_selected_" + spContactPassengerOptions;

        trackerController.trackAnalyticsEvent(category, action, continueLabel);

        trackerController.trackAnalyticsEvent(category, action, paxSelectedLabel);

        trackBaggagesEvent(travellerRequestList);

    }

    private void trackBaggagesEvent(List<TravellerRequest> travellerRequestList) {
        int numAdults = 0;
        int numChildren = 0;
        int numAdultBaggagesSelected = 0;
        int numChildrenBaggagesSelected = 0;

        for (int i = 0; i < travellerRequestList.size(); i++) {

            // Traveller types other than adult, child or infant are counted in neither group.
            String TypeOfTraveller = travellerRequestList.get(i).getTravellerTypeName();

            if (TypeOfTraveller.equals(UserTraveller.TypeOfTraveller.ADULT.toString())) {
                numAdults++;
                numAdultBaggagesSelected += travellerRequestList.get(i).getBaggagePiecesCount();
            } else if (TypeOfTraveller.equals(UserTraveller.TypeOfTraveller.INFANT.toString()) || TypeOfTraveller.equals(UserTraveller.TypeOfTraveller.CHILD.toString())) {
                numChildren++;
                numChildrenBaggagesSelected += travellerRequestList.get(i).getBaggagePiecesCount();
            }
        }
        trackPassengerBaggage(numAdults, numChildren, numAdultBaggagesSelected, numChildrenBaggagesSelected);
    }

    private void trackPassengerBaggage(int numAdults, int numChildren, int numAdultBaggagesSelected, int numChildrenBaggagesSelected) {

        String bagLabel = "number_baggages_";
        String bagCategory = "flights_pax_page";
        String bagAction = "pax_baggage";

        // The label reports the smaller of travellers and pieces. For example, 3 adults with 1
        // piece gives 1, and 2 adults with 5 pieces gives 2.
        numAdults = Math.min(numAdults, numAdultBaggagesSelected);

        bagLabel += numAdults;

        // The child part is added only when there are children or child pieces. For example, 2
        // adults with 3 pieces and 1 child with 0 pieces gives "number_baggages_2-0", while no
        // children gives "number_baggages_2".
        if (numChildrenBaggagesSelected != 0 || numChildren != 0) {
            numChildren = Math.min(numChildren, numChildrenBaggagesSelected);
            bagLabel += "-" + numChildren;
        }

        trackerController.trackAnalyticsEvent(bagCategory, bagAction, bagLabel);
    }

}

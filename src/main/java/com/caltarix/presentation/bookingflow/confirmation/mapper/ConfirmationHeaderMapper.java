/*
 * Builds the confirmation header UI model from a Booking by filling one
 * ConfirmationHeaderUiModel.Builder in two steps: a destination image, then a status-dependent
 * title, subtitle and icon. Texts come from GetLocalizablesInteractor using keys from
 * Keys.ConfirmationHeader, and icons, images and the picture path come from ResourcesProvider. The
 * two helpers set disjoint builder fields, and build is called only after both have run.
 */
package com.caltarix.presentation.bookingflow.confirmation.mapper;

import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.entities.mytrips.FlightSection;
import com.caltarix.domain.entities.mytrips.FlightSegment;
import com.caltarix.domain.entities.mytrips.TripType;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.confirmation.cms.Keys;
import com.caltarix.presentation.bookingflow.confirmation.model.ConfirmationHeaderUiModel;
import com.caltarix.presentation.bookingflow.confirmation.resource.ResourcesProvider;

public class ConfirmationHeaderMapper {

    private final GetLocalizablesInteractor getLocalizablesInteractor;
    private final ResourcesProvider resourcesProvider;

    public ConfirmationHeaderMapper(ResourcesProvider resourcesProvider, GetLocalizablesInteractor getLocalizablesInteractor) {
        this.resourcesProvider = resourcesProvider;
        this.getLocalizablesInteractor = getLocalizablesInteractor;
    }

    /**
     * Returns a new model on each call and keeps no state between bookings, beyond the two
     * injected collaborators.
     */
    public ConfirmationHeaderUiModel mapUiHeader(Booking booking) {
        ConfirmationHeaderUiModel.Builder builder = new ConfirmationHeaderUiModel.Builder();
        mapBookingImage(booking, builder);
        mapBookingStatusMessages(booking, builder);
        return builder.build();
    }

    private void mapBookingStatusMessages(Booking booking, ConfirmationHeaderUiModel.Builder builder) {
        // Only CONTRACT and REQUEST have their own branches, so any other status, including values
        // added to the enum later, gets the reject title, detail text and reject icon.
        switch (booking.getStatus()) {
            case CONTRACT:
                builder.title(getLocalizablesInteractor.getString(Keys.ConfirmationHeader.CONFIRMATIONVIEWCONTROLLER_INFOSTATUS_TITLE_CONTRACT));
                builder.subtitle(getLocalizablesInteractor.getString(Keys.ConfirmationHeader.CONFIRMATION_WHATSNEXT_CONTRACTCHECKIN));
                builder.icon(resourcesProvider.getConfirmedIcon());
                break;
            case REQUEST:
                builder.title(getLocalizablesInteractor.getString(Keys.ConfirmationHeader.CONFIRMATIONVIEWCONTROLLER_INFOSTATUS_TITLE_PENDING));
                builder.subtitle(getLocalizablesInteractor.getString(Keys.ConfirmationHeader.CONFIRMATION_WHATSNEXT_PENDINGEXPLANATION));
                builder.icon(resourcesProvider.getPendingIcon());
                break;
            default:
                builder.title(getLocalizablesInteractor.getString(Keys.ConfirmationHeader.CONFIRMATIONVIEWCONTROLLER_INFOSTATUS_TITLE_REJECT));
                builder.subtitle(getLocalizablesInteractor.getString(Keys.ConfirmationHeader.CONFIRMATIONVIEWCONTROLLER_INFOSTATUS_DETAIL_REJECT));
                builder.icon(resourcesProvider.getRejectIcon());
                break;
        }
    }

    private void mapBookingImage(Booking booking, ConfirmationHeaderUiModel.Builder builder) {
        // Exactly one image field is set: a multi-destination trip gets an integer image resource
        // and no URL, and every other trip type gets a URL and no resource.
        if (booking.getItinerary().getType() == TripType.MULTIDESTINATION) {
            builder.multiTripImageResource(resourcesProvider.getMultiTripImage());
        } else {
            StringBuilder url = new StringBuilder();
            String destinationPictureCdnPath = resourcesProvider.getPath();
            // Assumes the itinerary has at least one segment and that segment has at least one
            // section; an empty list makes get fail here or on the next line.
            FlightSegment flightSegment = booking.getItinerary().getSegments().get(0);
            // The picture is the destination of the first segment's last section, so for sections
            // A to B and B to C it uses city C, the point where that segment ends.
            FlightSection flightSection = flightSegment.getSections().get(flightSegment.getSections().size() - 1);
            String cityIataCode = flightSection.getTo().getCityIataCode();
            // The URL is the provider's path followed directly by the formatted file name, with no
            // separator added, so any needed slash must come from one of those two values.
            url.append(destinationPictureCdnPath).append(resourcesProvider.formatDestinationFileName(cityIataCode));
            builder.imageUrl(url.toString());
        }
    }

}

/*
 * Builds the trip header for a baggage purchase from the ancillary's application level. For a
 * single segment it shows that segment's cities and a one-way arrow. For a whole itinerary it
 * spans from the first segment's origin to the last segment's destination and shows a return
 * arrow. Both paths build the airline logo URL from the configured logo base and the first
 * section's carrier code.
 */
package com.caltarix.presentation.ancillaries.mapper;

import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.mytrips.AncillaryApplicationLevel;
import com.caltarix.domain.entities.mytrips.BaggagePurchaseInfo;
import com.caltarix.domain.entities.mytrips.FlightSegment;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.ancillaries.ResourceProvider;
import com.caltarix.presentation.ancillaries.uiModel.TripInformationUiModel;
import com.caltarix.presenter.model.BookingSegmentType;

import java.util.List;

public class TripInformationUiModelMapper {

	/**
	 * Appends the carrier code and ".png" to the logo base. For example, a base ending in "/" plus
	 * code AB gives that base followed by "AB.png".
	 */
	private static String IMAGE_STRING_FORMAT = "%s%s.png";
	private final ResourceProvider resourceProvider;
  private final GetLocalizablesInteractor getLocalizablesInteractor;
	private Configuration configuration;

	public TripInformationUiModelMapper(GetLocalizablesInteractor getLocalizablesInteractor, Configuration configuration, ResourceProvider resourceProvider) {
    this.getLocalizablesInteractor = getLocalizablesInteractor;
		this.configuration = configuration;
		this.resourceProvider = resourceProvider;
	}

	/**
	 * Any level that is neither ITINERARY nor SEGMENT, including null, yields null, so callers
	 * must handle a missing header.
	 */
	public TripInformationUiModel map(BaggagePurchaseInfo baggagePurchaseInfo, BookingSegmentType bookingSegmentType) {
		AncillaryApplicationLevel level = baggagePurchaseInfo.getLevel();
		if (level instanceof AncillaryApplicationLevel.ITINERARY) {
			return setItineraryTripInformation((AncillaryApplicationLevel.ITINERARY) level);
		}else if (level instanceof AncillaryApplicationLevel.SEGMENT){
			return setSegmentTripInformation((AncillaryApplicationLevel.SEGMENT) level, bookingSegmentType);
		}
		return null;
	}

	/**
	 * The trip name comes from bookingSegmentType, not from localizables. The logo uses the
	 * carrier of section 0, so a segment with no sections throws IndexOutOfBoundsException.
	 */
	private TripInformationUiModel setSegmentTripInformation(AncillaryApplicationLevel.SEGMENT segmentApplicationLevel, BookingSegmentType bookingSegmentType) {
		TripInformationUiModel tripInformationUiModel = new TripInformationUiModel();
		FlightSegment segment = segmentApplicationLevel.getSegment();
		tripInformationUiModel.setTripName(bookingSegmentType.getSegmentName());
		tripInformationUiModel.setAirlineIcon(String.format(IMAGE_STRING_FORMAT, configuration.getStaticImageURls().getAirlineLogos(), segment.getSections().get(0).getCarrier().getCode()));
		tripInformationUiModel.setOrigin(segment.getFrom().getCityIataCode());
		tripInformationUiModel.setDestination(segment.getTo().getCityIataCode());
		tripInformationUiModel.setArrow(resourceProvider.getOneWayArrow());
		return tripInformationUiModel;
	}

	/**
	 * The segment list must be non-empty, and its first segment must have a section. For example,
	 * with three segments the origin comes from segment 0 and the destination from segment 2, and
	 * any stops in between are not shown.
	 */
	private TripInformationUiModel setItineraryTripInformation(AncillaryApplicationLevel.ITINERARY itineraryApplicationLevel) {
		TripInformationUiModel tripInformationUiModel = new TripInformationUiModel();
		tripInformationUiModel.setTripName(getLocalizablesInteractor.getString("postpurchaseaddbags_all_flights"));
		List<FlightSegment> segments = itineraryApplicationLevel.getItinerary().getSegments();
		tripInformationUiModel.setAirlineIcon(String.format(IMAGE_STRING_FORMAT, configuration.getStaticImageURls().getAirlineLogos(), segments.get(0).getSections().get(0).getCarrier().getCode()));
		tripInformationUiModel.setOrigin(segments.get(0).getFrom().getCityIataCode());
		tripInformationUiModel.setDestination(segments.get(segments.size() - 1).getTo().getCityIataCode());
		tripInformationUiModel.setArrow(resourceProvider.getReturnArrow());
		return tripInformationUiModel;
	}
}

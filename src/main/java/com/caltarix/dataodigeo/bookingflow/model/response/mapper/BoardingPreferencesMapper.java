/*
 * Maps a boarding option from the booking-flow response to a hand-luggage option. The option's
 * type picks the bag type, and only the two priced types keep a price.
 */
package com.caltarix.dataodigeo.bookingflow.model.response.mapper;

import com.caltarix.ancillaries.handluggage.entity.HandLuggageOption;
import com.caltarix.dataodigeo.ancillaries.handluggage.Type;
import com.caltarix.dataodigeo.bookingflow.model.response.ItineraryOption;
import com.caltarix.domain.entities.mytrips.FlightSection;

public final class BoardingPreferencesMapper {

    public final HandLuggageOption map(ItineraryOption itineraryOption) {
        // A null input gives a free SMALLBAG. BO_PB maps to CARRYONBAG and BO_HB maps to
        // CHECKINBAG; both keep getTotalPrice(), or 0.0 when that is null. Any other type becomes
        // SMALLBAG at 0.0, even if it has a price. The last argument is always false. For example,
        // BO_HB priced 12.5 gives CHECKINBAG, 12.5, false.
        return itineraryOption != null ? new HandLuggageOption(
                itineraryOption.getType() == Type.BO_PB ? FlightSection.HandLuggageOptionType.CARRYONBAG
                        : itineraryOption.getType() == Type.BO_HB ? FlightSection.HandLuggageOptionType.CHECKINBAG
                                : FlightSection.HandLuggageOptionType.SMALLBAG,
                itineraryOption.getType() != Type.BO_PB && itineraryOption.getType() != Type.BO_HB ? 0.0
                        : itineraryOption.getTotalPrice() != null ? itineraryOption.getTotalPrice() : 0.0, false) : new HandLuggageOption(FlightSection.HandLuggageOptionType.SMALLBAG, 0.0, false);
    }

}

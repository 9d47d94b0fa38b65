/*
 * Builds a round-trip deeplink by taking the parent's one-way query string and appending a ret
 * pair with the first segment's return date.
 */
package com.caltarix.home.deeplinks.mappers;

import com.caltarix.domain.entities.search.DeeplinkSearch;
import com.caltarix.domain.entities.search.RoundSegment;

import java.util.Date;

public class RoundTripSearchDeeplinkParametersMapper extends OneWaySearchDeeplinkParametersMapper {

  @Override
  public String from(DeeplinkSearch search) {
    String deeplinkParamsUntilOutboundDate = super.from(search);
    // The first segment must be a RoundSegment; any other Segment type makes this cast throw
    // ClassCastException.
    Date returnDate = ((RoundSegment) search.getSegments()
        .get(0)).getReturnDate();
    String returnTime = getParameterForDeeplink(RETURN_TIME, deeplinkDateFormat.format(returnDate));

    return deeplinkParamsUntilOutboundDate + returnTime;
  }
}

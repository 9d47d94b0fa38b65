/*
 * Converts a nullable ResumeDataRequest plus a booking id into a domain ResumeData. Name/value
 * parameters become a map, and the booking id passes through unchanged, even when null.
 */
package com.caltarix.shoppingbasket.mapper;

import com.caltarix.bookingflow.entity.shoppingcart.response.ResumeDataRequest;
import com.caltarix.domain.entities.shoppingbasket.ResumeData;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ResumeDataRequestToResumeDataShoppingBasket {

  public final ResumeData map(ResumeDataRequest request, Integer bookingId) {
    Map<String, String> getAdditionalParameters;
    // A missing request or parameter list gives null, not an empty map; with repeated names
    // Kotlin's toMap keeps the last value, so [(a,1),(a,2)] becomes {a=2}.
    if (request != null && request.getAdditionalParameters() != null) {
      getAdditionalParameters = MapsKt.toMap(
          CollectionsKt.map(request.getAdditionalParameters(), parameter -> new Pair<>(
              parameter.getName(), parameter.getValue())));
    } else {
      getAdditionalParameters = null;
    }
    final String userPaymentInteractionId;
    if (request != null) {
      userPaymentInteractionId = request.getUserPaymentInteractionId();
    } else {
      userPaymentInteractionId = null;
    }
    return new ResumeData(getAdditionalParameters, bookingId, userPaymentInteractionId);
  }
}

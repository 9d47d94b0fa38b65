/*
 * Retrofit definitions of two consent POSTs. One is keyed by booking id with a ConsentRequest body
 * and returns an EitherCall of Unit. The other is keyed by incident id with a
 * FlexibleTicketRequest body. In both, the header map becomes request headers and the id fills the
 * path segment.
 */
package com.caltarix.incidents.data.net;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.incidents.core.data.flexibleticket.ConsentRequest;
import com.caltarix.incidents.core.data.flexibleticket.FlexibleTicketRequest;

import java.util.Map;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BookingIncidentsApi {
  @POST("msl/booking/{bookingId}/incidents/consent")
  EitherCall<Unit> updateConsent(@HeaderMap Map<String, String> headers, @Path("bookingId") String bookingId, @Body ConsentRequest consentRequest);
  
  /**
   * Returns a raw Call, so the caller must execute or enqueue it and check the response itself.
   */
  @POST("msl/booking/incidents/{incidentId}/consent")
  Call<Void> updateIncident(@HeaderMap Map<String, String> headers, @Path("incidentId") String incidentId, @Body FlexibleTicketRequest ticketRequest);
}

/*
 * Declares one Retrofit POST to msl/visits that sends a VisitRequest with the given headers and
 * returns the Visit wrapped in an EitherCall.
 */
package com.caltarix.dataodigeo.visit;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.data.visit.VisitRequest;
import com.caltarix.domain.entities.session.Visit;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface VisitApi {

  @POST("msl/visits")
  EitherCall<Visit> getVisits(
          @HeaderMap Map<String, String> headers,
          @Body VisitRequest visitRequest);
}

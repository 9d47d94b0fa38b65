/*
 * Retrofit endpoint that posts an extension request with caller-supplied headers; the Void body
 * means only the HTTP status and headers come back.
 */
package com.caltarix.prime.extension.data;

import com.caltarix.prime.extension.data.model.AddMembershipExtensionRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface PrimeExtensionApi {
  @POST("msl/membership/extendPrime")
  Call<Void> addMembershipExtension(@HeaderMap Map<String, String> headerMap, @Body AddMembershipExtensionRequest addMembershipExtensionRequest);
}

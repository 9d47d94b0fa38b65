/*
 * Retrofit interface that fetches one user's prime preferences with an HTTP GET.
 */
package com.caltarix.prime.primemode.data.controllers;

import com.caltarix.prime.primemode.data.dto.PrimePreferencesResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

public interface PrimePreferencesApi {

    /**
     * The uuid is substituted into the path, and every map entry is sent as a request header. The
     * returned Call does nothing until it is executed or enqueued.
     */
    @GET("msl/app/{uuid}/preferences")
    Call<PrimePreferencesResponse> getPrimePreferences(@HeaderMap Map<String, String> headerMap,
                                                       @Path("uuid") String uuid);
}

/*
 * Fetches the offer list by a Retrofit GET to msl/offers, sending caller-supplied headers and
 * returning an EitherCall.
 */
package com.caltarix.offers.data.net;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.offers.domain.entity.Offer;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface OffersApi {
    @GET("msl/offers")
    EitherCall<List<Offer>> getOffers(@HeaderMap Map<String, String> extraHeaders);
}

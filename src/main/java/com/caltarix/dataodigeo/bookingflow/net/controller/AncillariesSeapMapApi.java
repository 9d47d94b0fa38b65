/*
 * Declares the Retrofit endpoint that sends a set of ancillary service requests for a shopping
 * cart by PUT to msl/shoppingCart/{bookingId}/ancillary.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

import com.caltarix.dataodigeo.bookingflow.model.request.AncillaryServiceRequestSet;
import com.caltarix.dataodigeo.bookingflow.model.response.CreateShoppingCartResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AncillariesSeapMapApi {

    /**
     * bookingId is a long and goes into the path in decimal form, so 12345 gives
     * msl/shoppingCart/12345/ancillary.
     */
    @PUT("msl/shoppingCart/{bookingId}/ancillary")
    Call<CreateShoppingCartResponse> updateSeatSelections(
            @HeaderMap Map<String, String> headers,
            @Path("bookingId") long bookingId,
            @Body AncillaryServiceRequestSet ancillaryServiceRequestSet
    );
}

/*
 * Declares the Retrofit endpoint that posts passenger personal info to msl/addPassenger and
 * returns the shopping cart response wrapped in an EitherCall.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.dataodigeo.bookingflow.model.request.PersonalInfoRequest;
import com.caltarix.dataodigeo.bookingflow.model.response.CreateShoppingCartResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface AddPassengerApi {

    /**
     * Retrofit adds each entry of the caller's map as a request header on every call.
     */
    @POST("msl/addPassenger")
    EitherCall<CreateShoppingCartResponse> addPassenger(
        @HeaderMap Map<String, String> headers,
        @Body PersonalInfoRequest request);
}

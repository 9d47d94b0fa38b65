/*
 * Declares the Retrofit endpoint that posts an Email body to msl/subscription/fdo. Its Unit result
 * means callers get only success or failure, with no body.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

import com.caltarix.data.net.provider.EitherCall;

import java.util.Map;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface SubscribeToFDOApi {

    @POST("msl/subscription/fdo")
    EitherCall<Unit> subscribeToFDO(
            @HeaderMap Map<String, String> headers,
            @Body Email email
    );
}

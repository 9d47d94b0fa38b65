/*
 * Declares two Retrofit calls on msl/user/subscription: a POST that subscribes a user with a data
 * request body, and a DELETE that unsubscribes by email.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

import com.caltarix.dataodigeo.bookingflow.model.request.UserSubscriptionDataRequest;

import java.util.Map;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SubscriptionUserToNewsletterApi {

    @POST("msl/user/subscription")
    Call<Unit> subscribeUserToNewsletter(
            @HeaderMap Map<String, String> headers,
            @Body UserSubscriptionDataRequest userSubscriptionDataRequest
    );

    /**
     * The DELETE carries no body, so the email travels as the URL-encoded email query parameter.
     * Retrofit drops the parameter when the value is null.
     */
    @DELETE("msl/user/subscription")
    Call<Unit> unSubscribeUserToNewsletterApi(
            @Query("email") String email,
            @HeaderMap Map<String, String> headers
    );


}

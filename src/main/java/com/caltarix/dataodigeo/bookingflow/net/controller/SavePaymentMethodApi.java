/*
 * Declares the Retrofit endpoint that posts a credit card to msl/user/{userId}/creditcard and
 * returns the user's credit cards in an EitherCall.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.domain.data.userData.InsertCreditCardRequest;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SavePaymentMethodApi {

    /**
     * userId is a long placed in the path, so 42 gives msl/user/42/creditcard. No timeout headers
     * are attached here.
     */
    @POST("msl/user/{userId}/creditcard")
    EitherCall<UserCreditCards> savePaymentMethod(
        @HeaderMap Map<String, String> headers,
        @Body InsertCreditCardRequest request,
        @Path("userId") long userId);

}

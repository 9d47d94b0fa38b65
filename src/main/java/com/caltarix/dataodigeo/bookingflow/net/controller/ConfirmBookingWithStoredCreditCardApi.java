/*
 * Declares the Retrofit endpoint that books a shopping cart by id at
 * msl/shoppingCart/{bookingId}/book with a V5 request. It sends the same three timeout headers as
 * msl/book.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

import com.caltarix.bookingflow.entity.shoppingcart.request.BookingRequestV5;
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponseV5;
import com.caltarix.data.net.provider.EitherCall;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ConfirmBookingWithStoredCreditCardApi {

    /**
     * The bookingId placeholder is filled from the shoppingCartId string, so "abc" gives
     * msl/shoppingCart/abc/book.
     */
    @POST("msl/shoppingCart/{bookingId}/book")
    @Headers({
        ConfirmBookingApi.Companion.PAYMENT_CONNECT_TIMEOUT,
        ConfirmBookingApi.Companion.PAYMENT_READ_TIMEOUT,
        ConfirmBookingApi.Companion.PAYMENT_WRITE_TIMEOUT
    })
    EitherCall<BookingResponseV5> confirmBookingV5(
        @HeaderMap Map<String, String> headers,
        @Body BookingRequestV5 request,
        @Path("bookingId") String shoppingCartId);
}

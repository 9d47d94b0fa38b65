/*
 * Declares the Retrofit endpoint that confirms a booking by POST to msl/book. It also holds the
 * timeout header strings that the payment endpoints attach. Each string has the form NAME:value,
 * so Retrofit sends it as a fixed header next to the caller's map.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

import com.caltarix.bookingflow.entity.shoppingcart.request.BookingRequest;
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponse;
import com.caltarix.data.net.provider.EitherCall;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ConfirmBookingApi {

    String PAYMENT_CONNECT_TIMEOUT = "CONNECT_TIMEOUT:300000";
    String PAYMENT_READ_TIMEOUT = "READ_TIMEOUT:300000";
    String PAYMENT_WRITE_TIMEOUT = "WRITE_TIMEOUT:300000";

    /**
     * Retrofit splits each string at its first colon, so every call carries CONNECT_TIMEOUT,
     * READ_TIMEOUT and WRITE_TIMEOUT, each set to 300000.
     */
    @POST("msl/book")
    @Headers({
        PAYMENT_CONNECT_TIMEOUT,
        PAYMENT_READ_TIMEOUT,
        PAYMENT_WRITE_TIMEOUT
    })
    EitherCall<BookingResponse> confirmBooking(@HeaderMap Map<String, String> headers, @Body BookingRequest request);

    /**
     * Repeats the three timeout strings for other interfaces to reference.
     * ConfirmBookingWithStoredCreditCardApi and ResumeBookingApi read them from here, so changing
     * only one copy makes msl/book differ from those calls.
     */
    final class Companion {
        public static final String PAYMENT_CONNECT_TIMEOUT = "CONNECT_TIMEOUT:300000";
        public static final String PAYMENT_READ_TIMEOUT = "READ_TIMEOUT:300000";
        public static final String PAYMENT_WRITE_TIMEOUT = "WRITE_TIMEOUT:300000";

        private Companion() {
        };

        /**
         * The private constructor plus this single instance give one shared Companion object.
         */
        public static final ConfirmBookingApi.Companion INSTANCE = new ConfirmBookingApi.Companion();
    }

}

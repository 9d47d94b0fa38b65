/*
 * Declares the Retrofit endpoint that posts a ResumeBooking body to msl/resume and gets back a
 * BookingResponse, the same response type as msl/book.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponse;
import com.caltarix.bookingflow.entity.shoppingcart.response.ResumeBooking;
import com.caltarix.data.net.provider.EitherCall;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ResumeBookingApi {

    /**
     * Takes the confirm endpoints' timeout headers from ConfirmBookingApi.Companion, so each
     * header goes out with the value 300000.
     */
    @POST("msl/resume")
    @Headers({
        ConfirmBookingApi.Companion.PAYMENT_CONNECT_TIMEOUT,
        ConfirmBookingApi.Companion.PAYMENT_READ_TIMEOUT,
        ConfirmBookingApi.Companion.PAYMENT_WRITE_TIMEOUT
    })
    EitherCall<BookingResponse> resumeBooking(@HeaderMap Map<String, String> headers, @Body ResumeBooking request);
}

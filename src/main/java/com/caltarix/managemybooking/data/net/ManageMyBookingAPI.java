/*
 * Retrofit declarations for three manage-booking endpoints. Each is keyed by the booking id in the
 * path and sends the caller-supplied headers.
 */
package com.caltarix.managemybooking.data.net;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.managemybooking.data.entity.ManageBookingInformationAndStatus;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ManageMyBookingAPI {

    /**
     * The email goes as a query parameter, and the result comes back as an EitherCall of
     * information with status rather than a plain Call.
     */
    @GET("msl/booking/manage/{bookingId}/information") EitherCall<ManageBookingInformationAndStatus> getInformation(
            @HeaderMap Map<String, String> headers, @Path("bookingId") String bookingId,
            @Query("email") String email);

    /**
     * Both POSTs send no body and expect no response content, hence Call<Void>.
     */
    @POST("msl/booking/manage/{bookingId}/invoice") Call<Void> requestInvoiceEmail(
            @HeaderMap Map<String, String> headers, @Path("bookingId") String bookingId);

    @POST("msl/booking/manage/{bookingId}/confirmationEmail") Call<Void> requestConfirmationEmail(
            @HeaderMap Map<String, String> headers, @Path("bookingId") String bookingId);
}

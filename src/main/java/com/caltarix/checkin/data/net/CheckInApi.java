/*
 * Retrofit declarations for check-in calls. They fetch a booking's check-in status with
 * caller-supplied headers and a format query, download a boarding pass from a full URL, and post a
 * check-in request.
 */
package com.caltarix.checkin.data.net;

import com.caltarix.data.net.model.CheckIn;
import com.caltarix.data.net.provider.EitherCall;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CheckInApi {
  @GET("msl/checkin/{id}")
  EitherCall<CheckIn> getCheckInStatus(@HeaderMap Map<String, String> headers, @Path("id") String bookingId,
    @Query("format") String format);

  @GET
  Call<ResponseBody> getBoardingPass(@Url String url);

  @POST("msl/checkin")
  Call<Void> checkin(@Body BookingRequest body);

}

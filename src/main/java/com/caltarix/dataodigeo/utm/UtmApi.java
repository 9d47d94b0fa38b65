/*
 * Declares one Retrofit POST to msl/marketing/cookie that sends UTM data with the given headers
 * and yields an EitherCall with no payload.
 */
package com.caltarix.dataodigeo.utm;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.dataodigeo.utm.model.UtmRequest;

import java.util.Map;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface UtmApi {

  @POST("msl/marketing/cookie")
  EitherCall<Unit> createCookie(
      @HeaderMap Map<String, String> headers,
      @Body UtmRequest body
  );
}

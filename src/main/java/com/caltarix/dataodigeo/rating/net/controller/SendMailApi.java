/*
 * Retrofit endpoint that POSTs a SendMailModel body with per-call headers to msl/mail and yields a
 * Boolean Call.
 */
package com.caltarix.dataodigeo.rating.net.controller;

import com.caltarix.dataodigeo.rating.model.SendMailModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface SendMailApi {
  @POST("msl/mail") Call<Boolean> sendMail(@HeaderMap Map<String, String> headers,
      @Body SendMailModel mail);
}

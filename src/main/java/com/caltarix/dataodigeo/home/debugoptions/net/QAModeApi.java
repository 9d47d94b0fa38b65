/*
 * Retrofit interface that reads, sets and removes a QA configuration at a caller-supplied URL,
 * with each call wrapped in an EitherCall; PUT and DELETE return a Boolean body.
 */
package com.caltarix.dataodigeo.home.debugoptions.net;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.msl.model.qamode.response.QaConfiguration;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

@SuppressWarnings("WeakerAccess") public interface QAModeApi {

  @GET EitherCall<QaConfiguration> getQAMode(@Url String path);

  @PUT EitherCall<Boolean> addQAMode(@Url String path, @Body QaConfiguration qaConfiguration);

  @DELETE EitherCall<Boolean> deleteQAMode(@Url String path);
}

/*
 * Retrofit interface whose single GET to msl/textFiles, sent with caller-supplied headers, returns
 * a string-to-string map.
 */
package com.caltarix.dataodigeo.localizables;

import com.caltarix.data.net.provider.EitherCall;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface LocalizablesApi {

  @GET("msl/textFiles")
  EitherCall<Map<String, String>> getContent(@HeaderMap Map<String, String> headers);

}

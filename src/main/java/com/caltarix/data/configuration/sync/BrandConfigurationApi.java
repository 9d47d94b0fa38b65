/*
 * Declares a Retrofit GET call to msl/brandConfig that fetches the brand configuration, sending
 * the caller's headers and the channel and brand as query parameters.
 */
package com.caltarix.data.configuration.sync;

import com.caltarix.data.configuration.ConfigurationDTO;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

public interface BrandConfigurationApi {

  String CHANNEL_QUERY_PARAM = "channel";
  String BRAND_QUERY_PARAM = "brand";

  @GET("msl/brandConfig") Call<ConfigurationDTO> fetchBrandConfig(
      @HeaderMap Map<String, String> httpHeaders, @Query(CHANNEL_QUERY_PARAM) String channel,
      @Query(BRAND_QUERY_PARAM) String brand);
}

/*
 * Maps two Retrofit calls onto the path msl/notifications/{token}, PUT for enable and DELETE for
 * disable; each sends the caller's header map, has no body and yields a Boolean Call that runs
 * only when executed or enqueued.
 */
package com.caltarix.notifications.data.datasources;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface NotificationsApi {

  @PUT("msl/notifications/{token}")
  Call<Boolean> enableNotifications(@HeaderMap Map<String, String> headers,
      @Path("token") String token);

  @DELETE("msl/notifications/{token}")
  Call<Boolean> disableNotifications(@HeaderMap Map<String, String> headers,
      @Path("token") String token);
}

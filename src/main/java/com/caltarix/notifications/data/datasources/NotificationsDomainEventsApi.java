/*
 * Retrofit interface that POSTs four events to fixed paths under msl/domain-events, each with the
 * caller's header map. Three of them send a request model as the body, serialized by whatever
 * converter the Retrofit instance has. Every method returns a Call<Boolean> that does nothing
 * until executed or enqueued.
 */
package com.caltarix.notifications.data.datasources;

import com.caltarix.notifications.data.models.DomainEventRequest;
import com.caltarix.notifications.data.models.PreferencesChangedEventRequest;
import com.caltarix.notifications.data.models.PushTokenChangedEventRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface NotificationsDomainEventsApi {

  @POST("msl/domain-events/appLaunched")
  Call<Boolean> sendAppLaunchedEvent(@HeaderMap Map<String, String> headers,
      @Body DomainEventRequest request);

  @POST("msl/domain-events/pushTokenChanged")
  Call<Boolean> sendPushTokenChangedEvent(@HeaderMap Map<String, String> headers,
      @Body PushTokenChangedEventRequest request);

  @POST("msl/domain-events/preferencesChanged")
  Call<Boolean> sendPreferencesChangedEvent(@HeaderMap Map<String, String> headers,
      @Body PreferencesChangedEventRequest request);

  /**
   * Unlike the other three, this POST carries no body; only the headers are sent.
   */
  @POST("msl/domain-events/userLoggedOut")
  Call<Boolean> sendUserLoggedOutEvent(@HeaderMap Map<String, String> headers);
}

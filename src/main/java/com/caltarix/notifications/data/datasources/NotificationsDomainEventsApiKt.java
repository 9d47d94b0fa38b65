/*
 * Holds four private relative path strings for domain events; unlike the paths in
 * NotificationsDomainEventsApi, they have no msl/ prefix.
 */
package com.caltarix.notifications.data.datasources;

public final class NotificationsDomainEventsApiKt {
  private static final String APP_LAUNCHED_REQUEST = "domain-events/appLaunched";
  private static final String PUSH_TOKEN_CHANGED_REQUEST = "domain-events/pushTokenChanged";
  private static final String PREFERENCES_CHANGED_REQUEST = "domain-events/preferencesChanged";
  private static final String USER_LOGGED_OUT_EVENT = "domain-events/userLoggedOut";
}

/*
 * Pairs each alert place with a fixed lower-case string id, which getId returns.
 */
package com.caltarix.notifications.domain.models;

/**
 * Screen identifiers.
 */
public enum NotificationsAlertPlaces {

  PROFILE_SETTINGS("profile_settings"),
  MY_TRIPS("my_trips");

  private final String id;

  NotificationsAlertPlaces(String id) {
    this.id = id;
  }

  public final String getId() {
    return this.id;
  }
}

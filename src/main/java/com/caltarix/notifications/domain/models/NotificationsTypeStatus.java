package com.caltarix.notifications.domain.models;

/**
 * Possible notification types statuses
 */
public enum NotificationsTypeStatus {

  /**
   * Notification type enabled.
   */
  ENABLED,
  /**
   * Notification type enabled at OS level but disabled in-app at user level.
   */
  DISABLED_IN_APP,
  /**
   * Notification type channel disabled at OS level.
   */
  CHANNEL_DISABLED_IN_OS,
  /**
   * Notification type disabled at OS level.
   */
  ALL_DISABLED_IN_OS
}

package com.caltarix.notifications.domain.models;

/**
 * Defines the content types available on the notifications settings screen.
 * It has no presentation dependencies.
 */
public enum NotificationsSettingsContentTypes {
  /**
   * Order matters only if callers rely on ordinal values.
   */
  TITLE,
  NOTIFICATION_TYPE,
  ALL_NOTIFICATIONS_DISABLED_AT_OS,
  BOOKING_STATUS_TOOLTIP;
}

/*
 * Reports a single boolean notification status.
 */
package com.caltarix.data.notification;

public interface NotificationsProvider {
  boolean getNotificationStatus();
}

/*
 * Reads and writes notification status per channel: getStatus reports one of the
 * NotificationsTypeStatus states, isEnabled gives a yes or no answer, and setStatus records only
 * an active flag.
 */
package com.caltarix.notifications.domain.repositories;

import com.caltarix.notifications.domain.models.NotificationsTypeStatus;
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels;

/**
 * Defines the local repository interface to manage the notifications statuses
 */
public interface NotificationsStatusRepository {
  NotificationsTypeStatus getStatus(SupportedNotificationsChannels channel);

  boolean isEnabled(SupportedNotificationsChannels channel);

  void setStatus(SupportedNotificationsChannels channel, boolean active);
}

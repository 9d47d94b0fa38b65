/*
 * Declares the one dependency the notifications module takes from its host: a non-null bookings
 * repository.
 */
package com.caltarix.notifications.di;

import androidx.annotation.NonNull;

import com.caltarix.notifications.data.repositories.NotificationsBookingsRepository;

public interface NotificationsDependencies {
  @NonNull
  NotificationsBookingsRepository provideNotificationBookingRepository();
}

/*
 * Single-method contract whose invoke() returns a list of Booking entities.
 */
package com.caltarix.notifications.data.repositories;

import com.caltarix.domain.entities.mytrips.Booking;

import java.util.List;

public interface NotificationsBookingsRepository {

  List<Booking> invoke();
}

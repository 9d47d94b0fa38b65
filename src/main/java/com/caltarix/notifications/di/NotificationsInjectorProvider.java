/*
 * Lets a host expose the notifications injector through a single getter.
 */
package com.caltarix.notifications.di;

public interface NotificationsInjectorProvider {
  NotificationsInjector getNotificationsInjector();
}

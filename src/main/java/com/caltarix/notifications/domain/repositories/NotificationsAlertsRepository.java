package com.caltarix.notifications.domain.repositories;

/**
 * Defines the local repository interface to manage the in-app notification banners alerts state
 */
public interface NotificationsAlertsRepository {
  /**
   * All methods are keyed by banner id; the long getters return the values stored by the matching
   * setters.
   */
  void resetClosed(String bannerId);

  void resetShow(String bannerId);

  void setClosed(String bannerId);

  void setFirstTimeShow(String bannerId);

  void setOneWeekShow(String bannerId);

  long getClosed(String bannerId);

  long getFirstTimeShow(String bannerId);

  long getOneWeekShow(String bannerId);
}

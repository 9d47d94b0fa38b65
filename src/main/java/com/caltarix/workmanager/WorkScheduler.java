package com.caltarix.workmanager;

/**
 * Schedules and removes periodic background work.
 */
public interface WorkScheduler {

  /**
   * Creates a unique periodic work request
   */
  void createUniquePeriodicWork();

  /**
   * Delete worker request
   */
  void deleteWork();
}

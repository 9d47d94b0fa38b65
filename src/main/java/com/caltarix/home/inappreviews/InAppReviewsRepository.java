/*
 * Declares reading the stored count of times open and saving a new count.
 */
package com.caltarix.home.inappreviews;

public interface InAppReviewsRepository {

  public int getCurrentTimesOpen();

  public void saveTimesOpen(int timesOpen);
}

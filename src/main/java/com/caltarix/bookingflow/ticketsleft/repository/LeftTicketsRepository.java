/*
 * Declares storage for a tickets-left counter and its collapsed and dismissed flags, with updates
 * and clearing.
 */
package com.caltarix.bookingflow.ticketsleft.repository;

public interface LeftTicketsRepository {

  int getLeftTickets();

  boolean isCollapse();

  boolean isDismissed();

  void clear();

  void update(int counter);

  void updateCollapse(boolean isCollapse);

  void updateDismissed(boolean isDismissed);
}

/*
 * Holds one booking details card: a title, the booking id and the rows built elsewhere, exposed
 * through getters with no validation.
 */
package com.caltarix.presentation.bookingdetails.model;

import java.util.List;

public class BookingDetailsCardUiModel {

  private final String title;
  private final String bookingId;
  /**
   * The list is stored and returned as the same reference, so a caller that changes it after
   * construction changes the card.
   */
  private final List<BookingDetailsItemUiModel> items;

  public BookingDetailsCardUiModel(String title, String bookingId,
      List<BookingDetailsItemUiModel> items) {
    this.title = title;
    this.bookingId = bookingId;
    this.items = items;
  }

  public String getTitle() {
    return title;
  }

  public String getBookingId() {
    return bookingId;
  }

  public List<BookingDetailsItemUiModel> getItems() {
    return items;
  }
}

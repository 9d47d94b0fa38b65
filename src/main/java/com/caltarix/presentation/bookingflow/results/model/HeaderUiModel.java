/*
 * Immutable set of six display strings for a result header, from price and member price to the
 * tickets-left and free-rebooking texts. With no equals override, instances compare by identity.
 */
package com.caltarix.presentation.bookingflow.results.model;

public class HeaderUiModel {

  private final String price;
  private final String memberPrice;
  private final String memberText;
  private final String fullPriceInfoText;
  private final String ticketsLeft;
  private final String freeRebookingText;

  /**
   * All six parameters are Strings, so the compiler cannot catch a reordered call. Values are
   * stored as given, null included.
   */
  public HeaderUiModel(String price, String memberPrice, String memberText,
      String fullPriceInfoText, String ticketsLeft, String freeRebookingText) {
    this.price = price;
    this.memberPrice = memberPrice;
    this.memberText = memberText;
    this.fullPriceInfoText = fullPriceInfoText;
    this.ticketsLeft = ticketsLeft;
    this.freeRebookingText = freeRebookingText;
  }

  public String getPrice() {
    return price;
  }

  public String getMemberPrice() {
    return memberPrice;
  }

  public String getMemberText() {
    return memberText;
  }

  public String getFullPriceInfoText() {
    return fullPriceInfoText;
  }

  public String getTicketsLeft() {
    return ticketsLeft;
  }

  public String getFreeRebookingText() {
    return freeRebookingText;
  }
}

/*
 * Immutable holder of the five strings a check-in request card shows: a title, three bullet lines
 * and the button label. All five are set once by the constructor and read through getters.
 */
package com.caltarix.checkin.view.model;

public class RequestCheckInUiModel {

  private final String cardTitle;
  private final String firstBulletText;
  private final String secondBulletText;
  private final String thirdBulletText;
  private final String requestButtonText;

  /**
   * All five parameters are Strings, so swapped arguments still compile; pass the title, the three
   * bullets in order, then the button text.
   */
  public RequestCheckInUiModel(String cardTitle, String firstBulletText, String secondBulletText, String thirdBulletText, String requestButtonText) {
    this.cardTitle = cardTitle;
    this.firstBulletText = firstBulletText;
    this.secondBulletText = secondBulletText;
    this.thirdBulletText = thirdBulletText;
    this.requestButtonText = requestButtonText;
  }

  public String getFirstBulletText() {
    return firstBulletText;
  }

  public String getSecondBulletText() {
    return secondBulletText;
  }

  public String getThirdBulletText() {
    return thirdBulletText;
  }

  public String getRequestButtonText() {
    return requestButtonText;
  }

  public String getCardTitle() {
    return cardTitle;
  }
}

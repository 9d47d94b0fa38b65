/*
 * Immutable bundle of five display strings, a card title, three bullet texts and a button label,
 * fixed at construction and read back through getters. Nothing is validated, so null arguments are
 * stored and returned as null.
 */
package com.caltarix.checkin.presentation.model;

public class RequestCheckInUiModel {
  private final String cardTitle;
  private final String firstBulletText;
  private final String secondBulletText;
  private final String thirdBulletText;
  private final String requestButtonText;

  /**
   * All five parameters are Strings, so swapping two of them still compiles but puts text in the
   * wrong slot.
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

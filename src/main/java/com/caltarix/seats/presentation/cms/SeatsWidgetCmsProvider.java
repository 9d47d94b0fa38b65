/*
 * Contract supplying the String texts a seats widget uses, from title and body through price
 * labels to positive and negative call-to-action labels.
 */
package com.caltarix.seats.presentation.cms;

public interface SeatsWidgetCmsProvider {
  String getTitle();
  String getHeader();
  String getBody();
  String getHeaderContent();
  String getLegalText();
  String getHeaderMiddleNew();
  /**
   * The only getter that takes a parameter, so its result may depend on the removal flag passed
   * in.
   */
  String getHeaderMiddleContent(boolean removal);
  String getPriceMiddleFrom();
  String getCtaButton();
  String getTotalPrice();
  String getPlusPrice();
  String getSeatSelection();
  String getPositiveCta();
  String getNegativeCta();
  String getSeatsCongrats();
  String getPassengerRemoval();
}

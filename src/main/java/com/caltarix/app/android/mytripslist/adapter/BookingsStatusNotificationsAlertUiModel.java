/*
 * Card model with no fields of its own, tagged with the BookingsStatusNotificationsAlert card
 * type.
 */
package com.caltarix.app.android.mytripslist.adapter;

public final class BookingsStatusNotificationsAlertUiModel extends MytripsListCardUiModel {

  public BookingsStatusNotificationsAlertUiModel() {
    super(TypeOfCard.BookingsStatusNotificationsAlert);
  }
}

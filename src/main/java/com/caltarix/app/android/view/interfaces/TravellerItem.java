/*
 * Item contract that exposes a String element and an int type code.
 */
package com.caltarix.app.android.view.interfaces;

public interface TravellerItem {

  String getElement();
  int getType();
}

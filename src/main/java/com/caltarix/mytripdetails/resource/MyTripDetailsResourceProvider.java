/*
 * Supplies the drawable resource ids of the cars and hotels promo images as plain ints.
 */
package com.caltarix.mytripdetails.resource;

public interface MyTripDetailsResourceProvider {

  int provideCarsPromoImage();

  int provideHotelsPromoImage();
}

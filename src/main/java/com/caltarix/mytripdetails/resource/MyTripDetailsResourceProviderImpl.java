/*
 * Returns fixed drawable ids from the module's R class for the cars and hotels promo images,
 * giving the same value on each call.
 */
package com.caltarix.mytripdetails.resource;

import com.caltarix.mytripdetails.R;

public final class MyTripDetailsResourceProviderImpl implements MyTripDetailsResourceProvider {

  @Override public int provideCarsPromoImage() {
    return R.drawable.cars_emerging_promo;
  }

  @Override public int provideHotelsPromoImage() {
    return R.drawable.hotels_emerging_promo;
  }
}

/*
 * Stores one ItineraryPriceFreeze value that callers replace with update, read with obtain and
 * reset with clear.
 */
package com.caltarix.domain.pricefreeze.repository;

import com.caltarix.domain.entities.shoppingcart.ItineraryPriceFreeze;

public interface PriceFreezeRepository {

    void update(ItineraryPriceFreeze itineraryPriceFreeze);

    ItineraryPriceFreeze obtain();

    void clear();

}

/*
 * Same update, obtain and clear contract as PriceFreezeRepository, as the separate type
 * PriceFreezeCalculationInteractor receives.
 */
package com.caltarix.domain.pricefreeze.repository;

import com.caltarix.domain.entities.shoppingcart.ItineraryPriceFreeze;

public interface ShoppingCartPriceFreezeItinerariesRepository {

    void update(ItineraryPriceFreeze itineraryPriceFreeze);

    ItineraryPriceFreeze obtain();

    void clear();

}

package com.caltarix.bookingflow.data;

import com.caltarix.bookingflow.entity.shoppingcart.BaggageInformation;

/**
 * Contract to store, read back and clear a BaggageInformation value.
 */
public interface BaggageInformationRepository {

  void update(BaggageInformation baggageInformation);

  BaggageInformation obtain();

  void clear();

}

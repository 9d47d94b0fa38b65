package com.caltarix.dataodigeo.bookingflow.model.response;

import com.caltarix.data.pricefreeze.model.ItineraryPriceFreezeShoppingItem;
import com.caltarix.domain.entities.shoppingcart.response.InsuranceShoppingItem;

import java.io.Serializable;
import java.util.List;

/**
 * The products in the cart besides the flight; the app reads the insurances and the price freezes
 * among them.
 */
public class OtherProductsShoppingItems implements Serializable {

  private List<ItineraryPriceFreezeShoppingItem> itineraryPriceFreezeShoppingItems;
  private List<InsuranceShoppingItem> insuranceShoppingItems;

  public List<InsuranceShoppingItem> getInsuranceShoppingItems() {
    return insuranceShoppingItems;
  }

  public List<ItineraryPriceFreezeShoppingItem> getItineraryPriceFreezeShoppingItems() {
    return itineraryPriceFreezeShoppingItems;
  }

  public void setItineraryPriceFreezeShoppingItems(
      List<ItineraryPriceFreezeShoppingItem> itineraryPriceFreezeShoppingItems) {
    this.itineraryPriceFreezeShoppingItems = itineraryPriceFreezeShoppingItems;
  }
}

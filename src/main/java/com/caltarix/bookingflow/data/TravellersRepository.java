package com.caltarix.bookingflow.data;

import com.caltarix.bookingflow.entity.shoppingcart.request.BuyerRequest;
import com.caltarix.bookingflow.entity.shoppingcart.request.TravellerRequest;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.PricingBreakdownMode;
import com.caltarix.domain.entities.Step;
import com.caltarix.domain.entities.bookingflow.Traveller;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;

import java.util.List;

/**
 * Has two update overloads. One sends a buyer, travellers, a cart id, a pricing breakdown mode and
 * a step, and returns either an MslError or the resulting ShoppingCart. The other takes only a
 * traveller list and returns nothing, pairing with obtain and clear.
 */
public interface TravellersRepository {

  Either<MslError, ShoppingCart> update(BuyerRequest buyer,
      List<? extends TravellerRequest> travellers, long cartId, PricingBreakdownMode pricingBreakdownMode, Step step);

  void update(List<? extends Traveller> travellers);

  /**
   * update accepts subtypes of Traveller, but obtain hands the list back typed only as Traveller.
   */
  List<Traveller> obtain();

  void clear();
}

/*
 * Declares the state a booking flow keeps, on top of the seat map contract it extends. The
 * membership receiver and perks each have get, update and clear. The shopping cart is created
 * either from a stored ID or from a request model, and there are calls for the chosen seats and
 * the support pack. Operations that return Either carry a typed error on the left and the cart or
 * Unit on the right; the others return nothing.
 */
package com.caltarix.bookingflow.data;

import com.caltarix.bookingflow.entity.error.ShoppingCartError;
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.SupportPackRequest;
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.CreateShoppingCartRequestModel;
import com.caltarix.domain.data.entity.MembershipPerks;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.PricingBreakdownMode;
import com.caltarix.domain.entities.Step;
import com.caltarix.domain.entities.ancillaries.seats.Seat;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.prime.MembershipReceiver;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;

import java.util.List;

import kotlin.Unit;

public interface BookingFlowRepository extends SeatMapRepository {

  /**
   * Callback pair for a cart outcome: success hands over the ShoppingCart, while failure passes
   * only a message string.
   */
  interface Listener {
    void onSuccess(ShoppingCart shoppingCart);

    void onError(String error);
  }

  MembershipReceiver getMembershipReceiver();

  void updateMembershipReceiver(MembershipReceiver membershipReceiver);

  void clearMembershipReceiver();

  MembershipPerks getMembershipPerks();

  void updateMembershipPerks(MembershipPerks membershipPerks);

  void clearMembershipPerks();

  void create(String shoppingCartUniqueId);

  void clear();

  Either<MslError, Unit> subscribeToFDO(String bookingId);

  Either<ShoppingCartError, ShoppingCart> create(CreateShoppingCartRequestModel createShoppingCartRequestModel);

  Either<ShoppingCartError, ShoppingCart> updateRemoteSeatsSelection(
      PricingBreakdownMode pricingBreakdownMode,
      Step step,
      long id,
      String cartId
  );

  /**
   * Unlike updateRemoteSeatsSelection, this returns nothing, and the seats given here are what
   * getSeatsSelected is expected to read back.
   */
  void updateLocalSeatsSelection(List<Seat> seats);

  List<Seat> getSeatsSelected();

  void updateSeatMapV5(String shoppingCartId);

  void clearSeatMapDescriptor();

  Either<ShoppingCartError, ShoppingCart> updateRemoteSupportPack(
      String supportPackId,
      SupportPackRequest supportPackRequest);

  Either<ShoppingCartError, ShoppingCart> deleteRemoteSupportPack(
      String supportPackId,
      SupportPackRequest supportPackRequest);
}

/*
 * Declares the booking-flow data contract on top of SeatMapRepository. It covers creating a
 * shopping cart (normal or price-freeze), pushing seat and support-pack changes to the remote
 * side, and holding local state. That local state covers the membership receiver, membership
 * perks, the seat map and the selected seats. Remote operations return Either: a ShoppingCartError
 * (or an MslError for subscribeToFDO) on failure, and the resulting ShoppingCart (or Unit) on
 * success. Each piece of local state has its own update or get or clear methods, and Listener
 * offers a callback form of success and error.
 */
package com.caltarix.domain.bookingflow.data;

import com.caltarix.domain.bookingflow.entity.error.ShoppingCartError;
import com.caltarix.domain.bookingflow.entity.shoppingcart.freeze.CreateShoppingCartPriceFreezeRequestModel;
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.SupportPackRequest;
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.CreateShoppingCartRequestModel;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.data.entity.MembershipPerks;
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
     * Overloaded with create(String) below. This version sends a request model and returns a cart
     * or an error; the other takes only a cart UUID and returns nothing.
     */
    Either<ShoppingCartError, ShoppingCart> create(CreateShoppingCartRequestModel requestModel);

    Either<ShoppingCartError, ShoppingCart> createPriceFreeze(CreateShoppingCartPriceFreezeRequestModel request);

    void create(String shoppingCartUuid);

    void clear();

    /**
     * The remote seat update takes the pricing breakdown mode as an enum, while the support-pack
     * calls below take it as a String.
     */
    Either<ShoppingCartError, ShoppingCart> updateRemoteSeatsSelection(PricingBreakdownMode pricingBreakdownMode,
                                                                       Step step,
                                                                       long issueId,
                                                                       String cabinClass);

    Either<MslError, Unit> subscribeToFDO(String cabinClass);

    Either<ShoppingCartError, ShoppingCart> updateRemoteSupportPack(String pricingBreakdownMode, SupportPackRequest supportPackRequest);

    Either<ShoppingCartError, ShoppingCart> deleteRemoteSupportPack(String pricingBreakdownMode, SupportPackRequest supportPackRequest);

    void updateMembershipReceiver(MembershipReceiver membershipReceiver);

    MembershipReceiver getMembershipReceiver();

    void clearMembershipReceiver();

    void updateMembershipPerks(MembershipPerks membershipPerks);

    MembershipPerks getMembershipPerks();

    void clearMembershipPerks();

    void updateSeatMapV5(String response);

    void updateLocalSeatsSelection(List<Seat> selectedSeats);

    List<Seat> getSeatsSelected();

    void clearSeatMapDescriptor();

    interface Listener {
        void onSuccess(ShoppingCart shoppingCart);

        void onError(String errorListener);
    }
}

/*
 * Converts network price-freeze shopping items into a domain ItineraryPriceFreeze by copying each
 * nested network object into the domain class of the same name. Amount and currency pairs are
 * carried over unchanged for the price, cap, deposit, frozen price and selling price, and segments
 * keep their list order.
 */
package com.caltarix.data.pricefreeze.mapper;

import com.caltarix.data.pricefreeze.model.Cap;
import com.caltarix.data.pricefreeze.model.Deposit;
import com.caltarix.data.pricefreeze.model.FrozenCondition;
import com.caltarix.data.pricefreeze.model.FrozenPrice;
import com.caltarix.data.pricefreeze.model.Id;
import com.caltarix.data.pricefreeze.model.ItineraryPriceFreezeRedemptionOption;
import com.caltarix.data.pricefreeze.model.ItineraryPriceFreezeShoppingItem;
import com.caltarix.data.pricefreeze.model.Price;
import com.caltarix.data.pricefreeze.model.SellingPrice;
import com.caltarix.data.pricefreeze.model.ShoppingCartId;
import com.caltarix.domain.entities.shoppingcart.FareItinerary;
import com.caltarix.domain.entities.shoppingcart.ItineraryPriceFreeze;
import com.caltarix.domain.entities.shoppingcart.Reference;
import com.caltarix.domain.entities.shoppingcart.Segment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class PriceFreezeMapper {

  /**
   * Returns null for a null list and throws NoSuchElementException for an empty one; given two
   * items, the second is ignored. Only the item id is null-checked, and a null id gives a null
   * itinerary id. A null cart id, redemption option, fare itinerary, price, segment list, frozen
   * condition, cap, deposit, frozen price, reference or selling price throws NullPointerException.
   */
  public final ItineraryPriceFreeze map(List<ItineraryPriceFreezeShoppingItem> shoppingItems) {
    if (shoppingItems != null) {
      // Only the first shopping item is mapped
      Iterator<ItineraryPriceFreezeShoppingItem> iterator = shoppingItems.iterator();
      if (!iterator.hasNext()) {
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
      }
      ItineraryPriceFreezeShoppingItem mslShoppingItem = iterator.next();
      Id id = mslShoppingItem.getId();
      String itineraryId = id != null ? id.getId() : null;
      String status = mslShoppingItem.getStatus();
      ShoppingCartId mslCartId= mslShoppingItem.getShoppingCartId();
      // The domain cart id takes the session id first and the cart id second.
      com.caltarix.domain.entities.shoppingcart.ShoppingCartId cartId = new com.caltarix.domain.entities.shoppingcart.ShoppingCartId(mslCartId.getDapiSessionId(), mslCartId.getId());
      ItineraryPriceFreezeRedemptionOption mslRedemptionOption= mslShoppingItem.getItineraryPriceFreezeRedemptionOption();
      Price price = mslRedemptionOption.getFareItinerary().getPrice();
      com.caltarix.domain.entities.shoppingcart.Price domainPrice = new com.caltarix.domain.entities.shoppingcart.Price(price.getAmount(), price.getCurrency());
      List<Segment> segments = new ArrayList<>();
      // Each network segment becomes one domain segment, keeping the departure time in millis,
      // both geo node ids and the reference key; an empty segment list gives an itinerary with no
      // segments.
      for (com.caltarix.data.pricefreeze.model.Segment segment : mslRedemptionOption.getFareItinerary().getSegments()) {
        segments.add(new Segment(segment.getDepartureDateTimeInMillis(), segment.getDepartureGeoNodeId(), segment.getDestinationGeoNodeId(), segment.getReferenceKey()));
      }
      FareItinerary fareItinerary = new FareItinerary(domainPrice, segments);

      FrozenCondition mslFrozenCondition = mslRedemptionOption.getFrozenCondition();
      Cap cap = mslFrozenCondition.getCap();
      com.caltarix.domain.entities.shoppingcart.Cap domainCap = new com.caltarix.domain.entities.shoppingcart.Cap(cap.getAmount(), cap.getCurrency());
      Deposit deposit = mslFrozenCondition.getDeposit();
      com.caltarix.domain.entities.shoppingcart.Deposit domainDeposit = new com.caltarix.domain.entities.shoppingcart.Deposit(deposit.getAmount(), deposit.getCurrency());
      // The expiration time is copied as epoch milliseconds with no conversion.
      long expirationDateTimeInMillis = mslFrozenCondition.getExpirationDateTimeInMillis();
      FrozenPrice frozenPrice = mslFrozenCondition.getFrozenPrice();
      com.caltarix.domain.entities.shoppingcart.FrozenPrice domainFrozenPrice = new com.caltarix.domain.entities.shoppingcart.FrozenPrice(frozenPrice.getAmount(), frozenPrice.getCurrency());
      // The constructor takes cap, deposit, expiration and frozen price in that order.
      com.caltarix.domain.entities.shoppingcart.FrozenCondition domainFrozenCondition = new com.caltarix.domain.entities.shoppingcart.FrozenCondition(domainCap, domainDeposit, expirationDateTimeInMillis, domainFrozenPrice);

      // Only the reference string is kept, wrapped in a new domain Reference.
      Reference reference = new Reference(mslRedemptionOption.getReference().getReference());

      SellingPrice sellingPrice = mslRedemptionOption.getSellingPrice();
      com.caltarix.domain.entities.shoppingcart.SellingPrice domainSellingPrice = new com.caltarix.domain.entities.shoppingcart.SellingPrice(sellingPrice.getAmount(), sellingPrice.getCurrency());

      com.caltarix.domain.entities.shoppingcart.ItineraryPriceFreezeRedemptionOption redemptionOption =
          new com.caltarix.domain.entities.shoppingcart.ItineraryPriceFreezeRedemptionOption(fareItinerary, domainFrozenCondition, reference, domainSellingPrice);

      // The status is passed through as the raw string from the network item.
      return new ItineraryPriceFreeze(itineraryId, redemptionOption, cartId, status);

    }
    return null;
  }
}

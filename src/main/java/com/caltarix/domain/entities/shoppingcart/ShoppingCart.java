/*
 * Mutable, serializable state of one shopping cart: booking id, itinerary, pricing breakdown and
 * totals, buyer and traveller data, collection and promo options, messages and an error. A cart is
 * filled in one of three ways: all at once by the long constructor, only with messages and error
 * by the short one, or empty and then through setters. Getters return the stored references
 * directly, so a caller that changes a returned list changes the cart. The one computed value,
 * getTotalPriceTickets, is derived from the last pricing breakdown step rather than from the
 * stored totals.
 */
package com.caltarix.domain.entities.shoppingcart;

import com.caltarix.domain.entities.bookingflow.Traveller;
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.shoppingcart.response.Buyer;
import com.caltarix.domain.entities.shoppingcart.response.BuyerRequiredFields;
import com.caltarix.domain.entities.shoppingcart.response.InsuranceShoppingItem;
import com.caltarix.domain.entities.shoppingcart.response.Itinerary;
import com.caltarix.domain.entities.shoppingcart.response.MembershipPerks;
import com.caltarix.domain.entities.shoppingcart.response.MessageResponse;
import com.caltarix.domain.entities.shoppingcart.response.PassengerConflictDetails;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItem;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType;
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption;
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartPriceCalculator;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Java serialization needs every non-transient field value, including the objects inside the
 * lists, to be serializable too, or writing a cart throws NotSerializableException.
 */
public class ShoppingCart implements Serializable {

  /**
   * A primitive, so a cart built by the no-argument or messages-and-error constructor has booking
   * id 0 rather than null.
   */
  private long bookingId;
  private Itinerary itinerary;
  private PricingBreakdown pricingBreakdown;
  private ShoppingCartPriceCalculator price;
  private List<InsuranceShoppingItem> insuranceShoppingItems;
  private List<TravellerRequiredFields> requiredTravellerInformation;
  private BuyerRequiredFields requiredBuyerInformation;
  private Buyer buyer;
  private List<Traveller> travellers;
  /**
   * Has a getter but no setter, so it is set only through the full constructor.
   */
  private List<PassengerConflictDetails> passengersConflictDetails;
  private List<ShoppingCartCollectionOption> collectionOptions;
  private List<PromoCode> promoCodes;
  /**
   * These totals are stored as given; nothing in this class derives totalPrice from the breakdown
   * or adds the baggage and collection fees into it.
   */
  private BigDecimal totalPrice;
  private BigDecimal baggageTotalFee;
  private BigDecimal collectionTotalFee;
  private String cyberSourceMerchantId;
  private List<MessageResponse> messages;
  /**
   * No setter exists, so the error is set only by one of the two constructors that take arguments.
   */
  private MslError error;
  /**
   * Defaults to false. It is read with getIsLikelyToBuyBaggage and written with
   * setLikelyToBuyBaggage, whose names differ.
   */
  private boolean isLikelyToBuyBaggage;
  /**
   * Boxed types, so an absent limit or ticket count stays null; unboxing either into a primitive
   * while null throws NullPointerException.
   */
  private Long freeCancellationLimit;
  private Integer ticketsLeft;
  private OtherProductsShoppingItemContainer otherProductsShoppingItemContainer;
  /**
   * Like passengersConflictDetails, it has no setter and is set only by the full constructor.
   */
  private MembershipPerks membershipPerks;
  private ItineraryPriceFreeze itineraryPriceFreeze;

  /**
   * Leaves every reference field null, bookingId at 0 and the baggage flag false, for callers that
   * fill the cart through setters.
   */
  public ShoppingCart() {
  }

  /**
   * Stores each argument as passed, with no null checks or copies, so the cart shares its lists
   * with the caller.
   */
  public ShoppingCart(long bookingId, Itinerary itinerary, PricingBreakdown pricingBreakdown,
      ShoppingCartPriceCalculator price, List<InsuranceShoppingItem> insuranceShoppingItems,
      List<TravellerRequiredFields> requiredTravellerInformation,
      BuyerRequiredFields requiredBuyerInformation, Buyer buyer, List<Traveller> travellers,
      List<PassengerConflictDetails> passengersConflictDetails,
      List<ShoppingCartCollectionOption> collectionOptions, List<PromoCode> promoCodes,
      BigDecimal totalPrice, BigDecimal baggageTotalFee, BigDecimal collectionTotalFee,
      String cyberSourceMerchantId, List<MessageResponse> messages, MslError error,
      boolean isLikelyToBuyBaggage, Long freeCancellationLimit, Integer ticketsLeft,
      OtherProductsShoppingItemContainer otherProductsShoppingItemContainer,
      MembershipPerks membershipPerks, ItineraryPriceFreeze itineraryPriceFreeze) {
    this.bookingId = bookingId;
    this.itinerary = itinerary;
    this.pricingBreakdown = pricingBreakdown;
    this.price = price;
    this.insuranceShoppingItems = insuranceShoppingItems;
    this.requiredTravellerInformation = requiredTravellerInformation;
    this.requiredBuyerInformation = requiredBuyerInformation;
    this.buyer = buyer;
    this.travellers = travellers;
    this.passengersConflictDetails = passengersConflictDetails;
    this.collectionOptions = collectionOptions;
    this.promoCodes = promoCodes;
    this.totalPrice = totalPrice;
    this.baggageTotalFee = baggageTotalFee;
    this.collectionTotalFee = collectionTotalFee;
    this.cyberSourceMerchantId = cyberSourceMerchantId;
    this.messages = messages;
    this.error = error;
    this.isLikelyToBuyBaggage = isLikelyToBuyBaggage;
    this.freeCancellationLimit = freeCancellationLimit;
    this.ticketsLeft = ticketsLeft;
    this.otherProductsShoppingItemContainer = otherProductsShoppingItemContainer;
    this.membershipPerks = membershipPerks;
    this.itineraryPriceFreeze = itineraryPriceFreeze;
  }

  /**
   * Builds an error-only cart in which every other field keeps its default. Calling
   * getTotalPriceTickets on such a cart fails on the null pricing breakdown.
   */
  public ShoppingCart(List<MessageResponse> messages, MslError error) {
    this.messages = messages;
    this.error = error;
  }

  public long getBookingId() {
    return bookingId;
  }

  public void setBookingId(long bookingId) {
    this.bookingId = bookingId;
  }

  @Deprecated
  public Itinerary getItinerary() {
    return itinerary;
  }

  public void setItinerary(Itinerary itinerary) {
    this.itinerary = itinerary;
  }

  public PricingBreakdown getPricingBreakdown() {
    return pricingBreakdown;
  }

  public void setPricingBreakdown(PricingBreakdown pricingBreakdown) {
    this.pricingBreakdown = pricingBreakdown;
  }

  public ShoppingCartPriceCalculator getPrice() {
    return price;
  }

  public void setPrice(ShoppingCartPriceCalculator price) {
    this.price = price;
  }

  public List<InsuranceShoppingItem> getInsuranceShoppingItems() {
    return insuranceShoppingItems;
  }

  public void setInsuranceShoppingItems(List<InsuranceShoppingItem> insuranceShoppingItems) {
    this.insuranceShoppingItems = insuranceShoppingItems;
  }

  @Deprecated
  public List<TravellerRequiredFields> getRequiredTravellerInformation() {
    return requiredTravellerInformation;
  }

  public void setRequiredTravellerInformation(
      List<TravellerRequiredFields> requiredTravellerInformation) {
    this.requiredTravellerInformation = requiredTravellerInformation;
  }

  public BuyerRequiredFields getRequiredBuyerInformation() {
    return requiredBuyerInformation;
  }

  public void setRequiredBuyerInformation(BuyerRequiredFields requiredBuyerInformation) {
    this.requiredBuyerInformation = requiredBuyerInformation;
  }

  public Buyer getBuyer() {
    return buyer;
  }

  public void setBuyer(Buyer buyer) {
    this.buyer = buyer;
  }

  @Deprecated
  public List<Traveller> getTravellers() {
    return travellers;
  }

  public void setTravellers(List<Traveller> travellers) {
    this.travellers = travellers;
  }

  public List<PassengerConflictDetails> getPassengersConflictDetails() {
    return passengersConflictDetails;
  }

  public List<ShoppingCartCollectionOption> getCollectionOptions() {
    return collectionOptions;
  }

  public void setCollectionOptions(List<ShoppingCartCollectionOption> collectionOptions) {
    this.collectionOptions = collectionOptions;
  }

  public List<PromoCode> getPromoCodes() {
    return promoCodes;
  }

  public void setPromoCodes(List<PromoCode> promoCodes) {
    this.promoCodes = promoCodes;
  }

  public BigDecimal getTotalPrice() {
    return totalPrice;
  }

  public void setTotalPrice(BigDecimal totalPrice) {
    this.totalPrice = totalPrice;
  }

  public BigDecimal getBaggageTotalFee() {
    return baggageTotalFee;
  }

  public void setBaggageTotalFee(BigDecimal baggageTotalFee) {
    this.baggageTotalFee = baggageTotalFee;
  }

  public BigDecimal getCollectionTotalFee() {
    return collectionTotalFee;
  }

  public void setCollectionTotalFee(BigDecimal collectionTotalFee) {
    this.collectionTotalFee = collectionTotalFee;
  }

  public String getCyberSourceMerchantId() {
    return cyberSourceMerchantId;
  }

  public void setCyberSourceMerchantId(String cyberSourceMerchantId) {
    this.cyberSourceMerchantId = cyberSourceMerchantId;
  }

  public List<MessageResponse> getMessages() {
    return messages;
  }

  public void setMessages(List<MessageResponse> messages) {
    this.messages = messages;
  }

  public MslError getError() {
    return error;
  }

  public boolean getIsLikelyToBuyBaggage() {
    return this.isLikelyToBuyBaggage;
  }

  public void setLikelyToBuyBaggage(boolean isLikelyToBuyBaggage) {
    this.isLikelyToBuyBaggage = isLikelyToBuyBaggage;
  }

  /**
   * Adds up, as a double, the amounts of the ADULTS_PRICE, CHILDREN_PRICE and INFANTS_PRICE items
   * in the last breakdown step. For example, items of 120.50 adults, 90.00 children, 15.00 infants
   * and 7.99 of any other type give 225.5.
   */
  public double getTotalPriceTickets() {
    double totalPriceTickets = 0;

    // Needs a non-null breakdown with at least one step. With an empty step list, size is 0 and
    // get(-1) throws IndexOutOfBoundsException.
    int size = getPricingBreakdown().getPricingBreakdownSteps().size();
    // Only the last step is read; every earlier step is ignored.
    List<PricingBreakdownItem> priceItems =
        getPricingBreakdown().getPricingBreakdownSteps().get(size - 1).getPricingBreakdownItems();
    for (int i = 0; i < priceItems.size(); i++) {
      PricingBreakdownItem item = priceItems.get(i);
      // An item whose type is none of the three, including a null type, adds nothing to the sum.
      if (item.getPriceItemType() == PricingBreakdownItemType.ADULTS_PRICE
          || item.getPriceItemType() == PricingBreakdownItemType.CHILDREN_PRICE
          || item.getPriceItemType() == PricingBreakdownItemType.INFANTS_PRICE) {
        // Each BigDecimal is converted with doubleValue before adding, so the result is a binary
        // floating-point approximation. A null amount here throws NullPointerException.
        totalPriceTickets += item.getPriceItemAmount().doubleValue();
      }
    }

    return totalPriceTickets;
  }

  public Long getFreeCancellationLimit() {
    return freeCancellationLimit;
  }

  public void setFreeCancellationLimit(Long freeCancellationLimit) {
    this.freeCancellationLimit = freeCancellationLimit;
  }

  public Integer getTicketsLeft() {
    return ticketsLeft;
  }

  public void setTicketsLeft(Integer ticketsLeft) {
    this.ticketsLeft = ticketsLeft;
  }

  public OtherProductsShoppingItemContainer getOtherProductsShoppingItemContainer() {
    return otherProductsShoppingItemContainer;
  }

  public void setOtherProductsShoppingItemContainer(
      OtherProductsShoppingItemContainer otherProductsShoppingItemContainer) {
    this.otherProductsShoppingItemContainer = otherProductsShoppingItemContainer;
  }

  public MembershipPerks getMembershipPerks() {
    return membershipPerks;
  }

  public ItineraryPriceFreeze getItineraryPriceFreeze() {
    return itineraryPriceFreeze;
  }

  public void setItineraryPriceFreeze(ItineraryPriceFreeze itineraryPriceFreeze) {
    this.itineraryPriceFreeze = itineraryPriceFreeze;
  }
}

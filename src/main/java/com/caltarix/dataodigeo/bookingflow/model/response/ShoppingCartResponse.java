/*
 * Response model of a shopping cart. It holds the price calculator, itinerary item, other
 * products, buyer and travellers with their required-field descriptors, forms of identification,
 * collection options, fraud result, promotional codes and campaign, the booking id and several
 * totals. Only otherProductsShoppingItems has a setter. Every other field has only a getter, so
 * its value comes from whatever fills the object outside the class. Getters return the stored
 * references directly, so any list they return is the object's own list.
 */
package com.caltarix.dataodigeo.bookingflow.model.response;

import com.caltarix.bookingflow.entity.shoppingcart.response.FormOfIdentification;
import com.caltarix.bookingflow.entity.shoppingcart.response.FormOfIdentificationDescriptor;
import com.caltarix.bookingflow.entity.shoppingcart.response.FraudResultContainer;
import com.caltarix.bookingflow.entity.shoppingcart.response.PromotionalCampaignGroupResponse;
import com.caltarix.domain.entities.bookingflow.Traveller;
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields;
import com.caltarix.domain.entities.shoppingcart.OtherProductsShoppingItemContainer;
import com.caltarix.domain.entities.shoppingcart.response.Buyer;
import com.caltarix.domain.entities.shoppingcart.response.BuyerRequiredFields;
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption;
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartPriceCalculator;

import java.math.BigDecimal;
import java.util.List;

public class ShoppingCartResponse {

  /**
   * Returns the price calculator object. The totalPrice, baggageTotalFee and collectionTotalFee
   * getters return separate BigDecimal amounts held next to it.
   */
  public ShoppingCartPriceCalculator getPrice() {
    return price;
  }

  public ItineraryShoppingItem getItineraryShoppingItem() {
    return itineraryShoppingItem;
  }

  public OtherProductsShoppingItems getOtherProductsShoppingItems() {
    return otherProductsShoppingItems;
  }

  public List<TravellerRequiredFields> getRequiredTravellerInformation() {
    return requiredTravellerInformation;
  }

  public BuyerRequiredFields getRequiredBuyerInformation() {
    return requiredBuyerInformation;
  }

  public List<FormOfIdentificationDescriptor> getRequiredFoidInformation() {
    return requiredFoidInformation;
  }

  public Buyer getBuyer() {
    return buyer;
  }

  public List<Traveller> getTravellers() {
    return travellers;
  }

  public List<ShoppingCartCollectionOption> getCollectionOptions() {
    return collectionOptions;
  }

  public FraudResultContainer getFraudResultContainer() {
    return fraudResultContainer;
  }

  public List<FormOfIdentification> getFoids() {
    return foids;
  }

  public List<PromotionalCodeUsageResponse> getPromotionalCodes() {
    return promotionalCodes;
  }

  /**
   * A primitive long, so an unset booking id reads as 0 rather than null.
   */
  public long getBookingId() {
    return bookingId;
  }

  /**
   * BigDecimal totals are references that stay null when unset, so check for null before doing
   * arithmetic with them.
   */
  public BigDecimal getTotalPrice() {
    return totalPrice;
  }

  public BigDecimal getBaggageTotalFee() {
    return baggageTotalFee;
  }

  public BigDecimal getCollectionTotalFee() {
    return collectionTotalFee;
  }

  public PromotionalCampaignGroupResponse getPromotionalCampaignGroup() {
    return promotionalCampaignGroup;
  }

  public String getCyberSourceMerchantId() {
    return cyberSourceMerchantId;
  }

  /**
   * False when the response does not carry the flag.
   */
  public boolean getLikelyToBuyBaggage() {
    // Boolean.TRUE.equals gives false for both null and FALSE, so reading a missing flag never
    // triggers an unboxing exception.
    return Boolean.TRUE.equals(likelyToBuyBaggage);
  }

  /**
   * A boxed Double, so an unset average comes back as null, and unboxing it to a double would
   * throw.
   */
  public Double getAverageBaggageFeeIncludedInPrice() {
    return averageBaggageFeeIncludedInPrice;
  }

  /**
   * Lets a caller replace the other-products item after the response is built. It leaves
   * otherProductsShoppingItemContainer unchanged.
   */
  public void setOtherProductsShoppingItems(OtherProductsShoppingItems otherProductsShoppingItems) {
    this.otherProductsShoppingItems = otherProductsShoppingItems;
  }

  /**
   * Reads a field separate from otherProductsShoppingItems, with a different type and no setter.
   */
  public OtherProductsShoppingItemContainer getOtherProductsShoppingItemContainer() {
    return this.otherProductsShoppingItemContainer;
  }

  private ShoppingCartPriceCalculator price;
  private ItineraryShoppingItem itineraryShoppingItem;
  private OtherProductsShoppingItems otherProductsShoppingItems;
  private BuyerRequiredFields requiredBuyerInformation;
  private List<TravellerRequiredFields> requiredTravellerInformation;
  private List<FormOfIdentificationDescriptor> requiredFoidInformation;
  private Buyer buyer;
  private List<Traveller> travellers;
  private List<ShoppingCartCollectionOption> collectionOptions;
  private FraudResultContainer fraudResultContainer;
  private List<FormOfIdentification> foids;
  private List<PromotionalCodeUsageResponse> promotionalCodes;
  private OtherProductsShoppingItemContainer otherProductsShoppingItemContainer;
  /**
   * Default 0 until populated, which matches what getBookingId returns for an unset id.
   */
  private long bookingId;
  private BigDecimal totalPrice;
  private BigDecimal baggageTotalFee;
  private BigDecimal collectionTotalFee;
  private PromotionalCampaignGroupResponse promotionalCampaignGroup;
  private String cyberSourceMerchantId;
  /**
   * A boxed Boolean, so it has three states: true, false and null. getLikelyToBuyBaggage folds
   * false and null into false.
   */
  private Boolean likelyToBuyBaggage;
  /**
   * May stay null when unset; getAverageBaggageFeeIncludedInPrice returns it unchanged.
   */
  private Double averageBaggageFeeIncludedInPrice;
}

package com.caltarix.domain.bookingflow.entity.shoppingcart.request;

import com.caltarix.domain.entities.PricingBreakdownMode;
import com.caltarix.domain.entities.Step;
import com.caltarix.domain.prime.dto.MembershipSubscriptionRequest;
import com.caltarix.domain.prime.dto.MembershipSubscriptionRequestByEmail;

import java.util.List;

/**
 * Adds products to, or removes them from, the shopping cart of a booking at a funnel step: the
 * insurance offers, the promotional codes or the membership subscription that are set.
 */
public class ModifyShoppingCartRequest {

  private final long bookingId;
  private final PricingBreakdownMode pricingBreakdownMode;
  private final Step step;
  private List<String> insuranceOffers;
  private List<PromotionalCodeRequest> promotionalCodes;
  private MembershipSubscriptionRequest membershipSubscriptionRequest;
  private MembershipSubscriptionRequestByEmail membershipSubscriptionRequestByEmail;

  public ModifyShoppingCartRequest(long bookingId, PricingBreakdownMode pricingBreakdownMode,
      Step step) {
    this.bookingId = bookingId;
    this.pricingBreakdownMode = pricingBreakdownMode;
    this.step = step;
  }

  public long getBookingId() {
    return bookingId;
  }

  public PricingBreakdownMode getPricingBreakdownMode() {
    return pricingBreakdownMode;
  }

  public Step getStep() {
    return step;
  }

  public List<String> getInsuranceOffers() {
    return insuranceOffers;
  }

  public void setInsuranceOffers(List<String> insuranceOffers) {
    this.insuranceOffers = insuranceOffers;
  }

  public List<PromotionalCodeRequest> getPromotionalCodes() {
    return promotionalCodes;
  }

  public void setPromotionalCodes(List<PromotionalCodeRequest> promotionalCodes) {
    this.promotionalCodes = promotionalCodes;
  }

  public MembershipSubscriptionRequest getMembershipSubscriptionRequest() {
    return membershipSubscriptionRequest;
  }

  public void setMembershipSubscriptionRequest(
      MembershipSubscriptionRequest membershipSubscriptionRequest) {
    this.membershipSubscriptionRequest = membershipSubscriptionRequest;
  }

  public MembershipSubscriptionRequestByEmail getMembershipSubscriptionRequestByEmail() {
    return membershipSubscriptionRequestByEmail;
  }

  /**
   * The subscription for a buyer without an account, named by the buyer's email.
   */
  public void setMembershipSubscriptionRequestByEmail(
      MembershipSubscriptionRequestByEmail membershipSubscriptionRequestByEmail) {
    this.membershipSubscriptionRequestByEmail = membershipSubscriptionRequestByEmail;
  }
}

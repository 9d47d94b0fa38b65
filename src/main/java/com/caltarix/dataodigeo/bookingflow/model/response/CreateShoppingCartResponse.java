/*
 * Response model for creating a shopping cart. It adds the cart itself, a pricing breakdown and
 * its mode, a comment-required flag, resident-validation retry data and membership perks to
 * PreferencesAwareResponse. There are no setters or constructor arguments, so fields keep their
 * default values unless something outside the class fills them.
 */
package com.caltarix.dataodigeo.bookingflow.model.response;

import com.caltarix.data.entity.PreferencesAwareResponse;
import com.caltarix.domain.entities.PricingBreakdownMode;
import com.caltarix.domain.entities.shoppingcart.response.MembershipPerks;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown;

public final class CreateShoppingCartResponse extends PreferencesAwareResponse {
  /**
   * Null until populated, so callers of getShoppingCart must handle null.
   */
  private ShoppingCartResponse shoppingCart;
  private PricingBreakdownMode pricingBreakdownMode;
  private PricingBreakdown pricingBreakdown;
  /**
   * A primitive boolean, so it reads false when never set, while the object fields read null.
   */
  private boolean isUserCommentRequired;
  private ResidentValidationRetryResponse residentValidationRetry;
  private MembershipPerks membershipPerks;

  public final ShoppingCartResponse getShoppingCart() {
    return shoppingCart;
  }

  public final PricingBreakdownMode getPricingBreakdownMode() {
    return pricingBreakdownMode;
  }

  public final PricingBreakdown getPricingBreakdown() {
    return pricingBreakdown;
  }

  public final boolean isUserCommentRequired() {
    return isUserCommentRequired;
  }

  public final ResidentValidationRetryResponse getResidentValidationRetry() {
    return residentValidationRetry;
  }

  public final MembershipPerks getMembershipPerks() {
    return membershipPerks;
  }
}

package com.caltarix.bookingflow.entity.shoppingcart.request;

import com.caltarix.domain.entities.shoppingcart.request.CreditCardCollectionDetailsParametersRequest;
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;

/**
 * How the cart is paid: the method, the card when it is one, where to come back after a
 * user interaction, and the price the user saw.
 */
public class ShoppingCartBookingRequest {

  private CollectionMethodType collectionMethodType;
  private CreditCardCollectionDetailsParametersRequest creditCardRequest;
  private UserInteractionNeededRequest userInteractionNeededRequest;
  private ExpectedPriceRequest expectedPrice;

  public CollectionMethodType getCollectionMethodType() {
    return collectionMethodType;
  }

  public void setCollectionMethodType(CollectionMethodType collectionMethodType) {
    this.collectionMethodType = collectionMethodType;
  }

  public CreditCardCollectionDetailsParametersRequest getCreditCardRequest() {
    return creditCardRequest;
  }

  public void setCreditCardRequest(CreditCardCollectionDetailsParametersRequest creditCardRequest) {
    this.creditCardRequest = creditCardRequest;
  }

  public UserInteractionNeededRequest getUserInteractionNeededRequest() {
    return userInteractionNeededRequest;
  }

  public void setUserInteractionNeededRequest(UserInteractionNeededRequest userInteractionNeededRequest) {
    this.userInteractionNeededRequest = userInteractionNeededRequest;
  }

  public ExpectedPriceRequest getExpectedPrice() {
    return expectedPrice;
  }

  public void setExpectedPrice(ExpectedPriceRequest expectedPrice) {
    this.expectedPrice = expectedPrice;
  }
}

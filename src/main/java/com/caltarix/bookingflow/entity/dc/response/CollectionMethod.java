package com.caltarix.bookingflow.entity.dc.response;

import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;

import java.io.Serializable;
import java.util.Objects;

/**
 * Equality uses the type by identity and the card type through Objects.equals, so two bank
 * transfers with null cards are equal. hashCode combines the same two fields, so equal instances
 * hash alike in sets and maps.
 */
public class CollectionMethod implements Serializable {

  private CreditCardType creditCardType;
  private CollectionMethodType type;
  private static final String BANK_TRANSFER_CODE = "bank_transfer";

  public CreditCardType getCreditCardType() {
    return creditCardType;
  }

  public void setCreditCardType(CreditCardType creditCardType) {
    this.creditCardType = creditCardType;
  }

  public CollectionMethodType getType() {
    return type;
  }

  public void setType(CollectionMethodType type) {
    this.type = type;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof CollectionMethod) {
      CollectionMethod otherCollectionMethod = (CollectionMethod) other;
      return otherCollectionMethod.getType() == this.getType() && Objects.equals(otherCollectionMethod.getCreditCardType(), this.getCreditCardType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, creditCardType);
  }

  /**
   * Returns null for any type other than credit card or bank transfer. For credit cards, the card
   * type must be set or this throws NullPointerException.
   */
  public String getCode() {
    if (type == CollectionMethodType.CREDITCARD) {
      return creditCardType.getCode();
    }

    if (type == CollectionMethodType.BANKTRANSFER) {
      return BANK_TRANSFER_CODE;
    }

    return null;
  }

  /**
   * Throws NullPointerException when the type is null, or when it is a credit card with no card
   * type.
   */
  public String getName() {
    if (type == CollectionMethodType.CREDITCARD) {
      return creditCardType.getName();
    }

    return type.value();
  }
}

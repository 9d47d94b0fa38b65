package com.caltarix.tools;

import com.caltarix.domain.data.userData.InsertCreditCardRequest;
import com.caltarix.domain.entities.shoppingcart.request.CreditCardCollectionDetailsParametersRequest;

/**
 * Turns the card the user paid with into the card to store in the account; it is not stored as
 * the default card.
 */
public class CreditCardRequestToStoreCreditCardRequestMapper {

  public InsertCreditCardRequest map(CreditCardCollectionDetailsParametersRequest creditCardRequest) {
    return new InsertCreditCardRequest(creditCardRequest.getCardNumber(),
        creditCardRequest.getCardExpirationMonth(), creditCardRequest.getCardExpirationYear(), false,
        creditCardRequest.getCardTypeCode(), creditCardRequest.getCardOwner());
  }
}

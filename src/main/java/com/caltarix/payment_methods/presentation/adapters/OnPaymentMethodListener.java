package com.caltarix.payment_methods.presentation.adapters;

import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;
import com.caltarix.payment_methods.presentation.model.StoredCreditCardSelectedDetails;

/**
 * Callbacks for the three payment choices: a saved method with its stored card details, a new
 * credit card, or an external method.
 */
public interface OnPaymentMethodListener {

    /**
     * Only the saved-method callback carries card details; the external one carries just the
     * method type.
     */
    void savedPaymentSelected(CollectionMethodType collectionMethod, final StoredCreditCardSelectedDetails storedCreditCardSelectedDetails);

    void newCreditCardSelected();

    void externalPaymentSelected(CollectionMethodType collectionMethod);

}

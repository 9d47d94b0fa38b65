/*
 * Lets a host object supply the card form component to callers.
 */
package com.caltarix.credit_card_form.di;

public interface CreditCardFormComponentProvider {
    CreditCardFormComponent provideCreditCardFormComponent();
}

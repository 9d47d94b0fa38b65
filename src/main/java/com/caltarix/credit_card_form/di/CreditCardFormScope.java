/*
 * Marker annotation for the card form component, kept at runtime.
 */
package com.caltarix.credit_card_form.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CreditCardFormScope {
}

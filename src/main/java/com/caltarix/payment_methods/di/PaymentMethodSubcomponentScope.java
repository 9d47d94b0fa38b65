/*
 * Marker annotation kept at runtime so reflection can read it.
 */
package com.caltarix.payment_methods.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PaymentMethodSubcomponentScope {
}

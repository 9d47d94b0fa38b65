/*
 * Lets a host object hand out the payment-method root component.
 */
package com.caltarix.payment_methods.di;

public interface PaymentMethodComponentProvider {
    PaymentMethodComponent providePaymentMethodsComponent();
}

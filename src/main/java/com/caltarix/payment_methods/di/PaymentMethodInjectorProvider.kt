/*
 * A host implements this to hand out its PaymentMethodInjector.
 */
package com.caltarix.payment_methods.di

interface PaymentMethodInjectorProvider {

    fun getPaymentMethodInjector(): PaymentMethodInjector
}

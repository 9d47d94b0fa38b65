/*
 * Exposes a CreditCardFormInjector to whatever component holds this provider.
 */
package com.caltarix.credit_card_form.di

interface CreditCardFormInjectorProvider {
    fun getCreditCardFormInjector(): CreditCardFormInjector
}

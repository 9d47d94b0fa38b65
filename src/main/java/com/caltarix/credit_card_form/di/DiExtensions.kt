/*
 * Looks up the credit card form component from the application object and exposes its
 * sub-component builder.
 */
package com.caltarix.credit_card_form.di

import android.app.Activity

/**
 * Throws IllegalStateException when the application context does not implement
 * CreditCardFormComponentProvider.
 */
fun Activity.creditCardFormComponent(): CreditCardFormComponent =
    (applicationContext as? CreditCardFormComponentProvider)?.let {
        it.provideCreditCardFormComponent()
    } ?: throw IllegalStateException("CreditCardFormComponentProvider not implemented: $applicationContext")

/**
 * Returns the builder from creditCardFormSubComponentBuilder().
 */
fun CreditCardFormComponent.subComponent() = creditCardFormSubComponentBuilder()

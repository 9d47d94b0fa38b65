/*
 * Both extensions get the payment-method component from the application context, which must
 * implement PaymentMethodComponentProvider; otherwise they throw IllegalStateException naming that
 * context.
 */
package com.caltarix.payment_methods.di

import android.app.Activity
import android.content.Context

internal fun Activity.paymentMethodComponent(): PaymentMethodComponent {
    return (applicationContext as? PaymentMethodComponentProvider)
        ?.providePaymentMethodsComponent()
        ?: throw IllegalStateException("PaymentMethodComponentProvider not implemented: $applicationContext")
}

/**
 * This is the same lookup for any Context, and it goes through applicationContext rather than the
 * receiver itself.
 */
internal fun Context.paymentMethodComponent(): PaymentMethodComponent {
    return (applicationContext as? PaymentMethodComponentProvider)
        ?.providePaymentMethodsComponent()
        ?: throw IllegalStateException("PaymentMethodComponentProvider not implemented: $applicationContext")
}

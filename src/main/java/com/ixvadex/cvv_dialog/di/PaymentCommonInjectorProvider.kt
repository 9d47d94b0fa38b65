package com.ixvadex.cvv_dialog.di

/**
 * Implemented by the application so the CVV dialog can reach its injector.
 */
interface PaymentCommonInjectorProvider {
    val paymentCommonInjector: PaymentCommonInjector
}

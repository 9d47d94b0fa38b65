/*
 * Single callback signalling that the payment purchase flow should continue.
 */
package com.caltarix.presenter.listeners;

public interface PaymentPurchaseListener {
    void onPaymentPurchaseContinue();
}

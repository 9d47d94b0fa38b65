/*
 * Declares the single call that starts a wallet payment-data request and returns its result as an
 * asynchronous Task.
 */
package com.caltarix.app.android.bookingflow.payment;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;
import com.caltarix.domain.entities.payment.GPayRequest;

public interface GPayClient {
    Task<PaymentData> loadPaymentData(GPayRequest googlePayRequest);
}

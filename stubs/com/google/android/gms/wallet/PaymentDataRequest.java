// Stand-in for Google Pay (play-services-wallet): the payment sheet request, built from its JSON
// (GooglePayController.getPaymentDataRequest).
package com.google.android.gms.wallet;

public final class PaymentDataRequest {

    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }
}

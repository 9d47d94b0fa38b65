// Stand-in for Google Pay (play-services-wallet): the result of a payment sheet, which this
// stand-in never produces.
package com.google.android.gms.wallet;

public final class PaymentData {

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public String toJson() {
        return json;
    }
}

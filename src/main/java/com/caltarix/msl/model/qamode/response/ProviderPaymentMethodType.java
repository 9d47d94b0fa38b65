/*
 * Provider payment methods, each mapped to the text value that fromValue parses and value()
 * returns.
 */
package com.caltarix.msl.model.qamode.response;

/**
 * Payment method type values for Provider.
 */
public enum ProviderPaymentMethodType {
    CASH("CASH"),
    CREDITCARD("CREDITCARD"),
    SECURE_3_D("SECURE3D"),
    INSTALLMENT("INSTALLMENT"),
    DELAYED_PAYMENT("DELAYED_PAYMENT"),
    NO_PAYMENT_NEEDED("NO_PAYMENT_NEEDED"),
    TRAVEL_ACCOUNT("TRAVEL_ACCOUNT");

    private final String value;

    ProviderPaymentMethodType(String value) {
        this.value = value;
    }

    /**
     * Compares the input with each constant's text. Every text equals its constant's name except
     * SECURE_3_D, whose text is SECURE3D. Unknown or null input falls through to the throw, with
     * the input as the message.
     */
    public static ProviderPaymentMethodType fromValue(String v) {
        for (ProviderPaymentMethodType providerPaymentMethodType : ProviderPaymentMethodType.values()) {
            if (providerPaymentMethodType.value.equals(v)) {
                return providerPaymentMethodType;
            }
        }
        throw new IllegalArgumentException(v);
    }

    public String value() {
        return this.value;
    }
}

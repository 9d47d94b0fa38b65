/*
 * Gateway collection methods, each mapped to the text value that fromValue parses and value()
 * returns.
 */
package com.caltarix.msl.model.qamode.response;

/**
 * Collection method type values for Gateway payment provider.
 */
public enum GatewayCollectionMethodType {
    CREDITCARD("CREDITCARD"),
    ELV("ELV"),
    PAYPAL("PAYPAL"),
    SECURE_3_D("SECURE3D"),
    SOFORT("SOFORT"),
    COFINOGA("COFINOGA"),
    GIROPAY("GIROPAY"),
    BANK_TRANSFER("BANK_TRANSFER"),
    ALIPAY("ALIPAY"),
    UNIONPAY("UNIONPAY");

    private final String value;

    GatewayCollectionMethodType(String value) {
        this.value = value;
    }

    /**
     * Matches the stored text, not the constant name, by a linear scan: fromValue("SECURE3D")
     * returns SECURE_3_D, while "SECURE_3_D" throws. No match, including null, throws
     * IllegalArgumentException carrying the input.
     */
    public static GatewayCollectionMethodType fromValue(String v) {
        for (GatewayCollectionMethodType gatewayCollectionMethodType : GatewayCollectionMethodType.values()) {
            if (gatewayCollectionMethodType.value.equals(v)) {
                return gatewayCollectionMethodType;
            }
        }
        throw new IllegalArgumentException(v);
    }

    public String value() {
        return this.value;
    }
}

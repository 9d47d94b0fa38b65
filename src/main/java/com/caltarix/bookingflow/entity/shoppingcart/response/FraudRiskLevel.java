package com.caltarix.bookingflow.entity.shoppingcart.response;

/**
 * Fraud risk grades declared in order from NO_RISK_LEVEL to ULTRA_HIGH_LEVEL. value and fromValue
 * use the exact constant names.
 */
public enum FraudRiskLevel {

    NO_RISK_LEVEL,
    LOW_RISK_LEVEL,
    MEDIUM_RISK_LEVEL,
    HIGH_RISK_LEVEL,
    ULTRA_HIGH_LEVEL;

    public String value() {
        return name();
    }

    public static FraudRiskLevel fromValue(String v) {
        return valueOf(v);
    }

}

/*
 * Fraud risk levels, stored in QaConfiguration's fraudRisk field.
 */
package com.caltarix.msl.model.qamode.response;

public enum FraudRiskLevelTestConfigurationDTO {
    NO_RISK_LEVEL,
    LOW_RISK_LEVEL,
    MEDIUM_RISK_LEVEL,
    HIGH_RISK_LEVEL,
    ULTRA_HIGH_LEVEL
}

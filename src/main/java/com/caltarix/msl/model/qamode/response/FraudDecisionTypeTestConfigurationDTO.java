/*
 * Fraud decision values held by the deprecated fraudDecision field of QaConfiguration.
 */
package com.caltarix.msl.model.qamode.response;

public enum FraudDecisionTypeTestConfigurationDTO {
    ACCEPT_NO_RISK, ACCEPT_LOW_RISK, STOP, BANK_TRANSFER, FAX, IN_RANGE, IN_RANGE_WITH_SH, MANUAL_FRAUD
}

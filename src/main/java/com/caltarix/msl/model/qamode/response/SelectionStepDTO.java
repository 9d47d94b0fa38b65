/*
 * Step values stored in QaConfiguration's repricingStep, beside repricingAmount.
 */
package com.caltarix.msl.model.qamode.response;

public enum SelectionStepDTO {
    METASEARCH_SELECTION, SELECTION, PASSENGERS, PAYMENT
}

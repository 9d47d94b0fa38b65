package com.caltarix.msl.model.qamode.response;

//Collection Payment Combinations test flow configuration values
public enum CollectionAndPaymentCombinationsTestFlowDTO {
    /**
     * How collection and payment combinations are picked in a test flow.
     */
    FORCE, USE_FIRST
}

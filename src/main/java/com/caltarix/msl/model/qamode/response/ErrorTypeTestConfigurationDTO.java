package com.caltarix.msl.model.qamode.response;

//QA Mode Configuration options for test flow
public enum ErrorTypeTestConfigurationDTO {
    /**
     * Error to simulate at a given step of the flow.
     */
    UNKNOWN,
    NO_ERROR,
    CONNECTION_TIMEOUT,
    CARD_DENIED,
    AVAILABILITY,
    BLOCK,
    SEAT_NOT_AVAILABLE_ERROR
}

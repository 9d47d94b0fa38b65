package com.caltarix.msl.model.flight.response;

/**
 * How the fare's ticket is issued.
 */
public enum AgreementsType {
    ETICKET, PAPER, NO_AGREEMENT
}

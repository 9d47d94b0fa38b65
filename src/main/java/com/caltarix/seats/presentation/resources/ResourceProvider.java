/*
 * Declares int-valued getters for seat screen icons: cancel, infant, and header images for one to
 * four passengers or a finished selection.
 */
package com.caltarix.seats.presentation.resources;

public interface ResourceProvider {

    int getSeatsCancelIcon();

    int getInfantIcon();

    int getIcSeatsV2Header1pax();

    int getIcSeatsV2Header2pax();

    int getIcSeatsV2Header3pax();

    int getIcSeatsV2Header4pax();

    int getIcSeatsV2HeaderSelectionDone();

}

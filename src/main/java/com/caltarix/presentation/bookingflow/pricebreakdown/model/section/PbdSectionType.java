/*
 * Lists the three price breakdown section kinds; their ordinals follow declaration order.
 */
package com.caltarix.presentation.bookingflow.pricebreakdown.model.section;

public enum PbdSectionType {
    TICKETS,
    ADDITIONAL_SERVICES,
    PRIME
}

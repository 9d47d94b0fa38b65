/*
 * States a payment movement can be in, covering interaction, payment, refund, query and chargeback
 * outcomes, with separate error values for several operations.
 */
package com.caltarix.bookingflow.entity.shoppingcart.response;

public enum MovementStatus {
    NEEDS_INTERACTION,
    INIT_INTERACTION,
    CANCEL,
    CANCELERR,
    DECLINED,
    PAID,
    AUTHORIZED,
    PAYERROR,
    REFUNDERR,
    REFUNDED,
    USE_BATCH,
    STATUS,
    QUERYERR,
    REQUESTED,
    CHARGEBACKED,
    CHARGEBACK_CANCELLED,
    CHARGEBACK_INFO
}

/*
 * Operations a payment movement can carry out, from direct payment and authorization to refund,
 * cancel and verify.
 */
package com.caltarix.bookingflow.entity.shoppingcart.response;

public enum MovementAction {
    DIRECTY_PAYMENT,
    AUTHORIZE,
    REQUEST,
    CONFIRM,
    QUERY,
    REFUND,
    CANCEL,
    VERIFY
}

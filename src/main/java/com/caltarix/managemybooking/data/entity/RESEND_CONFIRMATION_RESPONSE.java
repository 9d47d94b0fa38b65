/*
 * Three possible outcomes for resending a confirmation: success, warning or error.
 */
package com.caltarix.managemybooking.data.entity;

public enum RESEND_CONFIRMATION_RESPONSE {
    SUCCESS,
    WARNING,
    ERROR
}

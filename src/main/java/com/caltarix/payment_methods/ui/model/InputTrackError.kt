/*
 * Four strings that the CVV field passes on for error tracking.
 */
package com.caltarix.payment_methods.ui.model

data class InputTrackError(val category: String, val action: String, val missingLabel: String, val invalidLabel: String)

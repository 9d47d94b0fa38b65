/*
 * Pairs an error text key with its matching tracking labels.
 */
package com.caltarix.payment_methods.ui.model

data class TextInputLayoutError(val oneCMSKeyError: String, val inputTrackError: InputTrackError)

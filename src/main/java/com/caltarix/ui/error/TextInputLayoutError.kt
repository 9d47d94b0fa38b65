/*
 * Pairs the oneCMSKeyError string with an InputTrackError; equality compares both.
 */
package com.caltarix.ui.error

data class TextInputLayoutError(
    val oneCMSKeyError: String,
    val inputTrackError: InputTrackError
)

/*
 * Maps a text key to the display string shown for it.
 */
package com.caltarix.ancillaries.presentation.provider

interface LocalizablesProvider {
    fun getString(param: String): String
}

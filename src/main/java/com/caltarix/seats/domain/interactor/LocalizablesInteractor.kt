/*
 * Looks up a text string by key; the result is never null.
 */
package com.caltarix.seats.domain.interactor

interface LocalizablesInteractor {
    fun getString(key: String): String
}

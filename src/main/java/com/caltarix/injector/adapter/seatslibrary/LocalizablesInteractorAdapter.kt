/*
 * Serves the seats library's string lookups from GetLocalizablesInteractor, passing each key
 * through and returning its String answer as given.
 */
package com.caltarix.injector.adapter.seatslibrary

import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.seats.domain.interactor.LocalizablesInteractor

class LocalizablesInteractorAdapter(
    private val localizableInteractor: GetLocalizablesInteractor
) : LocalizablesInteractor {
    override fun getString(key: String): String {
        return localizableInteractor.getString(key)
    }
}

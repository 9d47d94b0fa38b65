/*
 * Reads country data from the session: passes the rental core's country LiveData through and maps
 * ISO codes to localised country names.
 */
package garnofen.core.ui.modules.settings.usecase

import androidx.lifecycle.MutableLiveData

import garnofen.core.data.session.SessionData

class SettingsUseCase internal constructor(private val sessionData: SessionData) {

    fun countryObservable(): MutableLiveData<String?> =
        sessionData.rentalCore().countryObservable

    fun localisedCountryName(): String =
        sessionData.localData().localisedCountryName(sessionData.settings().country)

    /**
     * Looks up the given code, not the stored settings country; nothing is saved.
     */
    fun setLocalisedCountryName(iso: String): String =
        sessionData.localData().localisedCountryName(iso)
}

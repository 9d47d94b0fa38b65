/*
 * Gives the country search presenters one access point to session state, localised strings and
 * tagging. It reads the country list, the phone prefix flag and the passenger ISO. It writes a
 * chosen country or phone code back into the relevant session sections. It also assembles the
 * residency confirmation dialog text. It keeps no state beyond its three collaborators.
 */
package garnofen.core.ui.modules.countrysearch.interactor

import garnofen.api.local.Country
import garnofen.core.R
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.countrysearch.model.DialogContent
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

class CountrySearchInteractor(
    private val sessionData: SessionData,
    private val languages: Languages,
    private val tagging: Tagging
) {

    private companion object {
        const val TAG = "exit"
        const val DETAIL = "confirmation"
    }

    fun fetchCountries(): List<Country> = sessionData.localData().localisedCountries()

    fun isPhonePrefixField() = sessionData.rentalCore().isPhonePrefixField

    fun getCountryISO(): String = sessionData.passenger().getCountryISO()

    /**
     * Writes the same ISO to both the passenger and rental core sections so the two agree.
     */
    fun setPassengerCountryISO(countryISO: String) {
        sessionData.passenger().setCountryISO(countryISO)
        sessionData.rentalCore().setCountryValue(countryISO)
    }

    fun setPassengerPhoneCode(phoneCode: String) {
        sessionData.rentalCore().setPhoneCodeValue(phoneCode)
    }

    fun getDialogContent(): DialogContent {
        val title = languages.get(R.string.Residency_PopUp_Title)
        val message = languages.get(R.string.Residency_PopUp)
        val confirmText = languages.get(R.string.Confirm)
        val cancelText = languages.get(R.string.CTA_cancel)

        return DialogContent(
            title,
            message,
            confirmText,
            cancelText
        )
    }

    /**
     * Assigns only when the ISO differs, so choosing the current country leaves settings
     * untouched.
     */
    fun setCountrySetting(iso:String) {
        with(sessionData.settings()) {
            if (iso != country) {
                country = iso
            }
        }
    }

    fun setRentalCoreInitialState() {
        sessionData.rentalCore().initialState = true
    }
    /**
     * Every call records the same fixed tag and detail pair from the companion constants.
     */
    fun setConfirmationTag() = tagging.addTag(TAG, DETAIL)
}

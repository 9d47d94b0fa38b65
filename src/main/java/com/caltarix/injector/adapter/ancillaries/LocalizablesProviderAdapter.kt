/*
 * Supplies localized strings to the ancillaries presentation layer by passing each key straight to
 * the localizables interactor.
 */
package com.caltarix.injector.adapter.ancillaries

import com.caltarix.ancillaries.presentation.provider.LocalizablesProvider
import com.caltarix.interactors.GetLocalizablesInteractor

class LocalizablesProviderAdapter(val getLocalizablesInteractor: GetLocalizablesInteractor) :
    LocalizablesProvider {
    override fun getString(key: String): String {
        return getLocalizablesInteractor.getString(key)
    }
}

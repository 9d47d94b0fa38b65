/*
 * Supplies offers with localized strings by key, delegating each lookup to
 * GetLocalizablesInteractor and returning its text unchanged.
 */
package com.caltarix.injector.adapter.offers

import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.offers.di.provider.LocalizablesProvider

class LocalizablesProviderAdapter(val getLocalizablesInteractor: GetLocalizablesInteractor) : LocalizablesProvider {
    override fun getString(key: String): String {
        return getLocalizablesInteractor.getString(key)
    }
}

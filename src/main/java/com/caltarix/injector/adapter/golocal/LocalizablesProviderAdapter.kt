/*
 * Serves localized strings to the localization module by delegating each lookup to the
 * localizables interactor.
 */
package com.caltarix.injector.adapter.golocal

import com.caltarix.golocal.di.provider.LocalizablesProvider
import com.caltarix.interactors.GetLocalizablesInteractor

class LocalizablesProviderAdapter(
    val getLocalizablesInteractor: GetLocalizablesInteractor,
) : LocalizablesProvider {
    override fun getString(key: String): String = getLocalizablesInteractor.getString(key)

    /**
     * Unlike getString, the quantity lookup can return null, and that null is passed on to the
     * caller.
     */
    override fun getStringForQuantity(key: String, quantity: Int): String? = getLocalizablesInteractor.getStringForQuantity(key, quantity)
}

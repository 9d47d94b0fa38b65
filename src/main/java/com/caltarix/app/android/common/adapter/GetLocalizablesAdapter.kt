/*
 * Exposes GetLocalizablesInteractor through the domain's GetLocalizablesInterface, delegating
 * every lookup to it unchanged.
 */
package com.caltarix.app.android.common.adapter

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.interactors.GetLocalizablesInteractor

class GetLocalizablesAdapter(
    val getLocalizablesInteractor: GetLocalizablesInteractor
) : GetLocalizablesInterface {

    override fun getString(key: String): String = getLocalizablesInteractor.getString(key)

    /**
     * The spread operator forwards params as separate vararg values instead of one array argument.
     */
    override fun getString(key: String, vararg params: String): String =
        getLocalizablesInteractor.getString(key, *params)

    override fun isLocalizableNotFound(key: String) = getLocalizablesInteractor.isLocalizableNotFound(key)

    override fun isLocalizableNotFound(localizable: String, key: String) =
        getLocalizablesInteractor.isLocalizableNotFound(localizable, key)

    override fun getStringForQuantity(key: String, quantity: Int): String =
        getLocalizablesInteractor.getStringForQuantity(key, quantity)

    /**
     * Returns this same instance typed as the interface, so callers receive the adapter itself
     * rather than a new object.
     */
    fun provideLocalizables(): GetLocalizablesInterface = this
}

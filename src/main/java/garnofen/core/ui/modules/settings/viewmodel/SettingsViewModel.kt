/*
 * Backs the settings screen: relays country data from the use case and sends toolbar, country card
 * and back actions to the router, which either closes settings or opens country search.
 */
package garnofen.core.ui.modules.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import garnofen.core.ui.modules.settings.router.SettingsRouterInterface
import garnofen.core.ui.modules.settings.usecase.SettingsUseCase

internal class SettingsViewModel(
    private val router: SettingsRouterInterface,
    private val useCase: SettingsUseCase
) : ViewModel() {

    /**
     * Same LiveData instance the rental core holds, so its updates reach observers here; exposed
     * below as read-only LiveData.
     */
    private val _countryObservable: MutableLiveData<String?> = useCase.countryObservable()
    val countryObservable: LiveData<String?> = _countryObservable

    fun defaultCountry() = useCase.localisedCountryName()

    fun setLocalisedCountryName(iso: String): String = useCase.setLocalisedCountryName(iso)

    fun toolbarCallback() =
        router.closeSettings()

    fun countryCardCallback() =
        router.openSettingsCountrySearch()

    /**
     * System back and the toolbar button both close settings.
     */
    fun onBackPressed() =
        router.closeSettings()
}

/*
 * Shows the plain country list; tapping a country saves its ISO code both as the country setting
 * and as the passenger's country before closing, and either back path closes without saving.
 */
package garnofen.core.ui.modules.countrysearch.presenter

import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor
import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouter
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView

internal class CountrySearchSettingsPresenter(
    private val view: CountrySearchView,
    private val interactor: CountrySearchInteractor,
    private val router: CountrySearchRouter
) : CountrySearchPresenter {
    override fun onCreate() {
        view
            .apply {
                // Uses the default isPhoneCode of false, and must precede onItemClick, which needs
                // the adapter created here.
                showCountries(interactor.fetchCountries())
                onItemClick {
                    interactor.apply {
                        setCountrySetting(it.iso)
                        setPassengerCountryISO(it.iso)
                    }
                    router.closeCountrySearch()
                }
                onBackPress {
                    router.closeCountrySearch()
                }
            }
    }

    override fun onBackPressed() {
        router.closeCountrySearch()
    }
}

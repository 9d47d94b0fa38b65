/*
 * Shows countries with their phone codes; tapping one saves its phone code for the passenger and
 * closes the search, while the toolbar arrow or system back closes it unchanged.
 */
package garnofen.core.ui.modules.countrysearch.presenter

import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor
import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouter
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView

internal class CountrySearchPhonePresenter(
    private val view: CountrySearchView,
    private val interactor: CountrySearchInteractor,
    private val router: CountrySearchRouter
) : CountrySearchPresenter {
    override fun onCreate() {
        view
            .apply {
                // Must run before onItemClick, which attaches to the adapter this call creates.
                showCountries(interactor.fetchCountries(), true)
                onItemClick {
                    interactor.setPassengerPhoneCode(it.phoneCode)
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

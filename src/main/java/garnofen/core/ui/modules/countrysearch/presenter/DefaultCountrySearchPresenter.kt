/*
 * Handles a country pick that may switch region. Picking the current country only updates the
 * passenger and closes, while picking another asks for confirmation first. Confirming rewrites the
 * country setting, resets rental state, updates the passenger, tags the confirmation and reloads
 * availability for the new region.
 */
package garnofen.core.ui.modules.countrysearch.presenter

import garnofen.api.local.Country
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor
import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouter
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView

internal class DefaultCountrySearchPresenter(
    private val view: CountrySearchView,
    private val interactor: CountrySearchInteractor,
    private val router: CountrySearchRouter
) : CountrySearchPresenter {
    override fun onCreate() {
        view
            .apply {
                showCountries(interactor.fetchCountries())
                onItemClick {
                    handleItemClickEvent(it)
                }
                onBackPress {
                    router.closeCountrySearch()
                }
            }
    }

    override fun onBackPressed() {
        router.closeCountrySearch()
    }

    private fun handleItemClickEvent(country: Country) {
        // Example: with current ISO DE, tapping FR opens the dialog, while tapping DE skips it and
        // closes directly.
        if (interactor.getCountryISO() != country.iso) {
            view.showAlertDialog(interactor.getDialogContent(), country, confirmClickListener)
        } else {
            interactor.setPassengerCountryISO(country.iso)
            router.closeCountrySearch()
        }
    }

    private fun handleConfirmClickEvent(country: Country) {
        interactor.apply {
            setCountrySetting(country.iso)
            setRentalCoreInitialState()
            setPassengerCountryISO(country.iso)
            setConfirmationTag()
        }
        router.navigateToAvailabilityResultsWithNewRegion()
    }

    // event
    private val confirmClickListener: (Country) -> Unit = {
        handleConfirmClickEvent(it)
    }
}

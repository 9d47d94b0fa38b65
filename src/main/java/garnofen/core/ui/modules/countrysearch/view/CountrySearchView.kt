/*
 * Declares what a country search screen exposes to its presenter: the root view, list adapter,
 * click and back hooks, list display and a confirmation dialog.
 */
package garnofen.core.ui.modules.countrysearch.view

import android.view.View
import garnofen.api.local.Country
import garnofen.core.ui.modules.countrysearch.model.DialogContent
import garnofen.core.ui.modules.countrysearch.view.adapter.CountrySearchAdapter

interface CountrySearchView {

    val view: View
    val countrySearchAdapter: CountrySearchAdapter

    fun onItemClick(callback: (Country) -> Unit)
    fun onBackPress(clickListener: () -> Unit)
    fun showCountries(countries: List<Country>, isPhoneCode: Boolean = false)
    fun showAlertDialog(dialogContent: DialogContent, country: Country, confirmClickListener: (Country) -> Unit)
}

/*
 * Province picker logic over the shared session. It builds localised residency items from the
 * insurance select control and filters them by search text. It writes the chosen province to both
 * passenger and insurance state, and decides whether the disclaimer shows. Each item is localised
 * with the passenger's country code.
 */
package garnofen.core.ui.modules.insurance.provinces.usecase

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.absSearch.SearchListItem
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase

class ProvincesUseCase(private val session: SessionData,
                       private val localisationUseCase: ProvincesLocalisationUseCase,
                       private val selectInsuranceUseCase: SelectInsuranceUseCase) {

    fun residencies(): List<SearchListItem.ResidencyUiData>? {
        // Returns null when there is no select control or it has no items list. Blank keys are
        // dropped, and a null key becomes an empty string.
        val selectControl = session.insurance().selectControl ?: return null
        return selectControl.items?.filter { it.key != "" }?.map {
            SearchListItem.ResidencyUiData(
                localisationUseCase.localiseProvince(
                    it.key ?: "", session.settings()
                        .getPassengerCountryCode(session.passenger())
                ), it.key ?: ""
            )
        }
    }

    fun filteredResidencies(
        query: String,
        residencies: List<SearchListItem.ResidencyUiData>
    ): List<SearchListItem.ResidencyUiData> {
        val filteredResidencies = mutableListOf<SearchListItem.ResidencyUiData>()
        residencies.forEach {
            // Matches substrings ignoring case. An empty query keeps every item, in the original
            // order.
            if (it.residencyLocalisedName.contains(query, true)) {
                filteredResidencies.add(it)
            }
        }
        return filteredResidencies
    }

    fun storeProvince(province: String) {
        // The same code goes to both the passenger and the insurance state.
        session.passenger().stateProv = province
        session.insurance().updateProvinceState(province)
    }

    fun addPremiumInsurance() {
        selectInsuranceUseCase.setPremiumInsurance()
    }

    /**
     * We show the disclaimer only for passengers from Canada.
     */
    fun shouldShowDisclaimer(): Boolean {
        val countryCode = session.settings().getPassengerCountryCode(session.passenger())
        return "CA" == countryCode
    }
}

/*
 * Picks which insurance providers to offer for the current session and forwards the user's
 * insurance choices. buildInsuranceBundles reads the company short name, passenger country, rental
 * item and limited-cover state from SessionData and filters the injected provider map by key. The
 * set and reset methods delegate to SelectInsuranceUseCase, which writes the choice back into the
 * same SessionData.
 */
package garnofen.core.ui.modules.insurance.options.usecase

import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider

class InsuranceOptionsUseCase(
    private val insuranceProviders: Map<Int, InsuranceProvider>,
    private val sessionData: SessionData,
    private val noLimitedCoverUseCase: NoLimitedCoverUseCase,
    private val selectInsuranceUseCase: SelectInsuranceUseCase
) {
    fun buildInsuranceBundles(): List<InsuranceProvider> {
        // A deep link here means the rental item has a non-zero zeroExcessId; a missing rental
        // item or a null id counts as false.
        val isDeepLink = sessionData.transport().rentalItem()?.zeroExcessId?.let { it != 0 } ?: false
        val isAVIS = sessionData.insurance().companyShortName == "AXA" || sessionData.insurance().companyShortName == "AWN"
        val isAllianzUs = isAllianzUsInsuranceType
        val isLimitedCover = !noLimitedCoverUseCase.showLimitedCover()

        // Branches are tried in order, so the AVIS cases win over isAllianzUs; isLimitedCover is
        // true only when showLimitedCover() returns false. Example: AVIS with no deep link and
        // isLimitedCover false drops keys 2 and 7 and reverses the map's iteration order. With
        // isLimitedCover true, it drops keys 2 and 0 and keeps that order. Any other company gets
        // no bundles.
        return when {
            isAVIS && !isDeepLink && !isLimitedCover -> insuranceProviders.filterKeys { it != 2 && it != 7 }.values.toList().reversed()
            isAVIS && !isDeepLink && isLimitedCover -> insuranceProviders.filterKeys { it != 2 && it != 0 }.values.toList()
            isAVIS && isDeepLink && !isLimitedCover -> insuranceProviders.filterKeys { it != 7 }.values.toList()
            isAVIS && isDeepLink && isLimitedCover -> insuranceProviders.filterKeys { it != 0 }.values.toList()
            isAllianzUs && !isLimitedCover -> insuranceProviders.filterKeys { it != 2 && it != 7 }.values.toList().reversed()
            isAllianzUs && isLimitedCover -> insuranceProviders.filterKeys { it != 2 && it != 0 }.values.toList()
            else -> emptyList()
        }
    }

    private val isAllianzUsInsuranceType: Boolean
        get() = sessionData.insurance().companyShortName == "MONDIAL" &&
            sessionData.passenger().countryISO == "US"

    fun initPremiumInsurance(data: InsuranceQuoteRS) {
        sessionData.insurance().setInsurance(data, sessionData.rentalCore().totalDurationsInDays())
    }

    fun setPremiumInsurance() {
        selectInsuranceUseCase.setPremiumInsurance()
    }
    fun resetPremiumInsurance() {
        selectInsuranceUseCase.resetPremiumInsurance()
    }

    fun setZeroExcess() {
        selectInsuranceUseCase.setZeroExcess()
    }

    fun resetZeroExcess() {
        selectInsuranceUseCase.resetZeroExcess()
    }

    fun setLimitedCover() {
        selectInsuranceUseCase.setLimitedCover()
    }

    fun isItalianPassenger(): Boolean {
        return sessionData.settings().getPassengerCountryCode(sessionData.passenger()) == "IT"
    }

    /**
     * False when selectControl or its items are null, as well as when the list is empty.
     */
    fun isResidencyProvincesAvailable() =
        sessionData.insurance().selectControl?.items?.isNotEmpty() == true
}

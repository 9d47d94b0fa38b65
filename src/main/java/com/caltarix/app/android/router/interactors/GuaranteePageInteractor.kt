package com.caltarix.app.android.router.interactors

import com.caltarix.bookingflow.insurance.interactor.GetAvailableInsurancesInteractor
import com.caltarix.bookingflow.insurance.validator.InsuranceTypeValidator
import com.caltarix.domain.core.Either
import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The guarantees page (cancellation for any reason, flexible dates) is shown when the booking's
 * offers include a guarantee that the current experiments allow. A failed request skips it.
 */
class GuaranteePageInteractor(
    private val getAvailableInsurancesInteractor: GetAvailableInsurancesInteractor,
    private val insuranceTypeValidator: InsuranceTypeValidator
) : BookingFunnelPageInteractor {

    /**
     * The booking whose offers are checked; the router sets it before asking.
     */
    var bookingId: Long = 0

    override suspend fun shouldNavigateTo(): Boolean = withContext(Dispatchers.IO) {
        when (val result = getAvailableInsurancesInteractor(bookingId)) {
            is Either.Left -> false
            is Either.Right -> {
                val guarantees = insuranceTypeValidator.getAvailableGuaranties()
                result.value.insurances.any { it.type in guarantees }
            }
        }
    }
}

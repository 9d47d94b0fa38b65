package com.caltarix.app.android.router.interactors

import com.caltarix.bookingflow.insurance.interactor.GetAvailableInsurancesInteractor
import com.caltarix.bookingflow.insurance.validator.InsuranceTypeValidator
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType
import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The insurances page is shown when the booking's offers include a travel insurance (cancellation,
 * or cancellation and assistance), the types that page offers. Guarantees are not counted here,
 * and a failed request skips the page.
 */
class InsurancesPageInteractor(
    private val getAvailableInsurancesInteractor: GetAvailableInsurancesInteractor,
    @Suppress("unused") private val insuranceTypeValidator: InsuranceTypeValidator
) : BookingFunnelPageInteractor {

    /**
     * The booking whose offers are checked; the router sets it before asking.
     */
    var bookingId: Long = 0

    override suspend fun shouldNavigateTo(): Boolean = withContext(Dispatchers.IO) {
        when (val result = getAvailableInsurancesInteractor(bookingId)) {
            is Either.Left -> false
            is Either.Right -> result.value.insurances.any { it.type in INSURANCE_TYPES }
        }
    }

    private companion object {
        val INSURANCE_TYPES = listOf(InsuranceType.CANCELLATION, InsuranceType.CANCELLATION_AND_ASISTANCE)
    }
}

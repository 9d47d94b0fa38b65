/*
 * Thin layer over the insurances repository. Invoking it with a shopping id loads the available
 * insurance products as an Either. The other methods pass the current insurance selection reads
 * and edits straight through to the repository.
 */
package com.caltarix.bookingflow.insurance.interactor

import com.caltarix.bookingflow.data.InsurancesRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceProducts
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError

class GetAvailableInsurancesInteractor(private val repository: InsurancesRepository) : Function1<Long, Either<MslError, InsuranceProducts>> {

    /**
     * A null result and any thrown exception both become the same general-error Left, so callers
     * cannot tell them apart.
     */
    override fun invoke(shoppingId: Long) = try {
        repository.obtain(shoppingId)?.toRight() ?: MslError.from(ErrorCode.GENERAL_ERROR).toLeft()
    } catch (exception: Exception) {
        MslError.from(ErrorCode.GENERAL_ERROR).toLeft()
    }

    /**
     * Returns whatever the repository holds, so entries may be null.
     */
    fun getCurrentSelectedInsurances(): List<String?> {
        return repository.getSelection()
    }

    fun putSelectedInsurance(id: String) {
        repository.putInsurance(id)
    }

    fun removeSelectedInsurance(id: String) {
        repository.removeInsurance(id)
    }

    fun clearInsurances() {
        repository.clearSelection()
    }
}

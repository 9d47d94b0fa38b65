/*
 * Adapts the domain vouchers interactor to the presentation-layer GetMyVouchersInteractor contract
 * by delegating to it.
 */
package com.caltarix.wallet.di

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.wallet.Voucher
import com.caltarix.wallet.domain.interactor.GetVouchersInteractor
import com.caltarix.wallet.presentation.interactor.GetMyVouchersInteractor

class VouchersInteractorAdapter(private val getVouchersInteractor: GetVouchersInteractor) :
        GetMyVouchersInteractor {

    /**
     * Passes forceRefresh through unchanged and returns the same Either, error or voucher list,
     * without mapping it.
     */
    override fun invoke(forceRefresh: Boolean): Either<MslError, List<Voucher>> =
            getVouchersInteractor.invoke(forceRefresh)
}

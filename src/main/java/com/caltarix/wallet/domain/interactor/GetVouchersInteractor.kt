/*
 * Callable use case that fetches the user's vouchers from the repository, optionally forcing a
 * refresh, and returns an error or the list.
 */
package com.caltarix.wallet.domain.interactor

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.wallet.Voucher
import com.caltarix.domain.wallet.VoucherRepository

class GetVouchersInteractor(private val voucherRepository: VoucherRepository) :
        Function1<Boolean, Either<MslError, List<Voucher>>> {

    override fun invoke(forceRefresh: Boolean): Either<MslError, List<Voucher>> =
            voucherRepository.getUsersVouchers(forceRefresh)
}

/*
 * Returns the user's vouchers from VoucherRepository. Invoking it passes true to getUsersVouchers
 * and getVouchersFromCache passes false. Both return the repository's Either unchanged.
 */
package com.caltarix.payment.vouchers.domain.interactor

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.wallet.Voucher
import com.caltarix.domain.wallet.VoucherRepository

class GetVouchersInteractor(
    private val voucherRepository: VoucherRepository
) : () -> Either<MslError, List<Voucher>> {
    override operator fun invoke(): Either<MslError, List<Voucher>> {
        return voucherRepository.getUsersVouchers(true)
    }

    fun getVouchersFromCache(): Either<MslError, List<Voucher>> {
        return voucherRepository.getUsersVouchers(false)
    }
}

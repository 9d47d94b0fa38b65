/*
 * Declares how a user's vouchers are fetched, returning either an MslError or the voucher list.
 */
package com.caltarix.wallet.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError

interface VoucherRepository {
    fun getUsersVouchers(consolidate: Boolean): Either<MslError, List<Voucher>>
}

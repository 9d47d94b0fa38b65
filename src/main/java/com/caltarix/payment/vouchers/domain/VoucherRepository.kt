/*
 * Fetches the user's vouchers as either an MslError or a voucher list.
 */
package com.caltarix.payment.vouchers.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError

interface VoucherRepository {
    fun getUsersVouchers(refresh: Boolean): Either<MslError, List<Voucher>>
}

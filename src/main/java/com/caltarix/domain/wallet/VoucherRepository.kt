/*
 * Fetches the user's vouchers as an Either of MslError or a list, with includeUsed defaulting to
 * true.
 */
package com.caltarix.domain.wallet

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError

interface VoucherRepository {

    fun getUsersVouchers(includeUsed: Boolean = true): Either<MslError, List<Voucher>>
}

package com.caltarix.wallet.presentation.interactor

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.wallet.Voucher

/**
 * The user's vouchers for the wallet; without an argument they are fetched again rather than read
 * from the cache.
 */
interface GetMyVouchersInteractor {
    operator fun invoke(forceRefresh: Boolean = true): Either<MslError, List<Voucher>>
}

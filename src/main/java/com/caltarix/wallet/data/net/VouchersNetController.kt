/*
 * Wraps a single voucher request in a no-argument function. The API service is created once from
 * the ServiceProvider. Each call runs the request synchronously and returns its result as is.
 */
package com.caltarix.wallet.data.net

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError
import com.caltarix.wallet.data.entity.VoucherEntity
import kotlin.jvm.functions.Function0

class VouchersNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : Function0<Either<MslError, VoucherEntity>> {

    private val api: VoucherApi = serviceProvider.provideService(VoucherApi::class.java)
    /**
     * The auth header is put into this map once, when the controller is built, and the same map is
     * sent on every call.
     */
    private val headers = mutableMapOf<String, String>().apply {
        headerHelper.putAuthHeader(this)
    }

    override fun invoke(): Either<MslError, VoucherEntity> {
        return api.requestVouchers(headers).execute()
    }
}

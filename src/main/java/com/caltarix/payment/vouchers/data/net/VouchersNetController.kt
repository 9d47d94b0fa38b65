/*
 * Fetches the voucher list synchronously through the provided service; each invoke runs a new
 * request with headers assembled once at construction.
 */
package com.caltarix.payment.vouchers.data.net

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError
import com.caltarix.payment.vouchers.data.entity.VoucherEntity

class VouchersNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : () -> Either<MslError, List<VoucherEntity>> {

    private val api: VoucherApi = serviceProvider.provideService(VoucherApi::class.java)

    /**
     * Built once and reused for every call, so the header values are the ones present when the
     * controller was created.
     */
    private val headers: Map<String, String> = linkedMapOf<String, String>().apply {
        headerHelper.putAccept(MSLVersion.V5, this)
        headerHelper.putAuthHeader(this)
    }

    override operator fun invoke(): Either<MslError, List<VoucherEntity>> = api.requestVouchers(headers).execute()
}

/*
 * Declares the Retrofit endpoint that fetches the user's wallet vouchers with caller-supplied
 * headers and returns a call whose result is an Either.
 */
package com.caltarix.payment.vouchers.data.net

import com.caltarix.data.net.provider.EitherCall
import com.caltarix.payment.vouchers.data.entity.VoucherEntity
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface VoucherApi {

    @GET(WALLET_RESOURCE)
    fun requestVouchers(@HeaderMap headers: Map<String, String>): EitherCall<List<VoucherEntity>>

    companion object {
        private const val WALLET_RESOURCE = "wallet/vouchers"
    }
}

/*
 * Applies a voucher code to a booking through the voucher API with a V5 Accept header, and maps
 * the returned cart to a domain ShoppingCart. The class is itself a three-argument function, so
 * callers invoke it with the booking id, the code and the pricing mode. The API service and the
 * header map are created once at construction and reused by every call.
 */
package com.caltarix.dataodigeo.bookingflow.payment.datasources

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.bookingflow.model.request.Voucher
import com.caltarix.dataodigeo.bookingflow.model.request.VoucherRequest
import com.caltarix.dataodigeo.bookingflow.model.response.mapper.ShoppingCartMapper
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import kotlin.jvm.functions.Function3

@SuppressWarnings("UndocumentedPublicFunction", "UndocumentedPublicClass")
internal class AddVoucherNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
    private val shopingCartMapper: ShoppingCartMapper
) : Function3<String, String, PricingBreakdownMode, Either<MslError, ShoppingCart>> {

    private val api = serviceProvider.provideService(VoucherRequestApi::class.java)
    /**
     * Holds the V5 Accept header and the auth header as they were when the controller was built.
     * Later calls send these same values.
     */
    private val headers = mutableMapOf<String, String>().apply {
        headerHelper.putAccept(MSLVersion.V5, this)
        headerHelper.putAuthHeader(this)
    }

    override fun invoke(bookingId: String, code: String, pricingBreakdownMode: PricingBreakdownMode): Either<MslError, ShoppingCart> {
        // The single code is wrapped in a one-element voucher list. execute runs synchronously and
        // already yields an Either, so an error Left is returned unchanged and only a success goes
        // through the cart mapper.
        return when (val response = api.addVoucher(headers, bookingId, VoucherRequest(listOf(Voucher(code)), pricingBreakdownMode)).execute()) {
            is Either.Left -> response
            is Either.Right -> Either.Right(shopingCartMapper.map(response.value))
        }
    }
}

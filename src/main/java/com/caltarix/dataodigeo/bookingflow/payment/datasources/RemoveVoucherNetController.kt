/*
 * Removes a voucher code from a booking through the voucher API with a V5 Accept header, and maps
 * the updated cart to a domain ShoppingCart. Callers invoke the instance as a function of the
 * booking id, the code and the pricing mode. The service and the headers are set up once when the
 * controller is built and shared by every removal.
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
internal class RemoveVoucherNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
    private val shopingCartMapper: ShoppingCartMapper
) : Function3<String, String, PricingBreakdownMode, Either<MslError, ShoppingCart>> {

    private val api = serviceProvider.provideService(VoucherRequestApi::class.java)
    /**
     * Holds the V5 Accept header and the auth header, filled in once at construction. Each request
     * sends these values unchanged.
     */
    private val headers = mutableMapOf<String, String>().apply {
        headerHelper.putAccept(MSLVersion.V5, this)
        headerHelper.putAuthHeader(this)
    }

    override fun invoke(bookingId: String, code: String, pricingBreakdownMode: PricingBreakdownMode): Either<MslError, ShoppingCart> {
        // The request body has the same shape as the one for adding a voucher: a one-element list
        // holding the code, plus the pricing mode. A Left from execute is returned as is, and only
        // a Right reaches the mapper.
        return when (val response = api.removeVoucher(headers, bookingId, VoucherRequest(listOf(Voucher(code)), pricingBreakdownMode)).execute()) {
            is Either.Left -> response
            is Either.Right -> Either.Right(shopingCartMapper.map(response.value))
        }
    }
}

/*
 * Resumes a shopping basket by sending resume data for a basket id to the shopping basket API.
 * Like the checkout controller it answers with an MslError or a CheckoutResponse, so resume and
 * checkout share one result type.
 */
package com.caltarix.dataodigeo.shoppingbasket

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.ancillaries.get.models.CheckoutResponse
import com.caltarix.dataodigeo.shoppingbasket.entity.ResumeDataRequest
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.net.MSLVersion
import com.caltarix.domain.entities.error.MslError

class ResumeShoppingBasketNetController(
    serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : (Long, ResumeDataRequest) -> Either<MslError, CheckoutResponse> {

    private val api = serviceProvider.provideService(ShoppingBasketApi::class.java)

    /**
     * The V5 Accept header is computed once per instance and shared by all calls.
     */
    private val headers: Map<String, String> = mutableMapOf<String, String>().apply {
        headerHelper.putAccept(MSLVersion.V5, this)
    }

    override fun invoke(
        shoppingBasketId: Long,
        resumeDataRequest: ResumeDataRequest
    ): Either<MslError, CheckoutResponse> =
        api.resume(headers, shoppingBasketId, resumeDataRequest).execute()
}

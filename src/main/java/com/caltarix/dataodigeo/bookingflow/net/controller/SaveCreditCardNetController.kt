/*
 * Saves a credit card for a user and returns either an MslError or that user's censored card list.
 * Headers holding a V4 Accept and an auth header are built once and reused. On an error result it
 * logs a non-fatal event to Crashlytics and hands the same error back. On success it keeps only
 * the response's censored card list.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.bookingflow.model.request.SaveCreditCardRequestParam
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.session.entity.CreditCard
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.MslError
import java.util.LinkedHashMap

private const val METRIC_ERROR_NAME = "InsertCreditCard"

class SaveCreditCardNetController(
    val serviceProvider: ServiceProvider,
    headerHelper: HeaderHelperInterface,
    private val crashlyticsController: CrashlyticsController
) : (SaveCreditCardRequestParam) -> Either<MslError, List<CreditCard>> {

    private val api: SavePaymentMethodApi =
        serviceProvider.provideService(SavePaymentMethodApi::class.java)
    private val headers: MutableMap<String, String> = LinkedHashMap()

    init {
        // The auth header is written into the map only here, so every later call sends the value
        // present at construction.
        headerHelper.run {
            putAcceptV4(headers)
            putAuthHeader(headers)
        }
    }

    override fun invoke(request: SaveCreditCardRequestParam): Either<MslError, List<CreditCard>> =
        api.savePaymentMethod(
            headers,
            request.creditCard,
            request.userId
        )
            .execute()
            .fold({ error ->
                trackErrorToCrashlytics()
                error.toLeft()
            }) { saveCreditCardsResponse ->
                saveCreditCardsResponse.creditCardsCensored.toRight()
            }

    /**
     * Records a synthetic exception whose message and cause both carry METRIC_ERROR_NAME, then
     * sets a custom key marking the failed request as a POST.
     */
    private fun trackErrorToCrashlytics() {
        crashlyticsController.trackNonFatal(Exception(METRIC_ERROR_NAME, Throwable(METRIC_ERROR_NAME)))
        crashlyticsController.setString("SavedPaymentmethod", "POST")
    }
}

/*
 * Updates a saved credit card for a user and returns the User parsed from the server's reply.
 * Headers are built once with device id, V4 Accept and auth values. Each invoke creates the call
 * and a SyncEitherRequestHandler, runs the call synchronously, and converts either the response or
 * a thrown exception into an Either.
 */
package com.caltarix.dataodigeo.bookingflow.payment.datasources

import com.caltarix.data.net.controllers.SyncEitherRequestHandler
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.bookingflow.model.request.UpdateCreditCardRequestParam
import com.caltarix.dataodigeo.net.mapper.UserNetMapper
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.user.User
import kotlin.jvm.functions.Function1
import okhttp3.ResponseBody

@SuppressWarnings("UndocumentedPublicFunction", "UndocumentedPublicClass")
internal class UpdateCreditCardNetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : Function1<UpdateCreditCardRequestParam, Either<MslError, User>> {

    private val api = serviceProvider.provideService(PaymentMethodsApi::class.java)

    /**
     * Unlike the delete controller, this map also carries the device id header. All three values
     * are set once here and then sent with every update.
     */
    val headers = mutableMapOf<String, String>().apply {
        headerHelper.putDeviceId(this)
        headerHelper.putAcceptV4(this)
        headerHelper.putAuthHeader(this)
    }

    override fun invoke(updatePaymentMethodRequest: UpdateCreditCardRequestParam): Either<MslError, User> {
        // The card's own id identifies which card to change, and the whole updateCreditCard object
        // is sent along with it.
        val call = api.updateCreditCard(
            headers,
            updatePaymentMethodRequest.userId,
            updatePaymentMethodRequest.updateCreditCard.id,
            updatePaymentMethodRequest.updateCreditCard
        )
        val handler = SyncEitherRequestHandler(serviceProvider.provideMslErrorConverter())
        return try {
            val response = call.execute()
            // processSuccess chooses Left or Right. On Right, the value is cast to ResponseBody,
            // its text is read in full, and UserNetMapper parses that text into the User.
            when (val either = handler.processSuccess(response)) {
                is Either.Left -> either
                is Either.Right -> Either.Right(UserNetMapper.jsonUserMapper((either.value as ResponseBody).string()))
            }
        } catch (exception: Exception) {
            // Exceptions from execute, from the cast or from the parsing all end here, and
            // processFailure's result is returned.
            handler.processFailure(exception)
        }
    }
}

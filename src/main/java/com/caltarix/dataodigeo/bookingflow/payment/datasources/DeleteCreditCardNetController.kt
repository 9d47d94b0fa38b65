/*
 * Deletes a saved credit card for a user and returns the User parsed from the server's reply.
 * Headers are built once with V4 Accept and auth values. Each invoke creates the call and a
 * SyncEitherRequestHandler, runs the call synchronously, and turns the raw response body into a
 * User.
 */
package com.caltarix.dataodigeo.bookingflow.payment.datasources

import com.caltarix.data.net.controllers.SyncEitherRequestHandler
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.bookingflow.model.request.DeleteCreditCardRequestParam
import com.caltarix.dataodigeo.net.mapper.UserNetMapper
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.user.User
import kotlin.jvm.functions.Function1
import okhttp3.ResponseBody

@SuppressWarnings("UndocumentedPublicFunction", "UndocumentedPublicClass")
internal class DeleteCreditCardNetController(
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface
) : Function1<DeleteCreditCardRequestParam, Either<MslError, User>> {

    private val api = serviceProvider.provideService(PaymentMethodsApi::class.java)

    val headers = mutableMapOf<String, String>().apply {
        headerHelper.putAcceptV4(this)
        headerHelper.putAuthHeader(this)
    }

    override fun invoke(deletePaymentMethodRequest: DeleteCreditCardRequestParam): Either<MslError, User> {
        val call = api.deleteCreditCard(headers, deletePaymentMethodRequest.userId, deletePaymentMethodRequest.creditCardId)
        // A new handler is made per call, with the provider's MslErrorConverter, to turn an error
        // response or an exception into an MslError result.
        val handler = SyncEitherRequestHandler(serviceProvider.provideMslErrorConverter())
        return try {
            val response = call.execute()
            // processSuccess chooses Left or Right from the response. On Right, the value is cast
            // to ResponseBody, its whole text is read with string(), and UserNetMapper parses that
            // text.
            when (val either = handler.processSuccess(response)) {
                is Either.Left -> either
                is Either.Right -> Either.Right(UserNetMapper.jsonUserMapper((either.value as ResponseBody).string()))
            }
        } catch (exception: Exception) {
            // Any exception thrown inside the try, including one from the cast or the parsing, is
            // handed to processFailure, and its result is returned.
            handler.processFailure(exception)
        }
    }
}

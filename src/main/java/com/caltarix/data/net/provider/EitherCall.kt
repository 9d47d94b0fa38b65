/*
 * Runs a Retrofit call synchronously and returns Either<MslError, T>. The response goes through
 * SyncEitherRequestHandler.processSuccess. Any exception is sent to Crashlytics as non-fatal and
 * then mapped by processFailure.
 */
package com.caltarix.data.net.provider

import com.caltarix.data.net.controllers.SyncEitherRequestHandler
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError

import retrofit2.Call

class EitherCall<T>(
    private val serviceProvider: ServiceProvider,
    private val call: Call<T>,
    private val crashlyticsController: CrashlyticsController
) {
    fun execute(): Either<MslError, T> {
        val syncEitherRequestHandler = SyncEitherRequestHandler(serviceProvider.provideMslErrorConverter())
        return try {
            // A Left is returned as is, while a Right is rewrapped to fit the declared return
            // type.
            when (val eitherResult = syncEitherRequestHandler.processSuccess(call.execute())) {
                is Either.Left -> eitherResult
                is Either.Right -> Either.Right(eitherResult.value)
            }
        } catch (Ex: Exception) {
            crashlyticsController.trackNonFatal(Ex)
            syncEitherRequestHandler.processFailure(Ex)
        }
    }
}

package com.caltarix.data.net.controllers

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response

class SyncEitherRequestHandler(
    private val converter: Converter<ResponseBody, MslError>
) {
    /**
     * A successful response yields its body as Right, typed as its callers read it (an empty body
     * gives null); any other status goes to error handling.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> processSuccess(response: Response<T>): Either<MslError, T> =
        if (response.isSuccessful) {
            (response.body() as T).toRight()
        } else {
            handleError(response)
        }

    /**
     * Wraps a thrown failure as a general error carrying the throwable's message, which may be
     * null.
     */
    fun processFailure(t: Throwable): Either.Left<MslError> = MslError.from(ErrorCode.GENERAL_ERROR, t.message).toLeft()

    /**
     * Only IOException from reading or converting the error body is caught; other exceptions
     * propagate to the caller.
     */
    private fun <T> handleError(response: Response<T>): Either.Left<MslError> = try {
        val body = response.errorBody()
        val mslError = body?.let {
            converter.convert(it)
        }
        val errorLeft = mslError?.let {
            it.toLeft()
        }
        // Fall back to a generic error when the body is missing or cannot be converted
        errorLeft
            ?: createUnknownError(response)
    } catch (exception: IOException) {
        // Unlike the fallback below, this error omits the HTTP status code.
        MslError.from(ErrorCode.UNKNOWN, response.message()).toLeft()
    }

    /**
     * Used when there is no error body or conversion returns null; keeps the status code and
     * message.
     */
    private fun <T> createUnknownError(response: Response<T>): Either.Left<MslError> =
        MslError.from(ErrorCode.UNKNOWN, response.code(), response.message()).toLeft()
}

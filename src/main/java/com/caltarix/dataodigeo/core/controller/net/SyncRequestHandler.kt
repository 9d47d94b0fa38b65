/*
 * Turns a Retrofit response or call failure into a domain Result. A successful response carries
 * its body. An HTTP error carries an MslError. A thrown failure becomes GENERAL_ERROR with the
 * throwable's message.
 */
package com.caltarix.dataodigeo.core.controller.net

import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response
import java.io.IOException

class SyncRequestHandler<T>(private val converter: Converter<ResponseBody, MslError>) {

    fun processSuccess(response: Response<T>): Result<T> =
        if (response.isSuccessful) {
            // The body can be null, for example on an empty 2xx reply, and is passed on as is.
            Result.success(response.body())
        } else {
            handleError(response)
        }

    fun processFailure(t: Throwable): Result<T> = Result.error(MslError.from(ErrorCode.GENERAL_ERROR, t.message))

    /**
     * An error body is converted into the MslError of the failure; with no body, the HTTP code
     * and message become an UNKNOWN error.
     */
    private fun handleError(response: Response<T>): Result<T> =
        try {
            response.errorBody()?.let {
                Result.error<T>(converter.convert(it))
            }
                ?: Result.error(MslError.from(ErrorCode.UNKNOWN, response.code(), response.message()))
        } catch (e: IOException) {
            // If converting the error body throws, the result falls back to UNKNOWN with only the
            // HTTP message, without the status code.
            Result.error(MslError.from(ErrorCode.UNKNOWN, response.message()))
        }
}

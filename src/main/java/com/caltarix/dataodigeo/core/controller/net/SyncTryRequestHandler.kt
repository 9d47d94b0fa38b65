/*
 * Unwraps a Retrofit response into its body, or throws an MslError taken from the converted error
 * body or built as UNKNOWN from the HTTP code and message.
 */
package com.caltarix.dataodigeo.core.controller.net

import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response

class SyncTryRequestHandler(private val converter: Converter<ResponseBody, MslError>) {

    @Throws(MslError::class)
    fun <T> processSuccess(response: Response<T>): T =
        if (response.isSuccessful) {
            response.body() as T
        } else {
            throw (
                response.errorBody()?.let {
                    // An IOException from the converter is not caught here and reaches the caller.
                    converter.convert(it)
                } ?: MslError.from(ErrorCode.UNKNOWN, response.code(), response.message())
                )
        }
}

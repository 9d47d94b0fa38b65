/*
 * Adapts a Retrofit asynchronous Callback to an OnRequestDataListener. A 2xx response passes its
 * possibly null body to onResponse. A non-2xx response reports an MslError decoded from the error
 * body, and a transport failure reports GENERAL_ERROR with the throwable's message.
 */
package com.caltarix.dataodigeo.bookingflow.search.controller.net

import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.io.IOException

class RequestHandler<T>(
    private val onRequestDataListener: OnRequestDataListener<T>,
    private val converter: Converter<ResponseBody, MslError>
) : Callback<T> {

    override fun onResponse(
        call: Call<T>,
        response: Response<T>
    ) {
        when (response.isSuccessful) {
            true -> onRequestDataListener.onResponse(response.body())
            else -> handleError(response)
        }
    }

    override fun onFailure(
        call: Call<T>,
        t: Throwable
    ) {
        onRequestDataListener.onError(MslError.from(ErrorCode.GENERAL_ERROR), t.message)
    }

    private fun handleError(response: Response<T>) {
        // A missing error body, a null conversion result or an IOException while converting all
        // fall back to UNKNOWN.
        val error = try {
            response.errorBody()?.let { errorBody -> converter.convert(errorBody) }
                ?: MslError.from(ErrorCode.UNKNOWN)
        } catch (e: IOException) {
            MslError.from(ErrorCode.UNKNOWN)
        }
        // The HTTP status message is passed along with the decoded error.
        onRequestDataListener.onError(error, response.message())
    }

}

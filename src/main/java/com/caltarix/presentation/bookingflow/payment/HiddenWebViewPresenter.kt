/*
 * Handles two jobs for a hidden web view. It watches loaded URLs and tells the View to close when
 * one begins with either redirect prefix. It also converts a flat JSON object of string pairs into
 * a ResumeDataRequest, with each pair becoming one additional parameter.
 */
package com.caltarix.presentation.bookingflow.payment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingAdditionalParameter
import com.caltarix.bookingflow.entity.shoppingcart.response.ResumeDataRequest
import com.caltarix.presentation.bookingflow.payment.mapper.MapUrlToResumeDataRequest

class HiddenWebViewPresenter(
    val view: View,
    val mapper: MapUrlToResumeDataRequest,
    val gson: Gson
) {
    /**
     * This is a prefix match, so scheme and host must match exactly; for example, the https form
     * of the first constant would not match.
     */
    fun shouldInterceptUrlAndCloseHiddenWebView(url: String) {
        if (url.startsWith(URL_REDIRECT_CALTARIX) || url.startsWith(URL_REDIRECT_EDREAMSODIGEO)) {
            view.onInterceptUrl()
        }
    }

    @SuppressWarnings("kotlin:S6531")
    fun mapJsonToResumeAdditionalParameters(json: String): ResumeDataRequest {
        val type = object : TypeToken<Map<String, String>>() {
        }.type
        val map: Map<String, String> = gson.fromJson(json, type)
        val additionalParameters: ArrayList<BookingAdditionalParameter> = ArrayList(
            map.map { (key, value) ->
                BookingAdditionalParameter().apply {
                    name = key
                    this.value = value
                }
            }
        )
        return ResumeDataRequest().apply {
            this.additionalParameters = additionalParameters
        }
    }

    interface View {
        fun onInterceptUrl()
    }

    companion object {
        const val URL_REDIRECT_CALTARIX: String = "http://redirect-one.example"
        const val URL_REDIRECT_EDREAMSODIGEO: String = "https://www.redirect-two.example"
    }
}

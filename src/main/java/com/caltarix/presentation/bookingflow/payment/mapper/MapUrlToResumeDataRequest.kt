/*
 * Turns a URL's parameters into a ResumeDataRequest. Each name and value pair is copied into a
 * BookingAdditionalParameter, in the order that UrlBuilder's params map yields its entries.
 */
package com.caltarix.presentation.bookingflow.payment.mapper

import com.caltarix.bookingflow.entity.shoppingcart.response.BookingAdditionalParameter
import com.caltarix.bookingflow.entity.shoppingcart.response.ResumeDataRequest
import com.caltarix.common.UrlBuilder
import java.io.UnsupportedEncodingException

class MapUrlToResumeDataRequest {
    @Throws(UnsupportedEncodingException::class)
    fun map(url: String): ResumeDataRequest? {
        val resumeDataRequest = ResumeDataRequest()
        val bookingAdditionalParameters: MutableList<BookingAdditionalParameter> = mutableListOf()
        val params = UrlBuilder.Builder(url).build().params.entries
        // A URL with no parameters yields null instead of a request with an empty list, so callers
        // must handle null.
        if (params.isEmpty()) return null
        params.forEach { param ->
            val name = param.key
            val value = param.value
            val additionalParameter = BookingAdditionalParameter().apply {
                this.name = name
                this.value = value
            }
            bookingAdditionalParameters.add(additionalParameter)
        }
        // The list is assigned only after every entry has been copied, so the request never holds
        // a partial list.
        resumeDataRequest.additionalParameters = bookingAdditionalParameters
        return resumeDataRequest
    }
}

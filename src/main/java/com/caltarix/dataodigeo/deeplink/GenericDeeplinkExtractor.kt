package com.caltarix.dataodigeo.deeplink

import android.net.Uri
import com.caltarix.domain.deeplinks.GenericDeeplinkParamExtractorInterface

class GenericDeeplinkExtractor : GenericDeeplinkParamExtractorInterface {

    /**
     * Query parameters win; matrix parameters are only searched when the query lookup returns
     * null.
     */
    override fun extractParamFromUri(uriStr: String, key: String): String? =
        extractQueryParam(uriStr, key) ?: extractMatrixParams(uriStr, key)

    /**
     * Extracts Matrix params from a String URI, comparing keys case-insensitively.
     * URI has Matrix params when URI has this structure:
     * http://www.brand.example/wrapper/signup/user%40mail.example;attribution=orga;leadName=signup_email;misc=5
     */
    private fun extractMatrixParams(uriStr: String, key: String): String? = uriStr
        .split(";")
        .filter { it.contains("=") }.map { it.split("=") }.forEach {
            val (paramKey, paramValue) = it[0] to it[1]
            // Returns from the whole function on the first match; the trailing let yields null
            // when nothing matched.
            if (paramKey.toLowerCase() == key.toLowerCase()) return paramValue
        }.let { null }

    /**
     * Extracts query params from a String URI. URI has query params when its structure is as follows:
     * https://www.brand.example?key1=param1&key2=param2&key3=param3
     */
    private fun extractQueryParam(uriStr: String, key: String): String? = Uri.parse(uriStr).getQueryParameter(key)
}

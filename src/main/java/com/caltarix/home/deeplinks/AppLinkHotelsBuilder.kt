package com.caltarix.home.deeplinks

import com.caltarix.common.UrlBuilder as CommonUrlBuilder
import com.caltarix.domain.deeplinks.Action
import com.caltarix.domain.deeplinks.ActionBuilderWithAutoLogin
import com.caltarix.domain.deeplinks.DeeplinkType
import com.caltarix.domain.deeplinks.EmailExtractorHelper
import com.caltarix.domain.home.bottommenu.UrlBuilder
import com.caltarix.domain.navigation.DeepLinkPage

import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class AppLinkHotelsBuilder(private val hotelsPage: DeepLinkPage<String>,
                           private val urlBuilder: UrlBuilder,
                           private val isUserEligibleForPrimeHotelsInteractor: () -> Boolean,
                           emailExtractor: EmailExtractorHelper) : ActionBuilderWithAutoLogin(emailExtractor) {
    override fun getAction(uri: URI): Action<*, *> {
        // Replaces HTML-escaped "&amp;" with "&" before parsing, so the base URL's own query
        // params split correctly.
        val baseDestinationUrl = urlBuilder.getUrl(UrlBuilder.Origin.DEEPLINK).normalizeParams()
        val url = createDestinationUrl(uri.toString(), baseDestinationUrl)
        return Action(DeeplinkType.APPLINK_HOTELS, url, hotelsPage)
    }

    /**
     * The deeplink param is "prime" or "nonPrime", depending on eligibility. Its decoded pairs are
     * merged into the base URL and overwrite base params with the same key. If it is absent, the
     * base URL is returned unchanged.
     */
    private fun createDestinationUrl(uri: String, destinationUrl: String): String {
        val paramName = if (isUserEligibleForPrimeHotelsInteractor()) HOTEL_PARAMS_PRIME else HOTEL_PARAMS_NON_PRIME
        val urlParams = getUrlDecodedParamFromUri(uri, paramName)
        if (urlParams.isEmpty()) return destinationUrl

        val urlBuilder = CommonUrlBuilder.Builder(destinationUrl, getDelimiterParams()).build()
        urlBuilder.params.putAll(urlParams)

        // The eligibility check is called again here, so a different answer than in
        // createDestinationUrl would mix delimiters.
        return urlBuilder.getUrl(DELIMITER_PARAMS, getDelimiterParams()).toString()
    }

    @Throws(UnsupportedEncodingException::class)
    private fun getUrlDecodedParamFromUri(uri: String, paramName: String): Map<String, String> {
        val uriBuilder = CommonUrlBuilder.Builder(uri).build()
        val param = uriBuilder.params[paramName] as String?
        return if (param != null) {
            // The whole value is decoded, the split below runs on the decoded text, and each value
            // is decoded again.
            val decodedParam = URLDecoder.decode(param, StandardCharsets.UTF_8.toString())
            // Each pair is split on the first "=" only, so "a=b=c" gives key "a" and value "b=c".
            // A pair with no "=" is skipped. Duplicate keys keep the last
            // value.
            decodedParam.split(getDelimiterParams()).mapNotNull { it.split("=", limit = 2).takeIf { params -> params.size == 2 }?.let { params -> Pair(params[0], URLDecoder.decode(params[1], StandardCharsets.UTF_8.toString())) } }.toMap()
        } else emptyMap()
    }

    /**
     * Prime users get query-style "&" pairs and others get matrix-style ";" pairs. This applies to
     * both parsing the param and rebuilding the URL.
     */
    private fun getDelimiterParams(): String = if (isUserEligibleForPrimeHotelsInteractor()) DELIMITER_QUERY_PARAMS else DELIMITER_MATRIX_PARAMS

    private fun String.normalizeParams(): String = this.replace("&amp;", DELIMITER_QUERY_PARAMS)

    companion object {
        const val HOTEL_PARAMS_PRIME = "prime"
        const val HOTEL_PARAMS_NON_PRIME = "nonPrime"
        private const val DELIMITER_MATRIX_PARAMS = ";"
        private const val DELIMITER_QUERY_PARAMS = "&"
        private const val DELIMITER_PARAMS = "?"
    }
}

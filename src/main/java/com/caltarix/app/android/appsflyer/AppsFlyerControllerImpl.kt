/*
 * Runs AppsFlyer attribution by starting tracking with a key read from the localizables, starting
 * and stopping it on consent changes, and listening for conversion and app-open callbacks. Each
 * callback either yields a deeplink or, when none is found, is turned into a UTM query string. A
 * deeplink goes to the single registered listener or waits until one registers. A UTM string is
 * passed to CreateUtmCookieInteractor on the executor. pendingDeeplink holds at most one
 * undelivered deeplink, so a newer one replaces an older one.
 */
package com.caltarix.app.android.appsflyer

import android.content.Context

import com.appsflyer.AppsFlyerConversionListener
import com.caltarix.domain.adapter.AppsFlyerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.repositories.legacy.repositories.LocalizablesRepository
import com.caltarix.extensions.getQueryParameter
import com.caltarix.utm.CreateUtmCookieInteractor

import java.net.URLEncoder

class AppsFlyerControllerImpl(
    private val appsFlyerLib: AppsFlyerFacade,
    private val context: Context,
    private val localizablesRepository: LocalizablesRepository,
    private val createUtmCookieInteractor: CreateUtmCookieInteractor,
    private val executor: Executor
) : AppsFlyerController {

    /**
     * Records whether start was the last call made, so repeated grants or revocations do not reach
     * the SDK again.
     */
    private var isStarted = false

    private var onDeepLinkReceived: ((String) -> Unit)? = null

    private var pendingDeeplink: String? = null

    /**
     * Configures the SDK with the value found under APPSFLYER_DEV_KEY and starts tracking at once,
     * without waiting for onGranted, before attaching the attribution listener.
     */
    override fun init() {
        val key = localizablesRepository.findByKey(APPSFLYER_DEV_KEY)
        appsFlyerLib.init(key = key, listener = null, context = context)
        appsFlyerLib.setDebugLog(false)
        start()
        registerConversionListener()
    }

    override fun onGranted() {
        start()
    }

    override fun onRevoked() {
        stop()
    }

    private fun start() {
        if (!isStarted) {
            appsFlyerLib.start(context = context)
            isStarted = true
        }
    }

    private fun stop() {
        if (isStarted) {
            appsFlyerLib.stop(true, context)
            isStarted = false
        }
    }

    /**
     * A deeplink that arrived before any listener existed is handed over as soon as one registers,
     * then cleared, so it is delivered once.
     */
    override fun registerOnDeeplinkReceivedListener(listener: (String) -> Unit) {
        onDeepLinkReceived = listener
        pendingDeeplink?.run {
            listener.invoke(pendingDeeplink!!)
            pendingDeeplink = null
        }
    }

    override fun unregisterOnDeeplinkReceivedListener() {
        onDeepLinkReceived = null
    }

    private fun registerConversionListener() {
        appsFlyerLib.registerConversionListener(
            context = context,
            conversionDataListener = object : AppsFlyerConversionListener {
                // A first-launch deeplink goes to onDeeplinkReceived; without one, the same data
                // is turned into a UTM request instead.
                override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
                    conversionDataReceived(conversionData)?.run {
                        onDeeplinkReceived(this)
                    } ?: getSRNConversionData(conversionData)
                }

                override fun onConversionDataFail(errorMessage: String?) = Unit

                // Prefers af_dp, then the af_dp query parameter inside the link value; a UTM
                // request is built only when neither gives a deeplink.
                override fun onAppOpenAttribution(conversionData: MutableMap<String, String>?) {
                    appOpenAttributionReceived(conversionData)?.run {
                        onDeeplinkReceived(this)
                    } ?: getSRNAppOpenAttributionData(conversionData)
                }

                override fun onAttributionFailure(errorMessage: String?) = Unit
            }
        )
    }

    /**
     * This path does not check is_first_launch itself, but the organic branch of getSRNData still
     * requires it.
     */
    private fun getSRNAppOpenAttributionData(conversionData: MutableMap<String, String>?) {
        conversionData?.let {
            getSRNData(conversionData)?.let { srnRequest ->
                executor.enqueueAndExecute {
                    createUtmCookieInteractor(srnRequest, null)
                }
            }
        }
    }

    private fun getSRNConversionData(conversionDataMap: Map<String, Any>?) {
        conversionDataMap?.let {
            if (isFirstLaunch(conversionDataMap)) {
                getSRNData(conversionDataMap)?.let { srnRequest ->
                    executor.enqueueAndExecute {
                        createUtmCookieInteractor(srnRequest, null)
                    }
                }
            }
        }
    }

    /**
     * The builder is chosen by af_status; any other status, or none, yields no request.
     */
    private fun getSRNData(conversionDataMap: Map<String, Any?>): String? {
        return when (conversionDataMap[AF_STATUS]) {
            AF_STATUS_ORGANIC -> getSRNOrganicData(conversionDataMap)
            AF_STATUS_NON_ORGANIC -> getSRNNonOrganicData(conversionDataMap)
            else -> null
        }
    }

    /**
     * Entries with null values are dropped, and spaces become underscores before URL-encoding. The
     * remaining pairs are joined with & in the map's order, so a campaign of "summer sale" becomes
     * utm_campaign=summer_sale.
     */
    private fun generateSRNRequest(queryParameters: Map<String, String?>): String {
        return queryParameters.map { entry ->
            entry.value?.let { value ->
                URLEncoder.encode(entry.key, Charsets.UTF_8.name()) +
                    QUERY_SEPARATOR +
                    URLEncoder.encode(value.replace(" ", "_"), Charsets.UTF_8.name())
            }
        }.filterNotNull()
            .joinToString(QUERY_PAIR_SEPARATOR)
    }

    /**
     * Organic attribution yields the fixed utm_source=install&utm_medium=organic, but only on
     * first launch.
     */
    private fun getSRNOrganicData(conversionDataMap: Map<String, Any?>): String? {
        return if (isFirstLaunch(conversionDataMap)) {
            generateSRNRequest(
                queryParameters = mapOf(
                    UTM_SOURCE to UTM_SOURCE_FOR_ORGANIC,
                    UTM_MEDIUM to UTM_MEDIUM_FOR_ORGANIC
                )
            )
        } else {
            null
        }
    }

    /**
     * Only the AF_MEDIA_SOURCE_GOOGLE_ADWORDS source produces a request. Its utm_source is that
     * source value and utm_medium is display. Campaign, adset and channel fill utm_campaign,
     * utm_content and utm_term, each left out when it is missing or not a String.
     */
    private fun getSRNNonOrganicData(conversionDataMap: Map<String, Any?>): String? {
        return when (conversionDataMap[AF_MEDIA_SOURCE]) {
            AF_MEDIA_SOURCE_GOOGLE_ADWORDS -> {
                generateSRNRequest(
                    queryParameters = mapOf(
                        UTM_SOURCE to conversionDataMap[AF_MEDIA_SOURCE] as? String,
                        UTM_MEDIUM to UTM_MEDIUM_FOR_NON_ORGANIC,
                        UTM_CAMPAIGN to conversionDataMap[AF_CAMPAIGN] as? String,
                        UTM_CONTENT to conversionDataMap[AF_ADSET] as? String,
                        UTM_TERM to conversionDataMap[AF_CHANNEL] as? String
                    )
                )
            }
            else -> null
        }
    }

    /**
     * Delivers the deeplink to the registered listener, or keeps it pending until a listener registers.
     */
    private fun onDeeplinkReceived(deeplink: String) {
        onDeepLinkReceived?.run {
            this.invoke(deeplink)
            pendingDeeplink = null
        } ?: run {
            pendingDeeplink = deeplink
        }
    }

    /**
     * True only for a Boolean true; a missing key or a String value counts as not first launch.
     */
    private fun isFirstLaunch(conversionDataMap: Map<String, Any?>): Boolean = conversionDataMap[AF_IS_FIRST_LAUNCH] as? Boolean == true

    private fun conversionDataReceived(conversionData: Map<String, Any>?): String? {
        return if (conversionData != null && isFirstLaunch(conversionData)) {
            conversionData[AF_DEEPLINK] as? String ?: null
        } else {
            null
        }
    }

    private fun appOpenAttributionReceived(conversionData: Map<String, String>?): String? {
        return conversionData?.let {
            conversionData[AF_DEEPLINK] ?: conversionData[AF_LINK]?.run {
                parseLink(this)
            }
        }
    }

    private fun parseLink(link: String): String? = link.getQueryParameter(AF_DEEPLINK)

    companion object {
        const val AF_STATUS = "af_status"
        const val AF_STATUS_ORGANIC = "Organic"
        const val AF_STATUS_NON_ORGANIC = "Non-organic"
        const val AF_MEDIA_SOURCE = "media_source"
        const val AF_MEDIA_SOURCE_GOOGLE_ADWORDS = "googleadwords_int"
        const val AF_CAMPAIGN = "campaign"
        private const val AF_LINK = "link"
        const val AF_CHANNEL = "af_channel"
        const val AF_ADSET = "af_adset"
        const val AF_DEEPLINK = "af_dp"
        const val AF_IS_FIRST_LAUNCH = "is_first_launch"

        private const val APPSFLYER_DEV_KEY = "appsflyer_dev_key"

        const val UTM_SOURCE = "utm_source"
        const val UTM_SOURCE_FOR_ORGANIC = "install"
        const val UTM_MEDIUM = "utm_medium"
        const val UTM_MEDIUM_FOR_ORGANIC = "organic"
        const val UTM_MEDIUM_FOR_NON_ORGANIC = "display"
        const val UTM_CAMPAIGN = "utm_campaign"
        const val UTM_CONTENT = "utm_content"
        const val UTM_TERM = "utm_term"

        const val QUERY_SEPARATOR = "="
        const val QUERY_PAIR_SEPARATOR = "&"
        const val UTF_8 = "UTF-8"
    }
}

package com.caltarix.home.deeplinks

import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.domain.deeplinks.ActionBuilder
import com.caltarix.domain.deeplinks.DeeplinkType
import com.caltarix.domain.deeplinks.ExecutableAction
import com.caltarix.domain.deeplinks.GenericDeeplinkParamExtractorInterface
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.utm.CreateUtmCookieInteractor
import java.net.URI
import java.util.Locale
import java.util.concurrent.ExecutorService

/**
 * Routes every deeplink to the action builder of its type.
 *
 * - App-scheme links ("caltarix://trips/ABC123") are typed by their host; an unknown host is
 *   [DeeplinkType.OTHER] and opens home.
 * - Web links (http, https) that carry a "url" parameter open that page in a web view
 *   ([DeeplinkType.UNIVERSAL_LINK_WEBVIEW]). Other web links to the site (whose host contains
 *   the localizable "applink_host_identifier") are typed by their first path segment: "flights",
 *   "hotels", "cars" and "dp"; any other web link opens home.
 *
 * Actions are built on the executor (a builder may look a booking up), and the callback runs on the
 * post-execution thread. A link that can't be parsed, or that its builder can't read, gives the
 * home action and is reported as a non-fatal error, so the callback always gets an action.
 */
@Suppress("LongParameterList")
class DeeplinkInteractor(
    private val postExecutionThread: PostExecutionThread,
    private val executor: ExecutorService,
    private val deeplinkParamExtractor: GenericDeeplinkParamExtractorInterface,
    private val trackerController: TrackerController,
    private val createUtmCookieInteractor: CreateUtmCookieInteractor,
    searchBuilder: ActionBuilder,
    carsBuilder: ActionBuilder,
    hotelsBuilder: ActionBuilder,
    dynpackBuilder: ActionBuilder,
    primeBuilder: ActionBuilder,
    private val localizablesInteractor: GetLocalizablesInteractor,
    loginBuilder: ActionBuilder,
    joinUsBuilder: ActionBuilder,
    appRateBuilder: ActionBuilder,
    myTripsBuilder: ActionBuilder,
    openUrlBuilder: ActionBuilder,
    private val homeBuilder: ActionBuilder,
    personalAreaBuilder: ActionBuilder,
    walletBuilder: ActionBuilder,
    appLinkHotelsBuilder: ActionBuilder,
    chatbotBuilder: ActionBuilder,
    resetPasswordBuilder: ActionBuilder,
    appLinkSearchBuilder: ActionBuilder,
    openUniversalLinkWebviewBuilder: ActionBuilder,
    private val crashlyticsController: CrashlyticsController
) {

    private val builders: Map<DeeplinkType, ActionBuilder> = mapOf(
        DeeplinkType.SEARCH to searchBuilder,
        DeeplinkType.CARS to carsBuilder,
        DeeplinkType.APPLINK_CARS to carsBuilder,
        DeeplinkType.HOTELS to hotelsBuilder,
        DeeplinkType.DYNPACK to dynpackBuilder,
        DeeplinkType.APPLINK_DP to dynpackBuilder,
        DeeplinkType.PRIME to primeBuilder,
        DeeplinkType.LOGIN to loginBuilder,
        DeeplinkType.JOIN_US to joinUsBuilder,
        DeeplinkType.APP_RATE to appRateBuilder,
        DeeplinkType.TRIPS to myTripsBuilder,
        DeeplinkType.OPENURL to openUrlBuilder,
        DeeplinkType.HOME to homeBuilder,
        DeeplinkType.PERSONAL_AREA to personalAreaBuilder,
        DeeplinkType.WALLET to walletBuilder,
        DeeplinkType.APPLINK_HOTELS to appLinkHotelsBuilder,
        DeeplinkType.CHATBOT to chatbotBuilder,
        DeeplinkType.RESET_PASSWORD to resetPasswordBuilder,
        DeeplinkType.APPLINK_SEARCH to appLinkSearchBuilder,
        DeeplinkType.UNIVERSAL_LINK_WEBVIEW to openUniversalLinkWebviewBuilder
    )

    fun obtainDeeplinkAction(deeplink: String?, callback: (ExecutableAction) -> Unit) {
        executor.execute {
            val action = buildAction(deeplink)
            postExecutionThread.post { callback(action) }
        }
    }

    /**
     * Registers the link and its referrer with the marketing cookie service, off the calling
     * thread; the interactor reports its own failures.
     */
    fun sendDeeplinkAttribution(deeplink: String, referrer: String?) {
        executor.execute { createUtmCookieInteractor(deeplink, referrer) }
    }

    private fun buildAction(deeplink: String?): ExecutableAction {
        val uri = try {
            URI(deeplink.orEmpty())
        } catch (exception: java.net.URISyntaxException) {
            crashlyticsController.trackNonFatal(exception)
            return homeBuilder.processUrl(URI(""))
        }
        val type = getDeeplinkType(uri, deeplink.orEmpty())
        trackerController.trackAnalyticsEvent(DEEPLINK_CATEGORY, DEEPLINK_ACTION, type.name.lowercase(Locale.US))
        return try {
            (builders[type] ?: homeBuilder).processUrl(uri)
        } catch (exception: RuntimeException) {
            crashlyticsController.trackNonFatal(exception)
            homeBuilder.processUrl(uri)
        }
    }

    private fun getDeeplinkType(uri: URI, deeplink: String): DeeplinkType {
        val scheme = uri.scheme?.lowercase(Locale.US)
        return if (scheme == HTTP || scheme == HTTPS) {
            getWebLinkType(uri, deeplink)
        } else {
            APP_HOSTS[uri.host?.lowercase(Locale.US)] ?: DeeplinkType.OTHER
        }
    }

    private fun getWebLinkType(uri: URI, deeplink: String): DeeplinkType {
        if (deeplinkParamExtractor.extractParamFromUri(deeplink, WEBVIEW_URL_KEY) != null) {
            return DeeplinkType.UNIVERSAL_LINK_WEBVIEW
        }
        val appLinkHost = localizablesInteractor.getString(APPLINK_HOST_IDENTIFIER)
        if (uri.host?.contains(appLinkHost, true) != true) {
            return DeeplinkType.OTHER
        }
        val firstSegment = uri.path.orEmpty().split(PATH_SEPARATOR).firstOrNull { it.isNotEmpty() }
        return APP_LINK_PATHS[firstSegment?.lowercase(Locale.US)] ?: DeeplinkType.APPLINK_OTHERS
    }

    companion object {
        private const val HTTP = "http"
        private const val HTTPS = "https"
        private const val PATH_SEPARATOR = "/"
        private const val WEBVIEW_URL_KEY = "url"
        private const val APPLINK_HOST_IDENTIFIER = "applink_host_identifier"
        private const val DEEPLINK_CATEGORY = "deeplink"
        private const val DEEPLINK_ACTION = "deeplink_opened"

        /**
         * Hosts of the app-scheme links ("deeplink_host_trips" is "trips").
         */
        private val APP_HOSTS = mapOf(
            "search" to DeeplinkType.SEARCH,
            "cars" to DeeplinkType.CARS,
            "hotels" to DeeplinkType.HOTELS,
            "login" to DeeplinkType.LOGIN,
            "trips" to DeeplinkType.TRIPS,
            "dynpack" to DeeplinkType.DYNPACK,
            "prime" to DeeplinkType.PRIME,
            "joinus" to DeeplinkType.JOIN_US,
            "apprate" to DeeplinkType.APP_RATE,
            "home" to DeeplinkType.HOME,
            "openurl" to DeeplinkType.OPENURL,
            "personalarea" to DeeplinkType.PERSONAL_AREA,
            "wallet" to DeeplinkType.WALLET,
            "chatbot" to DeeplinkType.CHATBOT,
            "resetpassword" to DeeplinkType.RESET_PASSWORD,
            "webview" to DeeplinkType.UNIVERSAL_LINK_WEBVIEW
        )

        /**
         * First path segments of the site's web links.
         */
        private val APP_LINK_PATHS = mapOf(
            "flights" to DeeplinkType.APPLINK_SEARCH,
            "hotels" to DeeplinkType.APPLINK_HOTELS,
            "cars" to DeeplinkType.APPLINK_CARS,
            "dp" to DeeplinkType.APPLINK_DP
        )
    }
}

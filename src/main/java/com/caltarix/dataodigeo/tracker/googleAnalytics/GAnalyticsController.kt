/*
 * Forwards app analytics to Google Analytics trackers and to a Firebase analytics controller.
 * initializeTrackers must run first: it fills analyticsTrackers with up to two trackers, reads the
 * client id from them, passes the same map to the custom dimension and ecommerce controllers, and
 * records the default dimensions. Screen and event calls send a hit on every tracker in the map on
 * the caller's thread, then post the same data to Firebase from a coroutine on
 * Dispatchers.Default. changeMarket replaces only the universal tracker and re-sends the defaults.
 */
package com.caltarix.dataodigeo.tracker.googleAnalytics

import android.app.Application
import android.widget.Toast
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.caltarix.configuration.TrackingLogsConfiguration
import com.caltarix.data.di.CoreDataExternalDependencies
import com.caltarix.data.notification.NotificationsProvider
import com.caltarix.domain.common.tracking.FirebaseAnalyticsController
import com.caltarix.domain.common.tracking.FirebaseTransactionDataHandler
import com.caltarix.domain.common.tracking.entity.UserProperty
import com.caltarix.domain.common.tracking.entity.UserPropertyParam
import com.caltarix.domain.common.tracking.entity.checkout.CheckOutTrackerParam
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.tracking.AddPaymentInfoTransaction
import com.caltarix.domain.entities.tracking.AnalyticsHit
import com.caltarix.domain.entities.tracking.CustomDimension
import com.caltarix.domain.entities.tracking.Transaction
import com.caltarix.domain.entities.tracking.ViewItemTransaction
import com.caltarix.domain.repositories.configuration.UUIDRepositoryInterface
import com.caltarix.domain.repositories.legacy.repositories.LocalizablesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * analyticsTrackers is the map that every send loop iterates; whenever it changes, setTrackers is
 * called again on the controllers that received it.
 */
class GAnalyticsController(
    application: Application,
    private var gaCustomDim: String,
    universalTrackingId: String?,
    private val localizablesRepository: LocalizablesRepository,
    var analyticsTrackers: MutableMap<String, Tracker>,
    private val customDimensionController: CustomDimensionController,
    private val market: Market,
    private val trackingQAMode: TrackingLogsConfiguration,
    private val ecommerceTrackerController: EcommerceTrackerController,
    private val firebaseAnalyticsController: FirebaseAnalyticsController,
    private val uuidRepository: UUIDRepositoryInterface,
    private val injector: CoreDataExternalDependencies
) {
    /**
     * Set only by initializeTrackers, and it is an empty string rather than null when no tracker
     * exists or the tracker has no client id.
     */
    var clientID: String? = null
        private set

    /**
     * Shared scope used by trackViewItemEvent and updateVisitId, while the other Firebase calls
     * each get a new scope from provideScope; nothing in this class cancels it.
     */
    val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Default)
    /**
     * Resolved on the first trackScreen or trackEvent call, so the injector is not asked for it
     * during construction.
     */
    private val notificationsProvider: NotificationsProvider by lazy {
        injector.notificationsProvider()
    }

    /**
     * obtainTrackingId returns its argument unchanged, so a null or empty id means no universal
     * tracker is created.
     */
    private var trackingId: String? = obtainTrackingId(universalTrackingId)
    private val googleAnalytics =
        GoogleAnalytics.getInstance(application)

    private val context: Application = application

    init {
        // GoogleAnalytics takes this period in seconds, so queued hits are dispatched about every
        // 5 seconds.
        googleAnalytics.setLocalDispatchPeriod(5)
    }

    /**
     * The order matters: clientID is read from the trackers created just before, and
     * trackDefaultCustomDimension sends clientID, so sending the defaults first would record an
     * empty client id.
     */
    fun initializeTrackers() {
        initializeClassicTrackers()
        initializeUniversalTrackers()
        clientID = obtainAnalyticsClientId()
        customDimensionController.setTrackers(analyticsTrackers)
        ecommerceTrackerController.setTrackers(analyticsTrackers)
        trackDefaultCustomDimension()
    }

    /**
     * Does nothing without a universal tracker. A null clientId or userId leaves the tracker's
     * existing field as it is, but the screen view is still sent, with userId as the deep link
     * dimension and campaign parameters parsed from campaignUrl.
     */
    fun attachDeepLinkCustomParams(clientId: String?, userId: String?, campaignUrl: String?) {
        val tracker = analyticsTrackers[ANALYTICS_UNIVERSAL_TRACKER]
        if (tracker != null) {
            if (clientId != null) {
                tracker[GA_CLIENT_ID_KEY] = clientId
            }
            if (userId != null) {
                tracker[GA_CLIENT_USER_ID_KEY] = userId
            }
            tracker.send(
                HitBuilders.ScreenViewBuilder()
                    .setCustomDimension(DEEPLINK_CUSTOM_DIMENSION, userId)
                    .setCampaignParamsFromUrl(campaignUrl)
                    .build()
            )
        }
    }

    /**
     * Both backends switch together: an opt-out of true disables Firebase collection.
     */
    fun setOptOut(optOut: Boolean) {
        googleAnalytics.setAppOptOut(optOut)
        firebaseAnalyticsController.setAnalyticsCollectionEnabled(!optOut)
    }

    /**
     * A missing or empty localizable leaves the classic slot absent instead of creating a tracker
     * with an empty id.
     */
    private fun initializeClassicTrackers() {
        val analyticsClassicUA = localizablesRepository.findByKey(UA_CLASSIC_KEY)
        if (analyticsClassicUA != null && analyticsClassicUA.isNotEmpty()) {
            analyticsTrackers[ANALYTICS_CLASSIC_TRACKER] =
                googleAnalytics.newTracker(analyticsClassicUA)
        }
    }

    private fun initializeUniversalTrackers() {
        // A local copy of the mutable property allows the smart cast to non-null.
        val trackingId = trackingId
        if (trackingId != null && trackingId.isNotEmpty()) {
            analyticsTrackers[ANALYTICS_UNIVERSAL_TRACKER] =
                googleAnalytics.newTracker(trackingId)
        }
    }

    /**
     * A classic tracker, clientID and the ecommerce controller's trackers stay as they were.
     * Removing before re-adding means a null or empty new id leaves no universal tracker from the
     * previous market.
     */
    fun changeMarket(gaCustomDim: String, universalTrackingId: String?) {
        this.gaCustomDim = gaCustomDim
        trackingId = obtainTrackingId(universalTrackingId)
        removeUniversalTracker()
        initializeUniversalTrackers()
        customDimensionController.setTrackers(analyticsTrackers)
        trackDefaultCustomDimension()
    }

    private fun removeUniversalTracker() {
        analyticsTrackers.remove(ANALYTICS_UNIVERSAL_TRACKER)
    }

    private fun obtainTrackingId(universalTrackingId: String?): String? =
        universalTrackingId

    /**
     * Each dimension goes through trackAnalyticsHit to customDimensionController; the market
     * dimension uses the gaCustomDim that is current, so changeMarket sends the new value.
     */
    private fun trackDefaultCustomDimension() {
        trackAnalyticsHit(
            CustomDimension(
                MARKET_CUSTOM_DIMENSION,
                gaCustomDim,
                false
            )
        )
        trackAnalyticsHit(
            CustomDimension(
                LOCALE_CUSTOM_DIMENSION,
                market.locale,
                false
            )
        )
        trackAnalyticsHit(
            CustomDimension(
                SITE_TYPE_CUSTOM_DIMENSION,
                SITE_TYPE,
                false
            )
        )
        trackAnalyticsHit(CustomDimension(CLIENT_ID_CUSTOM_DIMENSION, clientID, false))
        trackAnalyticsHit(CustomDimension(DEVICE_ID_CUSTOM_DIMENSION, uuidRepository.uniqueId, false))
    }

    /**
     * Prefers the classic tracker, so when both exist the classic tracker's client id is used. If
     * there is no tracker, or the client id is null or empty, the result is an empty string.
     */
    private fun obtainAnalyticsClientId(): String =
        when {
            analyticsTrackers[ANALYTICS_CLASSIC_TRACKER] != null -> analyticsTrackers[ANALYTICS_CLASSIC_TRACKER]
            analyticsTrackers[ANALYTICS_UNIVERSAL_TRACKER] != null -> analyticsTrackers[ANALYTICS_UNIVERSAL_TRACKER]
            else -> null
        }?.let { tracker ->
            with(tracker) {
                when {
                    get(GA_CLIENT_ID_KEY)
                        .isNullOrEmpty() -> ""
                    else -> get(GA_CLIENT_ID_KEY)
                }
            }
        }.orEmpty()

    /**
     * Only CustomDimension hits are handled; every other AnalyticsHit subtype is dropped without
     * error.
     */
    fun trackAnalyticsHit(hit: AnalyticsHit) {
        when (hit) {
            is CustomDimension -> customDimensionController.track(hit)
            else -> Unit
        }
    }

    fun <ParamType : UserPropertyParam> setUserProperty(userProperty: UserProperty<ParamType>) {
        firebaseAnalyticsController.setUserProperty(
            userProperty.trackName, userProperty.content.value
        )
    }

    /**
     * The Google Analytics send runs on the caller's thread. The Firebase conversion and send run
     * later in a new background scope and may finish after this returns.
     */
    fun trackEcommerceHit(hit: Transaction) {
        ecommerceTrackerController.track(hit)
        provideScope().launch {
            FirebaseTransactionDataHandler.newInstance(hit).parseHitDataForTransaction()
                .also { transaction ->
                    firebaseAnalyticsController.trackEcommerceEvent(transaction)
                }
        }
    }

    /**
     * The notification status dimension is refreshed first so each screen hit carries the current
     * value. The universal tracker gets the name with "/A_app" removed, so "/A_app/home" becomes
     * "/home"; other trackers and Firebase get the name unchanged.
     */
    fun trackScreen(screenName: String) {
        addNotificationStatus()
        analyticsTrackers.forEach { (key, value) ->
            value.setScreenName(if (key == ANALYTICS_UNIVERSAL_TRACKER) normalizeUniversalScreenName(screenName) else screenName)
            value.send(HitBuilders.ScreenViewBuilder().build())
        }
        provideScope().launch {
            firebaseAnalyticsController.trackScreen(
                screenName, customDimensionController.customDimensions()
            )
        }
    }

    /**
     * JvmOverloads lets Java callers leave out eventValue.
     */
    @JvmOverloads
    fun trackEvent(
        screenName: String?,
        category: String,
        action: String,
        label: String,
        eventValue: Long? = null
    ) {
        addNotificationStatus()
        analyticsTrackers.forEach {
            val builder = HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
            // The hit has no value unless eventValue is given.
            eventValue?.let { value -> builder.setValue(value) }
            // With a null or empty screenName, the tracker keeps the screen name from its last
            // trackScreen call.
            if (!screenName.isNullOrEmpty()) it.value.setScreenName(screenName)
            it.value.send(builder.build())
        }

        // Firebase receives an empty string when screenName is null.
        provideScope().launch {
            firebaseAnalyticsController.trackEvent(
                screenName.orEmpty(), category, action, label,
                customDimensionController.customDimensions()
            )
        }
    }

    /**
     * The status is read from the provider on every call and sent as its string form.
     */
    private fun addNotificationStatus() {
        trackAnalyticsHit(
            CustomDimension(
                PUSH_NOTIFICATIONS, notificationsProvider.getNotificationStatus().toString(),
                true
            )
        )
    }

    /**
     * Returns true when expectedText is null. It also returns true when logText is null, because
     * the null from the safe call falls through to the elvis default.
     */
    private fun isValidLog(logText: String?, expectedText: String?): Boolean =
        expectedText?.let {
            logText?.contains(it)
        } ?: true

    private fun showToastLogs(
        screenName: String?,
        category: String?,
        action: String?,
        label: String?
    ) {
        // trimMargin strips the leading whitespace and the "|" from each line, so the toast shows
        // four left-aligned lines.
        Toast.makeText(
            context.applicationContext,
            """Screen: ${screenName ?: "N/A"} 
          |Category: $category 
          |Action: $action 
          |Label: $label""".trimMargin(),
            Toast.LENGTH_LONG
        ).show()
    }

    @Suppress("UNUSED")
    private fun showLogcatLog(
        screenName: String?,
        category: String?,
        action: String?,
        label: String?
    ) {
        """
          |Screen: ${screenName ?: "N/A"}
          |Category: $category
          |Action: $action
          |Label: $label""".trimMargin()
    }

    /**
     * Uses the shared scope rather than a new one from provideScope.
     */
    fun trackViewItemEvent(viewItemTransaction: ViewItemTransaction) {
        scope.launch {
            firebaseAnalyticsController.trackViewItemEvent(viewItemTransaction)
        }
    }

    fun trackAnalyticsSearchResultsScreen(
        departureDate: String,
        arrivalDate: String,
        numberOfPax: Long,
        code: String
    ) {
        provideScope().launch {
            firebaseAnalyticsController.trackSearchEvent(
                departureDate,
                arrivalDate,
                numberOfPax,
                code
            )
        }
    }

    /**
     * run passes the parameter object itself as this to trackCheckoutEvent.
     */
    fun trackAnalyticsCheckOut(checkOutTrackerParam: CheckOutTrackerParam) {
        provideScope().launch {
            checkOutTrackerParam.run {
                firebaseAnalyticsController.trackCheckoutEvent(this)
            }
        }
    }

    @Suppress("UNUSED")
    private fun isNotNullOrEmpty(text: String?): Boolean = !text.isNullOrEmpty()

    private fun normalizeUniversalScreenName(screenName: String): String {
        // replace removes every occurrence, not only a leading one.
        return screenName.replace(NORMALIZED_UNIVERSAL_SCREENNAME, "")
    }

    fun trackAddPaymentInfo(transaction: AddPaymentInfoTransaction) {
        provideScope().launch {
            firebaseAnalyticsController.trackAddPaymentInfo(transaction)
        }
    }

    /**
     * Each call creates a new scope with its own Job, so a failure in one launched coroutine does
     * not cancel coroutines launched from other calls.
     */
    private fun provideScope() = CoroutineScope(Job() + Dispatchers.Default)

    /**
     * A null visitId does nothing. Otherwise the id is sent as a decimal string, so 42 becomes
     * "42", and Firebase is updated on the shared scope.
     */
    fun updateVisitId(visitId: Long?) {
        visitId?.also { userID ->
            trackAnalyticsHit(
                CustomDimension(
                    VISIT_ID_CUSTOM_DIMENSION,
                    userID.toString(),
                    false
                )
            )
            scope.launch {
                firebaseAnalyticsController.updateVisitId(userID)
            }
        }
    }

    /**
     * These two tracker keys are the only keys this class adds to analyticsTrackers. Any other
     * entries passed in at construction are still sent every screen and event hit.
     */
    companion object {
        const val ANALYTICS_CLASSIC_TRACKER = "analyticsClassicTracker"
        const val ANALYTICS_UNIVERSAL_TRACKER = "analyticsUniversalTracker"
        const val UA_CLASSIC_KEY = "analytics_app_key"
        const val UA_UNIVERSAL_KEY = "google_analytics_keys"
        const val MARKET_CUSTOM_DIMENSION = 1
        const val LOCALE_CUSTOM_DIMENSION = 8
        const val SITE_TYPE_CUSTOM_DIMENSION = 9
        const val CLIENT_ID_CUSTOM_DIMENSION = 36
        const val DEVICE_ID_CUSTOM_DIMENSION = 59
        const val PUSH_NOTIFICATIONS = 71
        private const val VISIT_ID_CUSTOM_DIMENSION = 11
        private const val DEEPLINK_CUSTOM_DIMENSION = 10
        private const val DEBUG_UNIVERSAL_TRACKING_ID = "UA-000000000-0"

        /**
         * These are Google Analytics field names for client id and user id, read and written
         * through Tracker get and set.
         */
        private const val GA_CLIENT_ID_KEY = "&cid"
        private const val GA_CLIENT_USER_ID_KEY = "&uid"
        private const val SITE_TYPE = "A_A"
        private const val NORMALIZED_UNIVERSAL_SCREENNAME = "/A_app"
        const val ANALYTICS_MARKETS = "google_analytics_markets"
    }
}

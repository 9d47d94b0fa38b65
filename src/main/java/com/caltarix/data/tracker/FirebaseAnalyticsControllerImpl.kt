/*
 * Turns domain tracking calls into Firebase Analytics events by building Bundles from typed
 * arguments or from maps of loosely typed values, then logging them through one FirebaseAnalytics
 * instance. Screen and generic events first write the screen name, notification status and custom
 * dimensions into FirebaseDimensionHandler, then copy the handler's dimensions into the outgoing
 * bundle. That handler state carries over between calls. The visit id from updateVisitId is kept
 * both here and in the handler, and every later per-item event carries it. Callers normally get a
 * single shared controller through getInstance.
 */
package com.caltarix.data.tracker

import android.app.Application
import android.os.Bundle
import android.os.Parcelable

import com.google.firebase.analytics.FirebaseAnalytics
import com.caltarix.data.di.CoreDataExternalDependencies
import com.caltarix.data.notification.NotificationsProvider
import com.caltarix.domain.common.tracking.FirebaseAnalyticsController
import com.caltarix.domain.common.tracking.entity.checkout.CheckOutTrackerParam
import com.caltarix.domain.entities.tracking.AddPaymentInfoTransaction
import com.caltarix.domain.entities.tracking.AnalyticsTransaction
import com.caltarix.domain.entities.tracking.CustomDimension
import com.caltarix.domain.entities.tracking.ViewItemTransaction

class FirebaseAnalyticsControllerImpl(
    val application: Application,
    private val firebaseDimensionHandler: FirebaseDimensionHandler,
    private val injector: CoreDataExternalDependencies
) : FirebaseAnalyticsController {

    /**
     * Resolved once at construction from the given application, and used for every logEvent call
     * below.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)
    /**
     * Stays null until updateVisitId runs, so item events sent before then carry no visit_id
     * parameter.
     */
    private var visitId: String? = null
    /**
     * Lazy, so the provider is only fetched from the injector on the first screen or generic
     * event.
     */
    private val notificationsProvider: NotificationsProvider by lazy { injector.notificationsProvider() }

    override fun setAnalyticsCollectionEnabled(enable: Boolean) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(enable)
    }

    override fun setUserProperty(key: String, value: String) {
        firebaseAnalytics.setUserProperty(key, value)
    }

    /**
     * Each entry is forwarded separately, so an empty map sets no property.
     */
    override fun setUserProperties(properties: Map<String, String>) {
        for ((key, value) in properties) {
            setUserProperty(key, value)
        }
    }

    /**
     * Logs one "purchase" event holding the ecommerce entries and an "items" array, then one extra
     * item event per extended item, so two extended items give three logEvent calls in total.
     */
    override suspend fun trackEcommerceEvent(transaction: AnalyticsTransaction) {
        val bundle = Bundle()
        sendPurchaseBundle(bundle, transaction.eCommerce)
        sendItemsBundle(bundle, transaction.basicItems)
        firebaseAnalytics.logEvent("purchase", bundle)
        sendTransactionItemEvent(transaction.extendedItems)
    }

    private fun sendTransactionItemEvent(items: List<Map<String, Any>>) {
        for (item in items) {
            val params = prepareTransactionItemEventParams(item)
            sendEvent(FIREBASE_EVENT_ITEM_NAME, params)
        }
    }

    /**
     * The visit id goes in first, so an item map that has its own "visit_id" entry overwrites it.
     */
    private fun prepareTransactionItemEventParams(item: Map<String, Any>): Bundle {
        val bundle = Bundle()
        visitId?.let { bundle.putString(VISIT_ID_PARAM, it) }

        for (entry in item) {
            parseParams(bundle, entry)
        }

        return bundle
    }

    /**
     * The array starts filled with empty bundles, so no slot is null. An item with an empty map
     * keeps that placeholder, because the assignment only runs inside the entry loop. That
     * assignment stores the same itemBundle again for each entry.
     */
    private fun sendItemsBundle(bundle: Bundle, items: List<Map<String, Any>>) {
        val itemsBundle = bundleArray(items.size)
        for ((i, item) in items.withIndex()) {
            val itemBundle = Bundle()
            for (entry in item) {
                parseParams(itemBundle, entry)
                itemsBundle[i] = itemBundle
            }
        }
        bundle.putParcelableArray("items", itemsBundle)
    }

    /**
     * Entries whose value is null or of an unsupported type are dropped by parseParams.
     */
    private fun sendPurchaseBundle(bundle: Bundle, eCommerce: Map<String, Any?>) {
        for (entry in eCommerce) {
            parseParams(bundle, entry)
        }
    }

    /**
     * The screen name is saved into the handler and the notification status and dimensions are
     * updated before addDimensionsToParams runs, so this bundle already reflects the current
     * screen.
     */
    override suspend fun trackScreen(screenName: String, customDimensions: List<CustomDimension>) {
        val screenBundle = Bundle()
        val screen = normalizeUniversalScreenName(screenName)
        screenBundle.putString("screen_name", screen)
        saveScreen(screen)
        addNotificationStatus()
        setDimensions(customDimensions)
        addDimensionsToParams(screenBundle)
        sendEvent(FIREBASE_SCREENNAME, screenBundle)
    }

    private fun saveScreen(screen: String) {
        firebaseDimensionHandler.setDimensions(SCREENNAME_PARAM, screen)
    }

    /**
     * Unlike trackScreen, the screen name is not normalized here, and an empty name leaves
     * screen_name out of the bundle.
     */
    override suspend fun trackEvent(screenName: String, category: String, action: String, label: String, customDimensions: List<CustomDimension>) {
        val bundle = Bundle()
        bundle.putString("event_category", category)
        bundle.putString("event_action", action)
        bundle.putString("event_label", label)
        if (screenName.isNotEmpty()) {
            bundle.putString("screen_name", screenName)
        }
        addNotificationStatus()
        setDimensions(customDimensions)
        addDimensionsToParams(bundle)
        sendEvent(FIREBASE_EVENTNAME, bundle)
    }

    /**
     * The status is stored as its toString form, because handler dimensions take strings.
     */
    private fun addNotificationStatus() {
        val notificationsStatus = notificationsProvider.notificationStatus
        firebaseDimensionHandler.setDimensions(PUSH_NOTIFICATIONS_PARAM, notificationsStatus.toString())
    }

    /**
     * Sent as the standard "search" event without the shared dimensions, unlike trackScreen and
     * trackEvent.
     */
    override suspend fun trackSearchEvent(departureDate: String, arrivalDate: String, numberOfPassengers: Long, transportCode: String) {
        val bundle = Bundle()
        bundle.putString(SEARCH_EVENT_DEPARTURE_DATE, departureDate)
        bundle.putString(SEARCH_EVENT_ARRIVAL_DATE, arrivalDate)
        bundle.putLong("number_of_passengers", numberOfPassengers)
        bundle.putString(SEARCH_EVENT_TRANSPORT_CODE, transportCode)
        sendEvent("search", bundle)
    }

    override suspend fun trackCheckoutEvent(checkoutTrackerParam: CheckOutTrackerParam) {
        // A one-slot array whose placeholder bundle is replaced by the real item below.
        val itemList = arrayOf<Parcelable>(Bundle())
        val item = Bundle()
        item.putString("item_id", checkoutTrackerParam.itemId)
        item.putString("item_name", checkoutTrackerParam.itemName)
        item.putString("item_category", checkoutTrackerParam.itemCategory)
        item.putString("item_brand", checkoutTrackerParam.itemBrand)
        itemList[0] = item
        val bundle = Bundle()
        bundle.putString("currency", checkoutTrackerParam.paramCurrency)
        // paramValue is converted to Double because the "value" parameter is written with
        // putDouble.
        bundle.putDouble("value", checkoutTrackerParam.paramValue.toDouble())
        bundle.putParcelableArray("items", itemList)
        sendEvent("begin_checkout", bundle)
    }

    override suspend fun trackViewItemEvent(transaction: ViewItemTransaction) {
        val bundle = Bundle().apply {
            putString("currency", transaction.currency)
            putDouble("value", transaction.totalPrice)
            // Called with this, so the "items" array lands in the same bundle as currency and
            // value.
            sendItemsBundle(this, transaction.items)
        }
        sendEvent("view_item", bundle)
    }

    private suspend fun setDimensions(customDimensions: List<CustomDimension>) {
        var visitIdSet = ""
        // Read once before the loop, so either every dimension that has no static slot falls back
        // to the next free slot, or none does.
        var firstFieldSet = firebaseDimensionHandler.dimensionEmpty()

        for (customDimension in customDimensions) {
            // Try to use static analytics param
            val setStatic = firebaseDimensionHandler.fillIndexedTracker(customDimension)

            // If there aren't any set yet, set it to the first next available 'const' parameter
            if (!setStatic && firstFieldSet) {
                // The returned value is fed into the next call, starting from an empty string, so
                // the handler can carry state across the dimensions of one call.
                visitIdSet = firebaseDimensionHandler.fillNextAvailableTracker(customDimension, visitIdSet)
            }
        }
    }

    /**
     * For example, 42 is kept as "42" for later item events and also set in the handler under
     * visit_id.
     */
    override fun updateVisitId(visitId: Long) {
        this.visitId = visitId.toString()
        firebaseDimensionHandler.setDimensions(VISIT_ID_PARAM, this.visitId ?: return)
    }

    private suspend fun addDimensionsToParams(bundle: Bundle) {
        firebaseDimensionHandler.addDimensions(bundle)
    }

    private fun normalizeUniversalScreenName(screenName: String): String {
        // Every occurrence is removed, not just a prefix, e.g. "/A_app/search" becomes "/search".
        return screenName.replace(NORMALIZED_UNIVERSAL_SCREENNAME, "")
    }

    private fun sendEvent(eventName: String, eventParams: Bundle) {
        firebaseAnalytics.logEvent(eventName, eventParams)
    }

    /**
     * Only String, Int and Double values are copied; Long, Boolean, null and other values are
     * silently skipped, and a repeated key overwrites the earlier value.
     */
    private fun parseParams(eventParams: Bundle, item: Map.Entry<String, Any?>) {
        when (val value = item.value) {
            is String -> eventParams.putString(item.key, value)
            is Int -> eventParams.putInt(item.key, value)
            is Double -> eventParams.putDouble(item.key, value)
        }
    }

    override suspend fun trackAddPaymentInfo(transaction: AddPaymentInfoTransaction) {
        // Same layout as trackViewItemEvent, plus a coupon string.
        val bundle = Bundle().apply {
            putString("currency", transaction.currency)
            putDouble("value", transaction.totalPrice)
            putString("coupon", transaction.coupon)
            sendItemsBundle(this, transaction.items)
        }
        sendEvent("add_payment_info", bundle)
    }

    companion object {

        private const val FIREBASE_SCREENNAME = "edo_screen_view"
        private const val FIREBASE_EVENTNAME = "edo_event"
        private const val FIREBASE_EVENT_ITEM_NAME = "edo_item"
        private const val SEARCH_EVENT_DEPARTURE_DATE = "departure_date"
        private const val SEARCH_EVENT_ARRIVAL_DATE = "arrival_date"
        private const val SEARCH_EVENT_TRANSPORT_CODE = "transport_code"
        private const val PUSH_NOTIFICATIONS_PARAM = "push_notifications"
        private const val SCREENNAME_PARAM = "screen_name"
        private const val VISIT_ID_PARAM = "visit_id"
        private const val NORMALIZED_UNIVERSAL_SCREENNAME = "/A_app"

        /**
         * Cached controller returned by getInstance for the rest of the process.
         */
        private var instance: FirebaseAnalyticsController? = null

        private fun bundleArray(size: Int): Array<Parcelable> {
            // Filled with empty bundles so that sendItemsBundle can index every slot directly.
            return Array(size) { Bundle() }
        }

        /**
         * Checks the cache before and after taking the lock, so only the first call builds a
         * controller; later calls ignore their arguments and return the cached one.
         */
        fun getInstance(application: Application, firebaseDimensionHandler: FirebaseDimensionHandler, injector: CoreDataExternalDependencies): FirebaseAnalyticsController {
            return instance ?: synchronized(this) {
                instance ?: FirebaseAnalyticsControllerImpl(application, firebaseDimensionHandler, injector).also { instance = it }
            }
        }
    }
}

/*
 * Forwards the app's tracking events to the AppsFlyer SDK. It renames each EventTracks value to an
 * SDK event name and each AttributeTracks value to an SDK parameter key. trackEvent first merges
 * the caller's attributes into a map that is kept across calls, then runs the closure registered
 * for that event. The internal trackEventToAppsFlyer looks up the event name, asks mapAttributes
 * to filter the stored attributes through that event's own mapper, and logs the result through
 * AppsFlyerLib. getInstance keeps one shared tracker, built from the arguments of its first call.
 */
package com.caltarix.dataodigeo.tracker.appsflyer

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.caltarix.domain.adapter.AppsFlyerController
import com.caltarix.tracking.AttributeTracks
import com.caltarix.tracking.AttributeTracks.BOOKING_STATUS
import com.caltarix.tracking.AttributeTracks.CURRENCY
import com.caltarix.tracking.AttributeTracks.DEPARTURE_DATE
import com.caltarix.tracking.AttributeTracks.FLIGHT_TRACKER_SOURCE
import com.caltarix.tracking.AttributeTracks.INSURANCE_TYPE
import com.caltarix.tracking.AttributeTracks.ITEM_NAME
import com.caltarix.tracking.AttributeTracks.LOGGED
import com.caltarix.tracking.AttributeTracks.LOGIN_TYPE
import com.caltarix.tracking.AttributeTracks.MARKETING_REVENUE
import com.caltarix.tracking.AttributeTracks.NOTIFICATIONS_ENABLED
import com.caltarix.tracking.AttributeTracks.NUM_ADULTS
import com.caltarix.tracking.AttributeTracks.NUM_BAGS
import com.caltarix.tracking.AttributeTracks.NUM_CHILDREN
import com.caltarix.tracking.AttributeTracks.NUM_INFANTS
import com.caltarix.tracking.AttributeTracks.NUM_SEATS
import com.caltarix.tracking.AttributeTracks.PAYMENT_DETAILS_SAVED
import com.caltarix.tracking.AttributeTracks.PRIME_STATUS
import com.caltarix.tracking.AttributeTracks.PRIME_USER
import com.caltarix.tracking.AttributeTracks.PROMO_CODE
import com.caltarix.tracking.AttributeTracks.PROMO_CODE_VALUE
import com.caltarix.tracking.AttributeTracks.REF_ID
import com.caltarix.tracking.AttributeTracks.RETURN_DATE
import com.caltarix.tracking.AttributeTracks.TOTAL_BASKET_VALUE
import com.caltarix.tracking.AttributeTracks.TRIP_TYPE
import com.caltarix.tracking.AttributeTracks.UNIT_PRICE
import com.caltarix.tracking.EventTracks
import com.caltarix.tracking.EventTracks.APP_LAUNCH
import com.caltarix.tracking.EventTracks.AUTOLOGIN_FAIL
import com.caltarix.tracking.EventTracks.AUTOLOGIN_RECEIVED
import com.caltarix.tracking.EventTracks.AUTOLOGIN_SKIP_DIFFERENT_ACCOUNT
import com.caltarix.tracking.EventTracks.AUTOLOGIN_SKIP_SAME_ACCOUNT
import com.caltarix.tracking.EventTracks.AUTOLOGIN_SUCCESS
import com.caltarix.tracking.EventTracks.CHATBOT_AREA_EVENT
import com.caltarix.tracking.EventTracks.CLICKED_CONTINUE_INSURANCE_EVENT
import com.caltarix.tracking.EventTracks.CLICKED_FLIGHT_STATUS_EVENT
import com.caltarix.tracking.EventTracks.FLIGHT_ORDER
import com.caltarix.tracking.EventTracks.FLIGHT_PASSENGERS_EVENT
import com.caltarix.tracking.EventTracks.FLIGHT_PURCHASE
import com.caltarix.tracking.EventTracks.FLIGHT_SUMMARY_EVENT
import com.caltarix.tracking.EventTracks.LOGIN_ATTEMPT
import com.caltarix.tracking.EventTracks.LOGIN_ERROR
import com.caltarix.tracking.EventTracks.LOGIN_SUCCESS
import com.caltarix.tracking.EventTracks.MYTRIPS_AREA_EVENT
import com.caltarix.tracking.EventTracks.MYTRIPS_IMPORT_TRIP_SUCCESS_EVENT
import com.caltarix.tracking.EventTracks.MYTRIP_DETAILS_AREA_EVENT
import com.caltarix.tracking.EventTracks.PRIME_AREA_EVENT
import com.caltarix.tracking.EventTracks.REGISTER_ATTEMPT
import com.caltarix.tracking.EventTracks.REGISTER_ERROR
import com.caltarix.tracking.EventTracks.REGISTER_SUCCESS
import com.caltarix.tracking.EventTracks.SEARCH_FLIGHTS_EVENT
import com.caltarix.tracking.EventTracks.WALLET_AREA_EVENT
import com.caltarix.tracking.ScreenTracks
import com.caltarix.tracking.Tracker

/**
 * Implements Tracker. The Application is kept because logEvent needs a Context, and the controller
 * is used only by initTracker. Every lookup is keyed by EventTracks or ScreenTracks, and a key
 * missing from a map is skipped without any error.
 */
class AppsFlyerTracker(
    private val application: Application,
    private val appsFlyerController: AppsFlyerController
) : Tracker {

    /**
     * Screen handlers read by trackScreen; a screen with no entry here produces no SDK call.
     */
    private val screensToTrack = emptyMap<ScreenTracks, (ScreenTracks) -> Unit>()
    /**
     * Maps each event to the name passed to logEvent. trackEventToAppsFlyer logs only events found
     * here, so a new EventTracks value needs an entry in this map before it can reach the SDK.
     */
    private val appsflyerEventsNameMap: Map<EventTracks, String> =
        mapOf(
            APP_LAUNCH to APPSFLYER_EVENT_APP_LAUNCH,
            CLICKED_FLIGHT_STATUS_EVENT to APPSFLYER_EVENT_FLIGHT_TRACKER,
            SEARCH_FLIGHTS_EVENT to APPSFLYER_EVENT_FLIGHT_SEARCH,
            FLIGHT_SUMMARY_EVENT to APPSFLYER_EVENT_FLIGHT_SUMMARY,
            FLIGHT_PASSENGERS_EVENT to APPSFLYER_EVENT_FLIGHT_PASSENGERS,
            CLICKED_CONTINUE_INSURANCE_EVENT to APPSFLYER_EVENT_FLIGHT_INSURANCE,
            FLIGHT_ORDER to APPSFLYER_EVENT_FLIGHT_ORDER,
            FLIGHT_PURCHASE to APPSFLYER_EVENT_FLIGHT_PURCHASE,
            WALLET_AREA_EVENT to APPSFLYER_EVENT_ACCESS_WALLET,
            PRIME_AREA_EVENT to APPSFLYER_EVENT_ACCESS_PRIME,
            MYTRIPS_AREA_EVENT to APPSFLYER_EVENT_ACCESS_MYTRIPS,
            MYTRIP_DETAILS_AREA_EVENT to APPSFLYER_EVENT_ACCESS_MYTRIP_DETAILS,
            CHATBOT_AREA_EVENT to APPSFLYER_EVENT_ACCESS_CHATBOT,
            MYTRIPS_IMPORT_TRIP_SUCCESS_EVENT to APPSFLYER_EVENT_ACCESS_IMPORT_TRIP_SUCCESS,
            LOGIN_ATTEMPT to APPSFLYER_EVENT_LOGIN_ATTEMPT,
            LOGIN_ERROR to APPSFLYER_EVENT_LOGIN_ERROR,
            LOGIN_SUCCESS to APPSFLYER_EVENT_LOGIN_SUCCESS,
            REGISTER_ATTEMPT to APPSFLYER_EVENT_REGISTER_ATTEMPT,
            REGISTER_SUCCESS to APPSFLYER_EVENT_REGISTER_SUCCESS,
            REGISTER_ERROR to APPSFLYER_EVENT_REGISTER_ERROR,
            AUTOLOGIN_RECEIVED to APPSFLYER_EVENT_AUTOLOGIN_RECEIVED,
            AUTOLOGIN_SUCCESS to APPSFLYER_EVENT_AUTOLOGIN_SUCCESS,
            AUTOLOGIN_FAIL to APPSFLYER_EVENT_AUTOLOGIN_FAIL,
            AUTOLOGIN_SKIP_SAME_ACCOUNT to APPSFLYER_EVENT_AUTOLOGIN_SKIPPED_SAME_ACCOUNT,
            AUTOLOGIN_SKIP_DIFFERENT_ACCOUNT to APPSFLYER_EVENT_AUTOLOGIN_SKIPPED_DIFFERENT_ACCOUNT
        )
    /**
     * Handlers run by trackEvent, one closure per event, each given this tracker. trackEvent drops
     * an event missing from this map, but only after its attributes have already been merged into
     * attributesSentMap.
     */
    private val eventsToTrack: Map<EventTracks, (EventTracks) -> Unit> = mapOf(
        APP_LAUNCH to AppsFlyerTrackerEventsToTrackAppLaunchClosure(this),
        CLICKED_FLIGHT_STATUS_EVENT to AppsFlyerTrackerEventsToTrackClickedFlightStatusClosure(this),
        SEARCH_FLIGHTS_EVENT to AppsFlyerTrackerEventsToTrackSearchFlightsClosure(this),
        FLIGHT_SUMMARY_EVENT to AppsFlyerTrackerEventsToTrackFlightSummaryClosure(this),
        FLIGHT_PASSENGERS_EVENT to AppsFlyerTrackerEventsToTrackFlightPassengersClosure(this),
        CLICKED_CONTINUE_INSURANCE_EVENT to AppsFlyerTrackerEventsToTrackClickedContinueInsuranceClosure(this),
        FLIGHT_ORDER to AppsFlyerTrackerEventsToTrackFlightOrderClosure(this),
        FLIGHT_PURCHASE to AppsFlyerTrackerEventsToTrackFlightPurchaseClosure(this),
        WALLET_AREA_EVENT to AppsFlyerTrackerEventsToTrackWalletAreaClosure(this),
        PRIME_AREA_EVENT to AppsFlyerTrackerEventsToTrackPrimeAreaClosure(this),
        MYTRIPS_AREA_EVENT to AppsFlyerTrackerEventsToTrackMyTripsAreaClosure(this),
        MYTRIP_DETAILS_AREA_EVENT to AppsFlyerTrackerEventsToTrackMyTripDetailsAreaClosure(this),
        CHATBOT_AREA_EVENT to AppsFlyerTrackerEventsToTrackChatbotAreaClosure(this),
        MYTRIPS_IMPORT_TRIP_SUCCESS_EVENT to AppsFlyerTrackerEventsToTrackMyTripsImportTripSuccessClosure(this),
        LOGIN_ATTEMPT to AppsFlyerTrackerEventsToTrackLoginAttemptClosure(this),
        LOGIN_SUCCESS to AppsFlyerTrackerEventsToTrackLoginSuccessClosure(this),
        LOGIN_ERROR to AppsFlyerTrackerEventsToTrackLoginErrorClosure(this),
        REGISTER_ATTEMPT to AppsFlyerTrackerEventsToTrackRegisterAttemptClosure(this),
        REGISTER_SUCCESS to AppsFlyerTrackerEventsToTrackRegisterSuccessClosure(this),
        REGISTER_ERROR to AppsFlyerTrackerEventsToTrackRegisterErrorClosure(this),
        AUTOLOGIN_RECEIVED to AppsFlyerTrackerEventsToTrackAutoLoginReceivedClosure(this),
        AUTOLOGIN_SUCCESS to AppsFlyerTrackerEventsToTrackAutoLoginSuccessClosure(this),
        AUTOLOGIN_FAIL to AppsFlyerTrackerEventsToTrackAutoLoginFailClosure(this),
        AUTOLOGIN_SKIP_SAME_ACCOUNT to AppsFlyerTrackerEventsToTrackAutoLoginSkipSameAccountClosure(this),
        AUTOLOGIN_SKIP_DIFFERENT_ACCOUNT to AppsFlyerTrackerEventsToTrackAutoLoginSkipDifferentAccountClosure(this)
    )

    /**
     * Holds every attribute ever passed to trackEvent, keyed by AttributeTracks. putAll replaces
     * older values under the same key, and nothing in this class removes entries, so a value stays
     * available to later events. For example, if LOGGED="true" came with an earlier event,
     * mapAttributes for a later SEARCH_FLIGHTS_EVENT still yields logged="true" even when that
     * caller omits LOGGED. mutableMapOf gives a LinkedHashMap, so iteration follows
     * first-insertion order.
     */
    private val attributesSentMap = mutableMapOf<AttributeTracks, String>()
    /**
     * Per-event mappers from AttributeTracks to SDK parameter key. An attribute missing from an
     * event's mapper is left out of that event's parameters, even when attributesSentMap holds it.
     */
    private val attributesAppLaunchMap =
        mapOf(
            LOGGED to APPSFLYER_ATTRIBUTE_LOGGED,
            NOTIFICATIONS_ENABLED to APPSFLYER_ATTRIBUTE_NOTIFICATIONS_ENABLED
        )
    /**
     * Only CLICKED_FLIGHT_STATUS_EVENT uses this mapper, so FLIGHT_TRACKER_SOURCE is sent with no
     * other event.
     */
    private val attributesFlightTrackerMap =
        mapOf(FLIGHT_TRACKER_SOURCE to APPSFLYER_ATTRIBUTE_FLIGHT_TRACKER_SOURCE)
    /**
     * Here PRIME_USER goes out as prime_user, while the booking-step mappers below send PRIME_USER
     * as prime_status. The passenger counts are sent only with the search event.
     */
    private val attributesSearchFlightsMap =
        mapOf(
            ITEM_NAME to APPSFLYER_ATTRIBUTE_ITEM_NAME,
            NUM_ADULTS to APPSFLYER_ATTRIBUTE_PASSENGERS,
            NUM_CHILDREN to APPSFLYER_ATTRIBUTE_CHILDREN,
            NUM_INFANTS to APPSFLYER_ATTRIBUTE_INFANTS,
            DEPARTURE_DATE to APPSFLYER_ATTRIBUTE_DEPARTURE,
            RETURN_DATE to APPSFLYER_ATTRIBUTE_RETURN,
            TRIP_TYPE to APPSFLYER_ATTRIBUTE_TRIP_TYPE,
            PRIME_USER to APPSFLYER_ATTRIBUTE_PRIME_USER,
            LOGGED to APPSFLYER_ATTRIBUTE_LOGGED
        )
    /**
     * CURRENCY and UNIT_PRICE appear in no other mapper, so only FLIGHT_SUMMARY_EVENT carries
     * them. UNIT_PRICE becomes af_price and TOTAL_BASKET_VALUE becomes af_revenue.
     */
    private val attributesFlightSummaryMap =
        mapOf(
            ITEM_NAME to APPSFLYER_ATTRIBUTE_ITEM_NAME,
            DEPARTURE_DATE to APPSFLYER_ATTRIBUTE_DEPARTURE,
            RETURN_DATE to APPSFLYER_ATTRIBUTE_RETURN,
            TRIP_TYPE to APPSFLYER_ATTRIBUTE_TRIP_TYPE,
            CURRENCY to APPSFLYER_ATTRIBUTE_CURRENCY,
            UNIT_PRICE to APPSFLYER_ATTRIBUTE_UNIT_PRICE,
            TOTAL_BASKET_VALUE to APPSFLYER_ATTRIBUTE_TOTAL_BASKET_VALUE,
            PRIME_USER to APPSFLYER_ATTRIBUTE_PRIME_STATUS,
            LOGGED to APPSFLYER_ATTRIBUTE_LOGGED
        )
    /**
     * NUM_BAGS and NUM_SEATS are listed only here, so they reach the SDK only with
     * FLIGHT_PASSENGERS_EVENT.
     */
    private val attributesFlightPassengersMap =
        mapOf(
            ITEM_NAME to APPSFLYER_ATTRIBUTE_ITEM_NAME,
            DEPARTURE_DATE to APPSFLYER_ATTRIBUTE_DEPARTURE,
            RETURN_DATE to APPSFLYER_ATTRIBUTE_RETURN,
            TRIP_TYPE to APPSFLYER_ATTRIBUTE_TRIP_TYPE,
            TOTAL_BASKET_VALUE to APPSFLYER_ATTRIBUTE_TOTAL_BASKET_VALUE,
            NUM_BAGS to APPSFLYER_ATTRIBUTE_NUM_BAGS,
            NUM_SEATS to APPSFLYER_ATTRIBUTE_NUM_SEATS,
            PRIME_USER to APPSFLYER_ATTRIBUTE_PRIME_STATUS,
            LOGGED to APPSFLYER_ATTRIBUTE_LOGGED
        )
    /**
     * INSURANCE_TYPE is listed only here and reaches the SDK only with
     * CLICKED_CONTINUE_INSURANCE_EVENT.
     */
    private val attributesFlightInsuranceMap =
        mapOf(
            ITEM_NAME to APPSFLYER_ATTRIBUTE_ITEM_NAME,
            DEPARTURE_DATE to APPSFLYER_ATTRIBUTE_DEPARTURE,
            RETURN_DATE to APPSFLYER_ATTRIBUTE_RETURN,
            TRIP_TYPE to APPSFLYER_ATTRIBUTE_TRIP_TYPE,
            TOTAL_BASKET_VALUE to APPSFLYER_ATTRIBUTE_TOTAL_BASKET_VALUE,
            INSURANCE_TYPE to APPSFLYER_ATTRIBUTE_INSURANCE_TYPE,
            PRIME_USER to APPSFLYER_ATTRIBUTE_PRIME_STATUS,
            LOGGED to APPSFLYER_ATTRIBUTE_LOGGED
        )
    /**
     * PRIME_STATUS and PRIME_USER both map to prime_status. When both have been sent, toMap in
     * mapAttributes keeps the one later in attributesSentMap's insertion order. Example:
     * PRIME_USER="true" inserted first and PRIME_STATUS="ACTIVE" inserted later give
     * prime_status=ACTIVE.
     */
    private val attributesFlightOrderMap =
        mapOf(
            ITEM_NAME to APPSFLYER_ATTRIBUTE_ITEM_NAME,
            DEPARTURE_DATE to APPSFLYER_ATTRIBUTE_DEPARTURE,
            RETURN_DATE to APPSFLYER_ATTRIBUTE_RETURN,
            TRIP_TYPE to APPSFLYER_ATTRIBUTE_TRIP_TYPE,
            TOTAL_BASKET_VALUE to APPSFLYER_ATTRIBUTE_TOTAL_BASKET_VALUE,
            PROMO_CODE to APPSFLYER_ATTRIBUTE_PROMO_CODE,
            PROMO_CODE_VALUE to APPSFLYER_ATTRIBUTE_PROMO_CODE_VALUE,
            PRIME_STATUS to APPSFLYER_ATTRIBUTE_PRIME_STATUS,
            PAYMENT_DETAILS_SAVED to APPSFLYER_ATTRIBUTE_PAYMENT_DETAILS_SAVED,
            PRIME_USER to APPSFLYER_ATTRIBUTE_PRIME_STATUS,
            LOGGED to APPSFLYER_ATTRIBUTE_LOGGED,
            REF_ID to APPSFLYER_ATTRIBUTE_REF_ID
        )
    /**
     * For purchases, TOTAL_BASKET_VALUE goes out as af_price and MARKETING_REVENUE as af_revenue.
     * So af_revenue here carries the marketing revenue, not the basket total that the earlier
     * booking steps send under that key.
     */
    private val attributesFlightPurchaseMap =
        mapOf(
            ITEM_NAME to APPSFLYER_ATTRIBUTE_ITEM_NAME,
            DEPARTURE_DATE to APPSFLYER_ATTRIBUTE_DEPARTURE,
            RETURN_DATE to APPSFLYER_ATTRIBUTE_RETURN,
            TRIP_TYPE to APPSFLYER_ATTRIBUTE_TRIP_TYPE,
            TOTAL_BASKET_VALUE to APPSFLYER_ATTRIBUTE_FLIGHT_PURCHASE_PRICE,
            REF_ID to APPSFLYER_ATTRIBUTE_REF_ID,
            BOOKING_STATUS to APPSFLYER_ATTRIBUTE_BOOKING_STATUS,
            MARKETING_REVENUE to APPSFLYER_ATTRIBUTE_MARKETING_REVENUE,
            PRIME_USER to APPSFLYER_ATTRIBUTE_PRIME_STATUS,
            LOGGED to APPSFLYER_ATTRIBUTE_LOGGED
        )
    /**
     * The six area-access mappers hold the same two entries but are separate map instances, so
     * editing one changes only its own event.
     */
    private val attributesWalletAccessMap =
        mapOf(
            PRIME_USER to APPSFLYER_ATTRIBUTE_PRIME_USER,
            LOGGED to APPSFLYER_ATTRIBUTE_LOGGED
        )
    private val attributesPrimeAccessMap =
        mapOf(
            PRIME_USER to APPSFLYER_ATTRIBUTE_PRIME_USER,
            LOGGED to APPSFLYER_ATTRIBUTE_LOGGED
        )
    private val attributesMyTripsAccessMap =
        mapOf(
            PRIME_USER to APPSFLYER_ATTRIBUTE_PRIME_USER,
            LOGGED to APPSFLYER_ATTRIBUTE_LOGGED
        )
    private val attributesMyTripDetailsAccessMap =
        mapOf(
            PRIME_USER to APPSFLYER_ATTRIBUTE_PRIME_USER,
            LOGGED to APPSFLYER_ATTRIBUTE_LOGGED
        )
    private val attributesChatBotAccessMap =
        mapOf(
            PRIME_USER to APPSFLYER_ATTRIBUTE_PRIME_USER,
            LOGGED to APPSFLYER_ATTRIBUTE_LOGGED
        )
    private val attributesImportTripSuccessMap =
        mapOf(
            PRIME_USER to APPSFLYER_ATTRIBUTE_PRIME_USER,
            LOGGED to APPSFLYER_ATTRIBUTE_LOGGED
        )
    /**
     * Shared by all six login and register events, so each of them reports only login_type.
     */
    private val attributesLoginRegisterMap = mapOf(LOGIN_TYPE to APPSFLYER_ATTRIBUTE_LOGIN_REGISTER_TYPE)
    /**
     * Picks the mapper for each event. Events absent here, such as the five AUTOLOGIN events, make
     * mapAttributes return an empty map, so they are logged with no parameters.
     */
    private val attributesMappers =
        mapOf(
            APP_LAUNCH to attributesAppLaunchMap,
            CLICKED_FLIGHT_STATUS_EVENT to attributesFlightTrackerMap,
            SEARCH_FLIGHTS_EVENT to attributesSearchFlightsMap,
            FLIGHT_SUMMARY_EVENT to attributesFlightSummaryMap,
            FLIGHT_PASSENGERS_EVENT to attributesFlightPassengersMap,
            CLICKED_CONTINUE_INSURANCE_EVENT to attributesFlightInsuranceMap,
            FLIGHT_ORDER to attributesFlightOrderMap,
            FLIGHT_PURCHASE to attributesFlightPurchaseMap,
            WALLET_AREA_EVENT to attributesWalletAccessMap,
            PRIME_AREA_EVENT to attributesPrimeAccessMap,
            MYTRIPS_AREA_EVENT to attributesMyTripsAccessMap,
            MYTRIP_DETAILS_AREA_EVENT to attributesMyTripDetailsAccessMap,
            CHATBOT_AREA_EVENT to attributesChatBotAccessMap,
            MYTRIPS_IMPORT_TRIP_SUCCESS_EVENT to attributesImportTripSuccessMap,
            LOGIN_ATTEMPT to attributesLoginRegisterMap,
            LOGIN_SUCCESS to attributesLoginRegisterMap,
            LOGIN_ERROR to attributesLoginRegisterMap,
            REGISTER_ATTEMPT to attributesLoginRegisterMap,
            REGISTER_SUCCESS to attributesLoginRegisterMap,
            REGISTER_ERROR to attributesLoginRegisterMap
        )

    /**
     * Builds the SDK parameters for one event from the stored attributes: it walks
     * attributesSentMap, keeps only the keys the event's mapper knows, and renames them. Example
     * for APP_LAUNCH with stored {LOGGED="true", CURRENCY="EUR"}: LOGGED becomes logged="true",
     * and CURRENCY, which has no entry in attributesAppLaunchMap, is dropped, giving
     * {logged=true}. An event with no mapper, or with no matching stored attribute, gives an empty
     * map.
     */
    private fun mapAttributes(tracks: EventTracks): Map<String, String> {
        return attributesMappers[tracks]?.let { mapper ->
            attributesSentMap.entries.mapNotNull { sentAttribute ->
                mapper[sentAttribute.key]?.let { attributeName ->
                    attributeName to sentAttribute.value
                }
            }.toMap()
        } ?: emptyMap()
    }

    /**
     * Start-up is left to the controller; nothing in this class calls initTracker, so its caller
     * decides when it runs.
     */
    override fun initTracker() {
        appsFlyerController.init()
    }

    /**
     * A screen without a handler is ignored and causes no error.
     */
    override fun trackScreen(screen: ScreenTracks) {
        screensToTrack[screen]?.invoke(screen)
    }

    /**
     * Merging comes before the lookup, so attributes are kept even for events with no handler and
     * can appear in later events whose mappers list them. The handler is passed only the event, so
     * attributes reach the SDK only through attributesSentMap and mapAttributes.
     */
    override fun trackEvent(event: EventTracks, attributes: Map<AttributeTracks, String>) {
        attributesSentMap.putAll(attributes)
        eventsToTrack[event]?.invoke(event)
    }

    /**
     * Looks up the SDK name for an event, builds its parameters and logs it. An event missing from
     * appsflyerEventsNameMap returns without calling mapAttributes or the SDK. Being internal, it
     * can be called from this module but not through the Tracker interface.
     */
    internal fun trackEventToAppsFlyer(tracks: EventTracks) {
        appsflyerEventsNameMap[tracks]?.let { eventName ->
            trackEventToAppsFlyer(eventName, mapAttributes(tracks))
        }
    }

    /**
     * Makes the SDK call. AppsFlyerLib.getInstance() returns the SDK's own singleton, and the
     * Application serves as the Context that logEvent requires.
     */
    private fun trackEventToAppsFlyer(eventName: String, attributes: Map<String, String> = emptyMap()) {
        AppsFlyerLib.getInstance().logEvent(this.application, eventName, attributes)
    }

    companion object {
        /**
         * Holds the tracker built by getInstance; it is null until the first call.
         */
        private var instance: AppsFlyerTracker? = null
        /**
         * Event names passed to logEvent. Changing a value here changes the name the SDK receives,
         * while the EventTracks key used by callers stays the same.
         */
        private const val APPSFLYER_EVENT_APP_LAUNCH = "app_launch"
        private const val APPSFLYER_EVENT_FLIGHT_TRACKER = "flight_tracker"
        private const val APPSFLYER_EVENT_FLIGHT_SEARCH = "flight_search"
        private const val APPSFLYER_EVENT_FLIGHT_SUMMARY = "flight_summary"
        private const val APPSFLYER_EVENT_FLIGHT_PASSENGERS = "flight_passenger_page"
        private const val APPSFLYER_EVENT_FLIGHT_INSURANCE = "flight_insurance_page"
        private const val APPSFLYER_EVENT_FLIGHT_ORDER = "flight_order"
        private const val APPSFLYER_EVENT_FLIGHT_PURCHASE = "flight_purchase"
        private const val APPSFLYER_EVENT_ACCESS_WALLET = "wallet_area_access"
        private const val APPSFLYER_EVENT_ACCESS_PRIME = "prime_area_access"
        private const val APPSFLYER_EVENT_ACCESS_MYTRIPS = "mytrips_area_list_access"
        private const val APPSFLYER_EVENT_ACCESS_MYTRIP_DETAILS = "mytrips_area_detail_access"
        private const val APPSFLYER_EVENT_ACCESS_CHATBOT = "chatbot_area_access"
        private const val APPSFLYER_EVENT_ACCESS_IMPORT_TRIP_SUCCESS = "import_trip_success"
        private const val APPSFLYER_EVENT_LOGIN_ATTEMPT = "login_attempted"
        private const val APPSFLYER_EVENT_LOGIN_SUCCESS = "login_succeed"
        private const val APPSFLYER_EVENT_LOGIN_ERROR = "login_failed"
        private const val APPSFLYER_EVENT_REGISTER_ATTEMPT = "register_attempted"
        private const val APPSFLYER_EVENT_REGISTER_SUCCESS = "register_succeed"
        private const val APPSFLYER_EVENT_REGISTER_ERROR = "register_failed"
        private const val APPSFLYER_EVENT_AUTOLOGIN_RECEIVED = "magiclink_received"
        private const val APPSFLYER_EVENT_AUTOLOGIN_SUCCESS = "magiclink_success"
        private const val APPSFLYER_EVENT_AUTOLOGIN_FAIL = "magiclink_failed"
        private const val APPSFLYER_EVENT_AUTOLOGIN_SKIPPED_SAME_ACCOUNT = "magiclink_skipped_sameuser"
        private const val APPSFLYER_EVENT_AUTOLOGIN_SKIPPED_DIFFERENT_ACCOUNT = "magiclink_skipped_differentuser"
        /**
         * Parameter keys passed to logEvent. Some keys share a value: af_price serves both
         * UNIT_PRICE and the purchase total, and af_revenue serves both TOTAL_BASKET_VALUE and
         * MARKETING_REVENUE. A mapper that listed two of these for one event would therefore send
         * them under a single key.
         */
        private const val APPSFLYER_ATTRIBUTE_ITEM_NAME = "af_destination_list"
        private const val APPSFLYER_ATTRIBUTE_PASSENGERS = "af_num_adults"
        private const val APPSFLYER_ATTRIBUTE_CHILDREN = "af_num_children"
        private const val APPSFLYER_ATTRIBUTE_INFANTS = "af_num_infants"
        private const val APPSFLYER_ATTRIBUTE_DEPARTURE = "af_departing_departure_date"
        private const val APPSFLYER_ATTRIBUTE_RETURN = "af_returning_departure_date"
        private const val APPSFLYER_ATTRIBUTE_TRIP_TYPE = "trip_type"
        private const val APPSFLYER_ATTRIBUTE_PRIME_USER = "prime_user"
        private const val APPSFLYER_ATTRIBUTE_LOGGED = "logged"
        private const val APPSFLYER_ATTRIBUTE_FLIGHT_TRACKER_SOURCE = "flight_tracker_source"
        private const val APPSFLYER_ATTRIBUTE_NOTIFICATIONS_ENABLED = "notifications_enabled"
        private const val APPSFLYER_ATTRIBUTE_CURRENCY = "af_currency"
        private const val APPSFLYER_ATTRIBUTE_UNIT_PRICE = "af_price"
        private const val APPSFLYER_ATTRIBUTE_TOTAL_BASKET_VALUE = "af_revenue"
        private const val APPSFLYER_ATTRIBUTE_FLIGHT_BASKET_VALUE = "flight_basket_value"
        private const val APPSFLYER_ATTRIBUTE_ANCILLIARIES_BASKET_VALUE = "ancilliaries_basket_value"
        private const val APPSFLYER_ATTRIBUTE_PROMO_CODE = "promo_code"
        private const val APPSFLYER_ATTRIBUTE_PROMO_CODE_VALUE = "af_coupon_code"
        private const val APPSFLYER_ATTRIBUTE_PRIME_STATUS = "prime_status"
        private const val APPSFLYER_ATTRIBUTE_BOOKING_STATUS = "booking_status"
        private const val APPSFLYER_ATTRIBUTE_LOGIN_REGISTER_TYPE = "login_type"
        private const val APPSFLYER_ATTRIBUTE_MARKETING_REVENUE = "af_revenue"
        private const val APPSFLYER_ATTRIBUTE_REF_ID = "af_order_id"
        private const val APPSFLYER_ATTRIBUTE_FLIGHT_PURCHASE_PRICE = "af_price"
        private const val APPSFLYER_ATTRIBUTE_NUM_BAGS = "num_bags"
        private const val APPSFLYER_ATTRIBUTE_NUM_SEATS = "num_seats"
        private const val APPSFLYER_ATTRIBUTE_INSURANCE_TYPE = "insurance_type"
        private const val APPSFLYER_ATTRIBUTE_PAYMENT_DETAILS_SAVED = "payment_details_saved"

        /**
         * Returns the shared tracker and creates it on the first call. The check outside the lock
         * skips locking once the tracker exists. The second check inside the lock stops two
         * threads that both saw null from each building a tracker. Arguments given on any later
         * call are ignored, so the tracker keeps the Application and controller from the first
         * call.
         */
        fun getInstance(application: Application, appsFlyerController: AppsFlyerController): AppsFlyerTracker =
            instance ?: synchronized(this) {
                instance ?: AppsFlyerTracker(application, appsFlyerController).also { instance = it }
            }
    }
}

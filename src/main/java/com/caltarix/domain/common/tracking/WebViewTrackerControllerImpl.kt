/*
 * Receives analytics calls from web content and routes them to the native trackers. Screen-view
 * and edo events parse a flat string map. Recognised keys in that map become custom dimensions and
 * an sso value becomes a user property, and then the screen view or event is sent. Purchase events
 * parse into PurchaseEvent and become an ecommerce hit. Malformed JSON is swallowed rather than
 * thrown.
 */
package com.caltarix.domain.common.tracking

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.domain.common.tracking.entity.DimensionTrack
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.tracking.CustomDimension

class WebViewTrackerControllerImpl(private val trackerController: TrackerController,
    private val firebaseAnalyticsController: FirebaseAnalyticsController,
    private val gson: Gson,
    private val market: Market): WebViewTrackerController {

    /**
     * These keys are read by the event and screen handlers themselves, so they are never sent as
     * custom dimensions.
     */
    private val reservedKeys = listOf("event_action", "edo_event", "event_category", "event_label", DimensionTrack.SCREEN_NAME.trackName)

    override fun trackEvent(eventName: String, jsonParams: String) {
      // Unknown event names are ignored. For the two map-based events, dimensions are sent before
      // the screen view or event itself.
      when (eventName) {
          "edo_screen_view" -> loadParams(jsonParams).also { handleEventParams(it) }.also { handleScreenView(it) }
          "purchase" -> handlePurchaseEvent(jsonParams)
          "edo_event" -> loadParams(jsonParams).also { handleEventParams(it) }.also { handleEdoEvent(it) }
      }
    }

    override fun trackUserProperty(key: String, value: String){
        firebaseAnalyticsController.setUserProperty(key, value)
    }

    private fun loadParams(jsonParams: String): Map<String, String> {
        return try {
            val type = object: TypeToken<Map<String, String>>() {}.type
            gson.fromJson<Map<String, String>>(jsonParams, type)
        } catch(e: Exception) {
            mapOf()
        }
    }

    private fun handleScreenView(params: Map<String, String>) {
        val screenName = params["screen_name"]
        if (screenName != null) {
            trackerController.trackAnalyticsScreen(screenName)
        }
    }

    private fun handleEdoEvent(params: Map<String, String>) {
        if (params.containsKey("event_action")) {
            val eventName = params["event_action"]
            if (eventName != null) {
                // Missing fields become empty strings, so {"event_action":"click"} is tracked as
                // ("", "", "click", "").
                val screenName = params["screen_name"] ?: ""
                val eventCategory = params["event_category"] ?: ""
                val label = params["event_label"] ?: ""
                trackerController.trackAnalyticsEvent(screenName, eventCategory, eventName, label)
            }
        }
    }

    private fun handleEventParams(params: Map<String, String>) {
        val sso = params["sso"]
        if(sso != null) {
            firebaseAnalyticsController.setUserProperty("sso", sso)
        }
        // Each remaining key that DimensionTrack recognises sends its own hit, and other keys are
        // dropped.
        params.filterKeys { it !in reservedKeys }.forEach { (key, value) ->
            val dimensionTrack = DimensionTrack.fromTrackName(key)
            if (dimensionTrack != null) {
                trackerController.trackAnalyticsHit(CustomDimension(dimensionTrack.cdIndex, value, false))
            }
        }
    }

    private fun handlePurchaseEvent(jsonParams: String) {
        // Both parse and conversion errors are swallowed, so a bad payload sends no hit.
        try {
            val event = gson.fromJson(jsonParams, PurchaseEvent::class.java)
            trackerController.trackEcommerceHit(event.toTransaction(market))
        } catch(e: Exception) {
            // Can't handle it
        }
    }

}

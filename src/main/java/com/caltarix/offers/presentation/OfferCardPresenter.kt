/*
 * Reacts to offer cards being shown and tapped. A tap opens the offer URL as a deeplink, or places
 * a phone call for tel: URLs; before a deeplink with a voucher code opens, the code is copied and
 * the deeplink is offered through a notification. Impressions and clicks both send analytics
 * events. Vouchers always use fixed category and action values, with the code and position in the
 * label. Campaigns may override category, action and label through query parameters of their URL.
 */
package com.caltarix.offers.presentation

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.clipboard.CopyToClipboardController
import com.caltarix.offers.di.provider.DeeplinkInteractorProvider
import com.caltarix.offers.di.provider.LocalizablesProvider
import com.caltarix.offers.domain.entity.Offer
import java.net.URI
import java.net.URLDecoder

class OfferCardPresenter(private val localizables: LocalizablesProvider,
                         private val deepLinkInteractor: DeeplinkInteractorProvider,
                         private val tracker: TrackerController,
                         private val callPhoneInterface: CallPermissionInterface?,
                         private val notifationInterface: NotificationInterface?,
                         private val copyToClipboardController: CopyToClipboardController) {

    private var voucher: Offer? = null
    /**
     * Invoked right before a voucher code is copied; it does nothing unless the caller assigns it.
     */
    var copySelectionEnabler: (() -> Unit)? = null
    fun onClick(voucher: Offer, pos: Int) {
        this.voucher = voucher
        if (isUrlAdeeplink(voucher)) {
            if (isCodeDiscount(voucher)) {
                val message = localizables.getString("voucher_copy_to_clipboard_message")
                copySelectionEnabler?.invoke()
                // Deferred so the deeplink opens only when the notifier calls it back. With no
                // notifier, this path never opens the deeplink.
                val action =  {
                    deepLinkInteractor.obtainDeeplinkAction(voucher.url) { executableAction ->
                        executableAction.execute(false)
                    }
                }
                copyToClipboardController.copyTextToClipboard(voucher.code)
                notifationInterface?.notifyWithMessage(message, action)
                trackCopyToClipboard(voucher, pos)
            } else {
                deepLinkInteractor.obtainDeeplinkAction(voucher.url) { executableAction ->
                    executableAction.execute(false)
                }
            }
            // Runs for both deeplink variants, after the copy event when a code was copied.
            // Phone-call taps send no click event.
            trackClick(voucher, pos)
        } else {
            callPhoneInterface?.performPhoneCall(extractPhoneNumber(voucher.url))
        }
    }


    private fun isCodeDiscount(offer: Offer): Boolean {
        return !offer.code.isNullOrEmpty()
    }


    private fun extractPhoneNumber(url: String): String {
        return url.substringAfter("tel:").removePrefix("//")
    }

    private fun isUrlAdeeplink(offer: Offer): Boolean {
        // Checks the whole URL, so "tel:" anywhere in it selects the phone branch.
        return !offer.url.contains("tel:")
    }

    private fun isFlightDiscount(offer: Offer): Boolean {
        return offer.url.contains("result")
    }


    private fun trackClick(offer: Offer, pos: Int) {
        when (offer.type) {
            Offer.OfferType.VOUCHER -> {
                trackVoucher(offer, pos, LABEL_VOUCHER_CLICK)
            }
            Offer.OfferType.CAMPAIGN -> {
                // Passed as the fallback label; a label query parameter in the URL replaces it.
                val labelUtms = String.format(LABEL_CAMPAIGN_CLICK_WITH_POSITION, pos)
                val params = buildTrackingParams(offer, labelUtms, TrackingType.ONCLICK)
                tracker.trackAnalyticsEvent(params[CATEGORY], params[ACTION], params[LABEL])
            }
        }
    }

    fun trackCopyToClipboard(voucher: Offer, pos: Int) {
        // For example, code SAVE10 at position 2 gives "card_copied:voucher_code:SAVE10_pos:2".
        val label = String.format(LABEL_COPY_VOUCHER_CODE, voucher.code, pos)
        tracker.trackAnalyticsEvent("Home", "mtt_area", label)
    }

    /**
     * An unparseable URL is logged and the fallback URI is returned, so tracking still goes ahead
     * with the default values.
     */
    private fun convertToUri(rawUrl: String?): URI {
        var uri: URI = URI.create("")
        try {
            rawUrl?.let {
                uri = URI.create(it)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return uri
    }


    private fun extractParamsFromUrl(offer: Offer): Map<String, String> {
        var map: MutableMap<String, String> = mutableMapOf()
        convertToUri(
                offer.url
        ).rawQuery?.let {
            // Each pair is split on "=". The first part is the key and the second part is
            // URL-decoded as UTF-8, or empty when there is no "="; a repeated key keeps its last
            // value.
            val queryParams = it.split("&")
            queryParams.forEach { param ->
                val splits = param.split("=")
                val key = splits[0]
                val value = URLDecoder.decode(splits.getOrElse(1) { "" },"UTF-8")
                map[key] = value
            }
        }
        if (map.isEmpty()) {
            map = LinkedHashMap()
        }
        return map
    }

    // Tracking values given as query parameters of the offer URL take precedence over the defaults.
    private fun buildTrackingParams(offer: Offer, label: String, type: TrackingType): Map<String, String> {
        val  urlParams = extractParamsFromUrl(offer)
        val defaultParams: MutableMap<String, String> = HashMap()
        defaultParams[CATEGORY] = if (!urlParams[CATEGORY].isNullOrEmpty()) urlParams[CATEGORY]!! else "Home"
        defaultParams[ACTION] = if (!urlParams[ACTION].isNullOrEmpty()) urlParams[ACTION]!! else "mtt_area"
        // For example, "...?category=Promo&label=summer" on click yields category Promo, action
        // mtt_area and label "card_click:summer". Without a label parameter, the given label is
        // used unchanged.
        defaultParams[LABEL] = if (urlParams[LABEL].isNullOrEmpty()) label else if (type == TrackingType.ONLOAD) String.format(LABEL_CAMPAIGN_SHOWN, urlParams[LABEL]) else String.format(LABEL_CAMPAIGN_CLICK, urlParams[LABEL])
        return defaultParams
    }


    private fun trackVoucher(offer: Offer, pos: Int, pattern:String) {
            val label = String.format(pattern, offer.code, pos)
            tracker.trackAnalyticsEvent("Home", "mtt_area", label)

    }


    /**
     * Impression counterpart of the click tracking. For example, a campaign at position 4 with no
     * URL label gets "card_shown:campaign_pos:4".
     */
    fun onLoad(offer: Offer, pos: Int) {
        when (offer.type) {
            Offer.OfferType.VOUCHER -> {
                trackVoucher(offer, pos, LABEL_VOUCHER_SHOWN)
            }
            Offer.OfferType.CAMPAIGN -> {
                val labelUtmSource = String.format(LABEL_CAMPAIGN_SHOWN_WITH_POSITION, pos)
                val params: Map<String, String> = buildTrackingParams(offer, labelUtmSource, TrackingType.ONLOAD)
                tracker.trackAnalyticsEvent(params[CATEGORY], params[ACTION], params[LABEL])
            }
        }
    }


    enum class TrackingType {
        ONLOAD, ONCLICK
    }

    /**
     * Implemented by the host to show the copy message; the deeplink opens only if the host
     * invokes the callback.
     */
    interface NotificationInterface {
        fun notifyWithMessage(message: String, callback: () -> Unit)
    }

    /**
     * The %s placeholders are filled in order, with the voucher code before the position.
     */
    companion object {
        const val CATEGORY = "category"
        const val ACTION = "action"
        const val LABEL = "label"
        const val LABEL_VOUCHER_SHOWN = "card_shown:voucher_code:%s_pos:%s"
        const val LABEL_VOUCHER_CLICK = "card_click:voucher_code:%s_pos:%s"
        const val LABEL_CAMPAIGN_SHOWN_WITH_POSITION = "card_shown:campaign_pos:%s"
        const val LABEL_CAMPAIGN_CLICK_WITH_POSITION = "card_click:campaign_pos:%s"
        const val LABEL_CAMPAIGN_SHOWN = "card_shown:%s"
        const val LABEL_CAMPAIGN_CLICK = "card_click:%s"
        const val LABEL_COPY_VOUCHER_CODE = "card_copied:voucher_code:%s_pos:%s"
    }
}

package com.caltarix.offers

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.clipboard.CopyToClipboardController
import com.caltarix.domain.deeplinks.ExecutableAction
import com.caltarix.offers.di.provider.DeeplinkInteractorProvider
import com.caltarix.offers.domain.entity.Offer
import com.caltarix.offers.presentation.OfferCardPresenter
import com.caltarix.prime.fake
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Home offer cards: a coded voucher copies its code and opens its link only when the user acts on
 * the message; campaign tracking takes its label from the offer url when it has one.
 */
class OfferCardPresenterTest {

    private val events = mutableListOf<String>()
    private var notificationCallback: (() -> Unit)? = null

    private val presenter = OfferCardPresenter(
        { key -> "msg:$key" },
        object : DeeplinkInteractorProvider {
            override fun obtainDeeplinkAction(deeplinkUrl: String, onExecutableAction: Function1<in ExecutableAction, Unit>) {
                onExecutableAction(fake<ExecutableAction>("execute" to { args -> events += "open $deeplinkUrl ${args[0]}"; Unit }))
            }
        },
        fake<TrackerController>("trackAnalyticsEvent" to { args -> events += args.joinToString(" "); Unit }),
        { number -> events += "call $number" },
        object : OfferCardPresenter.NotificationInterface {
            override fun notifyWithMessage(message: String, callback: () -> Unit) {
                events += "notify $message"
                notificationCallback = callback
            }
        },
        object : CopyToClipboardController {
            override fun copyTextToClipboard(text: String) { events += "copy $text" }
        }
    )

    @Test
    fun aCodedVoucherCopiesItsCodeAndOpensItsLinkOnlyFromTheNotification() {
        presenter.onClick(Offer(Offer.OfferType.VOUCHER, url = "app://results", code = "ABC"), 1)

        assertEquals(listOf(
            "copy ABC",
            "notify msg:voucher_copy_to_clipboard_message",
            "Home mtt_area card_copied:voucher_code:ABC_pos:1",
            "Home mtt_area card_click:voucher_code:ABC_pos:1"
        ), events)
        notificationCallback!!()
        assertEquals("open app://results false", events.last())
    }

    @Test
    fun aPhoneOfferCallsItsNumber() {
        presenter.onClick(Offer(Offer.OfferType.CAMPAIGN, url = "tel:900123456"), 1)

        assertEquals(listOf("call 900123456"), events)
    }

    @Test
    fun campaignTrackingPrefersTheUrlsOwnLabelAndCategory() {
        presenter.onLoad(Offer(Offer.OfferType.CAMPAIGN, url = "app://results?category=Deals&label=summer%20sale"), 2)
        presenter.onLoad(Offer(Offer.OfferType.CAMPAIGN, url = "app://results"), 3)

        assertEquals(listOf(
            "Deals mtt_area card_shown:summer sale",
            "Home mtt_area card_shown:campaign_pos:3"
        ), events)
    }
}

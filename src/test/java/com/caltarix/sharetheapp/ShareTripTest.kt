package com.caltarix.sharetheapp

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Market
import com.caltarix.domain.navigation.Page
import com.caltarix.sharetheapp.domain.models.ShareTheAppPageModel
import com.caltarix.sharetheapp.presentation.mapper.ShareTripDetailsPageModelMapper
import com.caltarix.sharetheapp.presentation.model.ShareTripDetailsModel
import com.caltarix.sharetheapp.presentation.model.ShareTripDetailsSegmentModel
import com.caltarix.sharetheapp.presentation.model.ShareableWidgetModel
import com.caltarix.sharetheapp.presentation.model.SourceTripDetails
import com.caltarix.sharetheapp.presentation.presenters.ShareableWidgetPresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class ShareTripTest {

    private val texts = mapOf(
        "sharing_flightdetailsmytrips_title" to "Share your trip",
        "sharing_flightdetailsmytrips_whatsapp_description" to "%s to %s for %s: %s",
        "sharing_flightdetailsmytrips_copytoclipboard_description" to "Copied: %s-%s %s %s",
        "share_the_app_url_confirmation" to "https://travel.example/app/c",
        "share_the_app_url_summary" to "https://travel.example/app/s",
        "sharing_flightdetailsmytrips_email_subject" to "Off to %s for %s",
        "sharing_flightdetailsmytrips_email_body_oneway" to "%s-%s %s | %s-%s x%s %s %s > %s %s %s | %s",
        "sharing_flightdetailsmytrips_email_body" to
            "%s-%s %s | %s-%s x%s %s %s > %s %s %s | %s-%s x%s %s %s > %s %s %s | %s",
        "templates_time4" to "dd/MM",
        "confirmationviewcontroller_share_header" to "Tell your friends",
        "confirmationviewcontroller_share_text" to "Share your trip",
        "confirmationviewcontroller_share_button" to "Share"
    )
    private val localizables = Proxy.newProxyInstance(
        GetLocalizablesInterface::class.java.classLoader, arrayOf(GetLocalizablesInterface::class.java)
    ) { _, _, args -> texts.getValue(args[0] as String) } as GetLocalizablesInterface
    private val market = Market(
        website = "GB", language = "en", locale = "en_GB", currency = "GBP", fullName = "United Kingdom",
        marketId = "gb", gaCustomDim = "gb", timeFormat = "HH:mm", trackingId = "gb", isPrime = false, car = null
    )
    private val shared = mutableListOf<ShareTheAppPageModel>()
    private val hour = 3_600_000L
    private val outbound = ShareTripDetailsSegmentModel("LHR", "MAD", 8 * hour, 10 * hour, "XY 123")
    private val inbound = ShareTripDetailsSegmentModel("MAD", "LHR", 24 * 5 * hour + 18 * hour, 24 * 5 * hour + 20 * hour, "XY 124")

    private fun share(segments: List<ShareTripDetailsSegmentModel>, source: SourceTripDetails): ShareTheAppPageModel {
        ShareableWidgetPresenter(
            object : ShareableWidgetPresenter.View {
                override fun populate(shareableWidgetModel: ShareableWidgetModel) = Unit
            },
            localizables, Page { shared.add(it) }, ShareTripDetailsPageModelMapper(localizables, market)
        ).apply {
            onViewConfirmationLoaded(ShareTripDetailsModel("brand", "London", "Madrid", segments, 2, 99.5, source))
            onWidgetShareClicked()
        }
        return shared.last()
    }

    @Test
    fun sharingAConfirmedOneWayTripSendsItsFlightInTheMarketsFormats() {
        assertEquals(
            ShareTheAppPageModel(
                title = "Share your trip",
                defaultText = "London to Madrid for £ 99.50: https://travel.example/app/c",
                emailSubject = "Off to Madrid for £ 99.50",
                emailBody = "London-Madrid £ 99.50 | LHR-MAD x2 08:00 01/01 > 10:00 01/01 XY 123 | https://travel.example/app/c"
            ),
            share(listOf(outbound), SourceTripDetails.CONFIRMATION)
        )
    }

    @Test
    fun aReturnTripListsItsFirstAndLastFlightAndTheSummaryUsesItsOwnLink() {
        val page = share(listOf(outbound, outbound, inbound), SourceTripDetails.SUMMARY)

        assertEquals("Copied: London-Madrid £ 99.50 https://travel.example/app/s", page.defaultText)
        assertEquals(
            "London-Madrid £ 99.50 | LHR-MAD x2 08:00 01/01 > 10:00 01/01 XY 123 | " +
                "MAD-LHR x2 18:00 06/01 > 20:00 06/01 XY 124 | https://travel.example/app/s",
            page.emailBody
        )
    }
}

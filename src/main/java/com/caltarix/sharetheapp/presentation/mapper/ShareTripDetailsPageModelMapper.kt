package com.caltarix.sharetheapp.presentation.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Market
import com.caltarix.sharetheapp.domain.models.ShareTheAppPageModel
import com.caltarix.sharetheapp.presentation.model.ShareTripDetailsModel
import com.caltarix.sharetheapp.presentation.model.SourceTripDetails
import java.text.SimpleDateFormat
import java.util.TimeZone

class ShareTripDetailsPageModelMapper(
    private val localizablesInterface: GetLocalizablesInterface,
    private val market: Market
) {

    /**
     * Lazy so the market's time format and locale are read only on first use; SimpleDateFormat is
     * not thread-safe, so this instance must not be shared across threads.
     */
    private val formatHours: SimpleDateFormat by lazy {
        SimpleDateFormat(market.timeFormat, market.localeEntity.getCurrentLocale()).apply {
            // Formats in the market's zone rather than the device's, so departure and arrival
            // times match the market.
            timeZone = TimeZone.getTimeZone(market.locale)
        }
    }
    /**
     * The date pattern comes from the "templates_time4" localizable, so changing that string
     * changes every date in the emails.
     */
    private val formatDate: SimpleDateFormat by lazy {
        SimpleDateFormat(localizablesInterface.getString("templates_time4"), market.localeEntity.getCurrentLocale()).apply {
            timeZone = TimeZone.getTimeZone(market.locale)
        }
    }

    fun from(shareModel: ShareTripDetailsModel): ShareTheAppPageModel {
        return ShareTheAppPageModel(
            title = localizablesInterface.getString("sharing_flightdetailsmytrips_title"),
            defaultText = retrieveDefaultText(shareModel),
            emailSubject = retrieveEmailSubject(shareModel),
            emailBody = retrieveEmailBody(shareModel)
        )
    }

    /**
     * Price goes through the market's currency formatting, so the same Double reads differently
     * per market.
     */
    private fun retrieveFormattedPrice(model: ShareTripDetailsModel): String {
        return market.localeEntity.getLocalizedCurrencyValue(model.price)
    }

    /**
     * Arguments are positional: the template for the source decides where origin, destination,
     * price and link appear, and must keep that order.
     */
    private fun retrieveDefaultText(model: ShareTripDetailsModel): String {
        return String.format(
            localizablesInterface.getString(retrieveKey(model.sourceTripDetails, TypeKey.DEFAULT)),
            model.from, // Origin
            model.to, // Destination
            retrieveFormattedPrice(model), // total price
            localizablesInterface.getString(retrieveKey(model.sourceTripDetails, TypeKey.URL)) // universalLink
        )
    }

    private fun retrieveEmailSubject(model: ShareTripDetailsModel): String {
        return String.format(
            localizablesInterface.getString("sharing_flightdetailsmytrips_email_subject"),
            model.to, // Destination
            retrieveFormattedPrice(model) // total price
        )
    }

    /**
     * One segment selects the one-way template; two or more use first and last segments, so an
     * empty list throws NoSuchElementException.
     */
    private fun retrieveEmailBody(model: ShareTripDetailsModel): String {
        return if (model.segments.size == 1) {
            retrieveEmailBodyForOneWay(model)
        } else {
            retrieveEmailBodyForRoundTripAndMultiTrip(model)
        }
    }

    private fun retrieveEmailBodyForOneWay(model: ShareTripDetailsModel): String {
        return String.format(
            localizablesInterface.getString("sharing_flightdetailsmytrips_email_body_oneway"),
            model.from, // trip origin
            model.to, // trip destination
            retrieveFormattedPrice(model),
            /*
            * OUTBOUND SEGMENTS
            * */
            model.segments.first().from, // first outbound segment depart code
            model.segments.first().to, // first outbound segment arrival code
            model.passengers, // passengers
            formatHours.format(model.segments.first().departure), // first outbound segment depart time
            formatDate.format(model.segments.first().departure), // first outbound segment depart date
            formatHours.format(model.segments.first().arrival), // first outbound segment arrival time
            formatDate.format(model.segments.first().arrival),  // first outbound segment arrival date
            model.segments.first().operator,  // carrier code and flight id
            localizablesInterface.getString(retrieveKey(model.sourceTripDetails, TypeKey.URL)) // universalLink
        )
    }

    /**
     * Multi-city trips show only the first and last segment; any middle segments are left out of
     * the body.
     */
    private fun retrieveEmailBodyForRoundTripAndMultiTrip(model: ShareTripDetailsModel): String {
        return String.format(
            localizablesInterface.getString("sharing_flightdetailsmytrips_email_body"),
            model.from, // trip origin
            model.to, // trip destination
            retrieveFormattedPrice(model),
            /*
            * OUTBOUND SEGMENTS
            * */
            model.segments.first().from, // first outbound segment depart code
            model.segments.first().to, // first outbound segment arrival code
            model.passengers, // passengers
            formatHours.format(model.segments.first().departure), // first outbound segment depart time
            formatDate.format(model.segments.first().departure), // first outbound segment depart date
            formatHours.format(model.segments.first().arrival), // first outbound segment arrival time
            formatDate.format(model.segments.first().arrival),  // first outbound segment arrival date
            model.segments.first().operator,  // carrier code and flight id
            /*
            * INBOUND SEGMENTS
            * */
            model.segments.last().from, // last inbound segment depart code
            model.segments.last().to, // last inbound segment arrival code
            model.passengers, // passengers
            formatHours.format(model.segments.last().departure), // last inbound segment depart time
            formatDate.format(model.segments.last().departure), // last inbound segment depart date
            formatHours.format(model.segments.last().arrival), // last inbound segment arrival time
            formatDate.format(model.segments.last().arrival), // last inbound segment arrival date
            model.segments.last().operator,  // carrier code and flight id
            localizablesInterface.getString(retrieveKey(model.sourceTripDetails, TypeKey.URL)) // universalLink
        )
    }

    /**
     * Each source screen maps to its own text and URL key; the exhaustive when forces a new
     * SourceTripDetails value to add its keys here.
     */
    private fun retrieveKey(details: SourceTripDetails, key: TypeKey): String {
        return when (details) {
            SourceTripDetails.SUMMARY -> {
                when (key) {
                    TypeKey.DEFAULT -> "sharing_flightdetailsmytrips_copytoclipboard_description"
                    TypeKey.URL -> "share_the_app_url_summary"
                }
            }
            SourceTripDetails.CONFIRMATION -> {
                when (key) {
                    TypeKey.DEFAULT -> "sharing_flightdetailsmytrips_whatsapp_description"
                    TypeKey.URL -> "share_the_app_url_confirmation"
                }
            }
        }
    }

    enum class TypeKey {
        DEFAULT, URL
    }
}

/*
 * Builds the home-screen user-moment card for a price-freeze product. map emits a top view that
 * has a provided image and a localized title but no date. mapMiddleView shows the frozen
 * itinerary's dates and cities, with a chip that leads to the price-freeze page. mapBottomView
 * shows the localized expiration date. Colors, images and backgrounds all come from one resources
 * provider, with no selection by status. The middle-view helpers cast the product to
 * PriceFreezeProduct and read its first leg, so they need at least one leg holding a segment with
 * at least one section.
 */
package com.caltarix.presentation.home.mapper.pricefreeze

import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeLeg
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeSection
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeTripType
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.home.mapper.UserMomentUiModelMapper
import com.caltarix.presentation.home.model.UserMomentBottomViewPriceFreezeUiModel
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentCTAChipUiModel
import com.caltarix.presentation.home.model.UserMomentMiddleViewUiModel
import com.caltarix.presentation.home.model.UserMomentTopViewUiModel
import com.caltarix.presentation.home.model.UserMomentTrackingUiModel
import com.caltarix.presentation.home.model.UserMomentUiModel
import com.caltarix.presentation.usermoment.UserMomentResourcesProvider

class UserMomentPriceFreezeUiModelMapper(
    private val getLocalizablesInteractor: GetLocalizablesInteractor,
    private val resourcesProvider: UserMomentResourcesProvider,
    private val dateHelperInterface: DateHelperInterface,
    private val priceFreezePage: AutoPage<String>
) : UserMomentUiModelMapper {

    /**
     * This is a getter, so the date-time template is looked up again on each access rather than
     * being fixed when the mapper is constructed.
     */
    private val EXPIRATION_DATE_FORMAT: String
        get() = getLocalizablesInteractor.getString("templates__date_time")

    override fun map(tripProduct: TripProduct, asyncFun: (UserMomentUiModel) -> Unit) {
        mapTopView(tripProduct, asyncFun)
    }

    private fun mapTopView(tripProduct: TripProduct, asyncFun: (UserMomentUiModel) -> Unit) {
        val backgroundPlaceholder = resourcesProvider.provideBackgroundPlaceholder()
        val backgroundImageView = resourcesProvider.provideTopViewImage()
        val title = getLocalizablesInteractor.getString("pricefreeze_title_usermoment")
        val textColorTopView = resourcesProvider.provideTextColor()

        // The localized price-freeze title goes into the city slot, while title and IATA
        // background stay empty and day and month stay null, so this top view shows no date.
        val topViewUiModel = UserMomentTopViewUiModel(
            iataBackground = "",
            backgroundPlaceholder = backgroundPlaceholder,
            image = backgroundImageView,
            day = null,
            month = null,
            title = "",
            city = title,
            textColor = textColorTopView
        )

        asyncFun(
            UserMomentUiModel(
                topViewUiModel = topViewUiModel,
                middleViewUiModel = null,
                bottomViewUiModel = null
            )
        )
    }

    /**
     * The formatted dates fill the title slot and the origin–destination line fills the main slot,
     * both in the provider's single text color; carrierCode stays null.
     */
    override fun mapMiddleView(tripProduct: TripProduct, asyncFun: (UserMomentMiddleViewUiModel) -> Unit) {
        val date = getDatesFormatted(tripProduct)
        val dateColor = resourcesProvider.provideTextColor()
        val location = getCityFormatted(tripProduct)
        val locationColor = resourcesProvider.provideTextColor()
        val ctaChip = getCTAChip(tripProduct)
        asyncFun(
            UserMomentMiddleViewUiModel(
                carrierCode = null,
                title = date,
                titleColor = dateColor,
                main = location,
                mainColor = locationColor,
                chip = ctaChip
            )
        )
    }

    override fun mapBottomView(
        tripProduct: TripProduct,
        asyncFun: (
            tripProduct: TripProduct,
            bottomViewUiModel: UserMomentBottomViewUiModel,
            userMomentTrackingUiModel: UserMomentTrackingUiModel,
            cardTrackingUiModel: UserMomentTrackingUiModel
        ) -> Unit
    ) {
        // Only a PriceFreezeProduct reaches the callback; for any other product the function
        // returns without calling asyncFun, so no bottom view is delivered.
        if (tripProduct is PriceFreezeProduct) {
            val expirationTitle = getLocalizablesInteractor.getString("pricefreeze_expiration_usermoment")
            // Converts the expiration timestamp, held in milliseconds, to text with the localized
            // template read through EXPIRATION_DATE_FORMAT.
            val expirationDate = dateHelperInterface.millisecondsToDate(tripProduct.expirationDateInMillis, EXPIRATION_DATE_FORMAT)
            val bottomViewResourcesUiModel = UserMomentBottomViewPriceFreezeUiModel(expirationTitle, expirationDate)
            // Both tracking models are passed with all three fields empty, so this card supplies
            // no tracking values.
            asyncFun(
                tripProduct,
                UserMomentBottomViewUiModel(
                    priceFreezeInfo = bottomViewResourcesUiModel
                ),
                UserMomentTrackingUiModel("", "", ""),
                UserMomentTrackingUiModel("", "", "")
            )
        }
    }

    /**
     * The helper formats every date in GMT. ONE_WAY shows the first section's departure of the
     * first leg. ROUND_TRIP joins that date and the second leg's first departure as "outbound -
     * return", which requires legs[1] to exist. MULTIPLE_DESTINATIONS yields an empty string, so
     * the middle-view title is blank.
     */
    private fun getDatesFormatted(tripProduct: TripProduct): String {
        val priceFreeze: PriceFreezeProduct = tripProduct as PriceFreezeProduct
        return when (priceFreeze.itinerary.tripType) {
            PriceFreezeTripType.ONE_WAY -> {
                dateHelperInterface.getTruncatedDayAndMonthGMT(
                    (priceFreeze.itinerary.legs.first().segments.first().sections.first() as PriceFreezeSection)
                        .departureDate.time
                )
            }
            PriceFreezeTripType.ROUND_TRIP -> {
                String.format(
                    "%s - %s",
                    dateHelperInterface.getTruncatedDayAndMonthGMT((priceFreeze.itinerary.legs.first().segments.first().sections.first() as PriceFreezeSection).departureDate.time),
                    dateHelperInterface.getTruncatedDayAndMonthGMT((priceFreeze.itinerary.legs[1] as PriceFreezeLeg).segments.first().sections.first().departureDate.time)
                )
            }
            PriceFreezeTripType.MULTIPLE_DESTINATIONS -> ""
        }
    }

    private fun getCityFormatted(tripProduct: TripProduct): String {
        val priceFreeze: PriceFreezeProduct = tripProduct as PriceFreezeProduct
        // The localized template must accept two string placeholders, which are filled with the
        // departure city and then the destination city.
        val locationTemplate = getLocalizablesInteractor.getString("mytrips_itineraryinfo_locations_template")
        // The template receives departure city from the first section and destination city from
        // the last section of the first leg, so only the outbound origin and destination are shown.
        return String.format(
            locationTemplate,
            (priceFreeze.itinerary.legs.first().segments.first().sections.first() as PriceFreezeSection).departure.cityName,
            (priceFreeze.itinerary.legs.first().segments.first().sections.last() as PriceFreezeSection).destination.cityName
        )
    }

    private fun getCTAChip(tripProduct: TripProduct): UserMomentCTAChipUiModel {
        // setParams mutates the single injected page, and that same instance becomes the chip
        // action. Every chip built by this mapper therefore carries the identifier from the most
        // recent call, so the order of calls matters when several products share this mapper.
        priceFreezePage.setParams(tripProduct.identifier)
        return UserMomentCTAChipUiModel(
            text = getLocalizablesInteractor.getString("pricefreeze_cta_usermoment"),
            chipBackground = resourcesProvider.provideCATChipBackground(),
            action = priceFreezePage
        )
    }
}

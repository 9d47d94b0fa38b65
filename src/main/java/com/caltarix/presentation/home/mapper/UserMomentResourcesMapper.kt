/*
 * Declares what a per-moment resources provider must supply to render the home trip card. It
 * covers top and middle view CMS keys and text colors, the middle call-to-action chip's text,
 * background and target page, and tracking models. Several members take an optional booking
 * message or check-in status, with defaults when callers omit them.
 */
package com.caltarix.presentation.home.mapper

import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.presentation.home.mapper.tripday.UserMomentTripDayOnTimeResourcesMapper
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentTrackingUiModel

interface UserMomentResourcesMapper {
    /**
     * The bottom view is delivered through the callback rather than returned. The callback
     * receives the product, the bottom view model and two nullable tracking models.
     */
    fun getBottomViewUiModel(
        product: TripProduct,
        callback: (
            TripProduct,
            UserMomentBottomViewUiModel,
            UserMomentTrackingUiModel?,
            UserMomentTrackingUiModel?
        ) -> Unit,
        message: BookingMessage? = null
    )

    fun getTrackingInformation(
        category: String,
        area: String,
        action: String,
        label: String,
        message: BookingMessage? = null
    ): UserMomentTrackingUiModel?

    fun getTopViewTitleCMSKey(): String
    fun getTopViewTextColor(): Int

    fun getMiddleViewTitleCMSKey(): String
    fun getMiddleViewTitleTextColor(): Int

    fun getMiddleViewMainCMSKey(message: BookingMessage? = null): String
    fun getMiddleViewMainTextColor(): Int

    /**
     * When no check-in status is passed, NO_BOARDINGPASS is assumed. A null result is allowed.
     */
    fun getMiddleViewCtaChipTextCMSKey(
        checkinStatus: UserMomentTripDayOnTimeResourcesMapper.CheckinStatus =
            UserMomentTripDayOnTimeResourcesMapper.CheckinStatus.NO_BOARDINGPASS
    ): String?

    fun getMiddleViewCtaChipBg(): Int
    /**
     * The contact detail defaults to a pair of empty strings, not null. An explicit null can still
     * be passed.
     */
    fun getMiddleViewCtaChipAction(
        product: TripProduct,
        checkinStatus: UserMomentTripDayOnTimeResourcesMapper.CheckinStatus =
            UserMomentTripDayOnTimeResourcesMapper.CheckinStatus.NO_BOARDINGPASS,
        contactDetail: Pair<String, String>? = Pair("", "")
    ): AutoPage<*>
}

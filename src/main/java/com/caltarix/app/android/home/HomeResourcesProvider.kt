/*
 * Implements the presentation-layer ResourcesProvider by handing out Android resource ids for the
 * bottom-bar tabs and icons, user-moment images, text colors and call-to-action chip backgrounds.
 * Most ids come from the shared ui module's R, while the images and colors in the middle of the
 * list come from the app's own R. Only one color is resolved at runtime through the held context,
 * and it is returned as a hex string; every other method returns an id or -1.
 */
package com.caltarix.app.android.home

import android.content.Context

import androidx.core.content.ContextCompat

import com.caltarix.presentation.home.resource.ResourcesProvider
import com.travellink.R

class HomeResourcesProvider(val context: Context) : ResourcesProvider {
    override fun getPrimeTabId() = com.caltarix.ui.R.id.action_prime

    override fun getProfileTabId() = com.caltarix.ui.R.id.action_profile

    override fun getBookTabId() = com.caltarix.ui.R.id.action_book

    override fun getMyTripsTabId() = com.caltarix.ui.R.id.action_my_trip

    override fun getWalletTabId() = com.caltarix.ui.R.id.action_wallet

    override fun getPrimeTabIcon() = com.caltarix.ui.R.drawable.ic_bottom_bar_prime

    override fun getProfileTabIcon() = com.caltarix.ui.R.drawable.ic_bottom_bar_profile

    override fun getBookTabIcon() = com.caltarix.ui.R.drawable.ic_bottom_bar_book

    override fun getMyTripsTabIcon() = com.caltarix.ui.R.drawable.ic_bottom_bar_my_trips

    override fun getWalletTabIcon() = com.caltarix.ui.R.drawable.ic_bottom_bar_wallet

    override fun getPrimeDealsTabIcon() = com.caltarix.ui.R.drawable.ic_bottom_bar_prime_deals

    override fun getPendingIssueImage() = com.caltarix.ui.R.drawable.ic_schedule

    /**
     * The open-ticket and redemption images both map to the same drawable.
     */
    override fun getOpenticketAcceptedImage() = R.drawable.ic_free_change

    override fun getRedemptionImage() = R.drawable.ic_free_change

    /**
     * Resolves the color to an ARGB int, then masks it with 0x00FFFFFF to drop the alpha byte
     * before hex formatting, so 0xFFFF8800 gives "ff8800". Integer.toHexString does not pad, so
     * 0xFF0A0B0C gives "a0b0c", which has five digits.
     */
    override fun getBottomViewTextColorWarning(): String = Integer.toHexString(ContextCompat.getColor(context, R.color.semantic_orange_50) and 0x00FFFFFF)

    /**
     * Unlike the bottom-view warning color, this returns the raw color resource id, not a resolved
     * value.
     */
    override fun getMiddleViewMainTextColorWarning(): Int = R.color.semantic_orange_50

    override fun getMiddleViewMainTextColorBasic(): Int = R.color.neutral_0

    override fun getMiddleViewTitleTextColorBasic(): Int = R.color.neutral_0

    override fun getTopViewTextColorBasic(): Int = R.color.neutral_0

    override fun getWarningCTAChipBackground() = com.caltarix.ui.R.drawable.background_user_moment_cta_chip_warning

    /**
     * On-time, delayed and diverted flights share one chip background, and flight and booking
     * cancellations share another.
     */
    override fun getFlightOnTimeCTAChipBackground() = com.caltarix.ui.R.drawable.background_user_moment_cta_chip

    override fun getFlightDelayedCTAChipBackground() = com.caltarix.ui.R.drawable.background_user_moment_cta_chip

    override fun getFlightDivertedCTAChipBackground() = com.caltarix.ui.R.drawable.background_user_moment_cta_chip

    override fun getFlightCancelledCTAChipBackground() = com.caltarix.ui.R.drawable.background_user_moment_cta_chip_cancelled

    override fun getBookingCancelledCTAChipBackground() = com.caltarix.ui.R.drawable.background_user_moment_cta_chip_cancelled

    override fun getBookingConfirmedCTAChipBackground() = com.caltarix.ui.R.drawable.background_user_moment_cta_chip_booking_confirmed

    override fun getBookingProcessingCTAChipBackground() = com.caltarix.ui.R.drawable.background_user_moment_cta_chip_booking_processing

    /**
     * -1 is returned in place of a drawable id for confirmed and processing bookings; among
     * booking states, only a cancelled booking gets an icon.
     */
    override fun getBookingConfirmedBottomViewIcon() = -1

    override fun getBookingProcessingBottomViewIcon() = -1

    override fun getBookingCancelledBottomViewIcon() = com.caltarix.ui.R.drawable.ic_user_moment_phone_icon
}

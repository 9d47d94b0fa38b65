/*
 * Decides whether a booking shows a seats card and, if so, which one. It builds the "already
 * purchased" card or the "seats still available" card from localized texts and resource ids. It
 * returns null when neither card applies. The texts come from MyTripSeatsCMSProvider, the icons
 * and colours come from the resource provider, and SeatsMapValidator is one of the two conditions
 * for the purchase card.
 */
package com.caltarix.mytripdetails.presentation.seats

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.sections
import com.caltarix.domain.passenger.validator.SeatsMapValidator
import com.caltarix.mytripdetails.presentation.seats.resources.MyTripSeatsCardResourceProvider

class MyTripSeatsCardMapper(
    private val myTripSeatsCardResourceProvider: MyTripSeatsCardResourceProvider,
    private val myTripSeatsCMSProvider: MyTripSeatsCMSProvider,
    private val postPurchaseSeatMapValidator: SeatsMapValidator<Booking>
) {
    /**
     * The purchased check runs first. A booking with any seat already bought always gets the
     * purchased card, even if more seats could still be bought.
     */
    fun map(booking: Booking): MyTripSeatsCardUiModel? = when {
        hasAnySeatPurchased(booking) -> mapToAlreadyPurchasedCardModel(booking)
        hasSeatToPurchase(booking) -> mapToNonPurchasedCardModel(booking)
        else -> null
    }

    /**
     * This card sets no title, so the title is empty and the title colour is 0.
     */
    private fun mapToAlreadyPurchasedCardModel(booking: Booking): MyTripSeatsCardUiModel = MyTripSeatsCardUiModel(
        title = "",
        titleColor = 0,
        subTitle = myTripSeatsCMSProvider.getPurchasedSubtitle(),
        message = myTripSeatsCMSProvider.getPurchasedMessage(),
        imageId = myTripSeatsCardResourceProvider.getPurchasedIcon(),
        addSeatsDescription = myTripSeatsCMSProvider.getPurchasedDescription(
            booking.travellers.flatMap { it.seats }
                .groupBy { "${it.from}${it.to}" }
                .size,
            booking.sections.size,
        ),
        addSeatsDescriptionColor = myTripSeatsCardResourceProvider.getPurchasedDescriptionColor(),
        addSeatsButtonText = myTripSeatsCMSProvider.getPurchasedButtonText()
    )

    private fun mapToNonPurchasedCardModel(booking: Booking): MyTripSeatsCardUiModel = MyTripSeatsCardUiModel(
        title = myTripSeatsCMSProvider.getNonPurchasedTitle(),
        titleColor = myTripSeatsCardResourceProvider.getPurchasedTitleColor(),
        subTitle = myTripSeatsCMSProvider.getNonPurchasedSubtitle(),
        message = myTripSeatsCMSProvider.getNonPurchasedMessage(
            booking.travellers.size
        ),
        imageId = myTripSeatsCardResourceProvider.getNonPurchasedIcon(),
        addSeatsDescription = myTripSeatsCMSProvider.getNonPurchasedDescription(),
        addSeatsDescriptionColor = myTripSeatsCardResourceProvider.getNonPurchasedDescriptionColor(),
        addSeatsButtonText = myTripSeatsCMSProvider.getNonPurchasedButtonText()
    )

    /**
     * This is true if any traveller has at least one seat. It does not matter which leg the seat
     * is on.
     */
    private fun hasAnySeatPurchased(booking: Booking) = booking.travellers.flatMap { it.seats }.isNotEmpty()

    /**
     * Both conditions must hold. If ancillariesPurchaseInfo or seatPurchaseInfo is null, or
     * seatPurchaseInfo is empty, there is nothing to buy, whatever the validator says.
     */
    private fun hasSeatToPurchase(booking: Booking): Boolean {
        val hasAvailableSeatsToPurchase =
            booking.ancillariesPurchaseInfo?.seatPurchaseInfo?.isNotEmpty() == true
        return postPurchaseSeatMapValidator.shouldShowSeatMap(booking) && hasAvailableSeatsToPurchase
    }
}

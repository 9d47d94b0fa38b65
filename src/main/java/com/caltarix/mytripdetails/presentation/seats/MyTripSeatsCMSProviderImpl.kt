/*
 * Turns the seat-card text keys into localized strings through the injected
 * GetLocalizablesInterface. Each getter makes one lookup with no caching, so every call fetches
 * the string again. MyTripSeatsCardMapper calls these getters while it builds a card. The two
 * getters that take arguments decide which key to use.
 */
package com.caltarix.mytripdetails.presentation.seats

import com.caltarix.domain.adapter.GetLocalizablesInterface

class MyTripSeatsCMSProviderImpl(
    private val localizablesInteractor: GetLocalizablesInterface
) : MyTripSeatsCMSProvider {

    override fun getPurchasedSubtitle() =
        localizablesInteractor.getString(Keys.PostPurchase.MY_TRIP_DETAIL_SEAT_SELECTION_PURCHASEDSUBTITLE)

    override fun getPurchasedMessage() =
        localizablesInteractor.getString(Keys.PostPurchase.MY_TRIP_DETAIL_SEAT_SELECTION_PURCHASEDMESSAGE)

    /**
     * An exact match picks the "all selected" text, and any other pair gets the "remaining" text.
     * For example, 1 and 3 becomes the remaining key with "1" and "3". A count above the total
     * also gets the remaining text.
     */
    override fun getPurchasedDescription(purchasedSeats: Int, totalSeats: Int) =
        if (purchasedSeats == totalSeats) {
            localizablesInteractor.getString(Keys.PostPurchase.MY_TRIP_DETAIL_SEAT_SELECTION_PURCHASEDDESCRIPTION_ALL)
        } else {
            localizablesInteractor.getString(
                Keys.PostPurchase.MY_TRIP_DETAIL_SEAT_SELECTION_PURCHASEDDESCRIPTION_SOME,
                purchasedSeats.toString(),
                totalSeats.toString()
            )
        }

    override fun getPurchasedButtonText() =
        localizablesInteractor.getString(Keys.PostPurchase.MY_TRIP_DETAIL_SEAT_SELECTION_PURCHASEDBUTTONTEXT)

    override fun getNonPurchasedTitle() =
        localizablesInteractor.getString(Keys.PostPurchase.MY_TRIP_DETAIL_SEAT_SELECTION_NONPURCHASEDTITLE)

    override fun getNonPurchasedSubtitle() =
        localizablesInteractor.getString(Keys.PostPurchase.MY_TRIP_DETAIL_SEAT_SELECTION_NONPURCHASEDSUBTITLE)

    /**
     * Only exactly one traveller gets the singular message. Zero travellers or two or more get the
     * plural one.
     */
    override fun getNonPurchasedMessage(travellersSize: Int) = if (travellersSize == 1) {
        localizablesInteractor.getString(Keys.PostPurchase.MY_TRIP_DETAIL_SEAT_SELECTION_NONPURCHASEDMESSAGE_ONE)
    } else {
        localizablesInteractor.getString(Keys.PostPurchase.MY_TRIP_DETAIL_SEAT_SELECTION_NONPURCHASEDMESSAGE_MORE)
    }

    override fun getNonPurchasedDescription() =
        localizablesInteractor.getString(Keys.PostPurchase.MY_TRIP_DETAIL_SEAT_SELECTION_NONPURCHASEDDESCRIPTION)

    override fun getNonPurchasedButtonText() =
        localizablesInteractor.getString(Keys.PostPurchase.MY_TRIP_DETAIL_SEAT_SELECTION_NONPURCHASEDBUTTONTEXT)
}

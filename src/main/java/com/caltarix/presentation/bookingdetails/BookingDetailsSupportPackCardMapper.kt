/*
 * Turns a booking's post-sell support pack options into cards, one per option, each with the
 * localized support pack title and the booking identifier. Each card holds two items in fixed
 * order: the support pack type with its icon, then a "more info" button. A null option list gives
 * an empty result.
 */
package com.caltarix.presentation.bookingdetails

import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.PostsellServiceOptionBooking
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingdetails.model.BookingDetailsCardUiModel
import com.caltarix.presentation.bookingdetails.model.BookingDetailsItemUiModel
import com.caltarix.tools.Mapper

class BookingDetailsSupportPackCardMapper(
    private val getLocalizablesInteractor: GetLocalizablesInteractor,
    private val market: Market,
    private val resourcesController: ResourcesController
) : Mapper<Booking, List<BookingDetailsCardUiModel>>() {

    /**
     * The terms item does not depend on the option, so each card gets its own identical terms
     * item.
     */
    override fun map(model: Booking): List<BookingDetailsCardUiModel> {
        return arrayListOf<BookingDetailsCardUiModel>().apply {
            model.postsellServiceOptionBooking?.forEach {
                val supportPackTypeItem = buildSupportPackTypeItem(it)
                val termsAndConditionsItem = buildSupportPackTermsAndConditions(model)
                // An anonymous ArrayList subclass whose initializer adds the type item first and
                // the terms item second.
                val items = object : ArrayList<BookingDetailsItemUiModel>() {
                    init {
                        add(supportPackTypeItem)
                        add(termsAndConditionsItem)
                    }
                }
                add(
                    BookingDetailsCardUiModel(
                        getLocalizablesInteractor.getString("supportpackwidget_title"),
                        model.identifier,
                        items
                    )
                )
            }
        }
    }

    /**
     * A button item with the localized "more info" label and an empty subtitle; the booking
     * argument does not change the result.
     */
    private fun buildSupportPackTermsAndConditions(booking: Booking): BookingDetailsItemUiModel {
        return BookingDetailsItemUiModel.Builder(
            getLocalizablesInteractor.getString("supportpackwidget_moreinfo"),
            ""
        ).asButton().build()
    }

    /**
     * The label comes from the "insurancemodule_type" localizable, and the subtitle is the
     * option's supportPackType, shown unchanged.
     */
    private fun buildSupportPackTypeItem(postsellServiceOptionBooking: PostsellServiceOptionBooking): BookingDetailsItemUiModel {
        return BookingDetailsItemUiModel
            .Builder(
                getLocalizablesInteractor.getString(
                    "insurancemodule_type"
                ),
                postsellServiceOptionBooking.supportPackType
            ).icon(resourcesController.getSupportPackReferenceIcon()).build()
    }
}

package com.caltarix.app.android.postpurchaseseats

import android.app.Activity
import android.content.Intent
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.postpurchaseancillaries.SeatSelectedParameter
import com.caltarix.seats.view.SeatsMapViewPostPurchase
import com.caltarix.seats.view.constants.Constants.Companion.SEATS_MAP_HAVE_INFANTS
import com.caltarix.seats.view.constants.Constants.Companion.SEATS_MAP_USER_ALREADY_NAGGED
import com.caltarix.seats.view.constants.Constants.Companion.SEATS_MAP_VIEW_SECTION
import com.caltarix.seats.view.constants.Constants.Companion.SEATS_TRAVELLERS_INFO
import java.io.Serializable

/**
 * Opens the post-purchase seat map on one section, for its result: the map answers whether the
 * infant alert was already shown.
 */
class SeatMapSelectorPage(private val activity: Activity) : Page<SeatSelectedParameter> {

    override fun navigate(param: SeatSelectedParameter) {
        val intent = Intent(activity, SeatsMapViewPostPurchase::class.java).apply {
            putExtra(SEATS_TRAVELLERS_INFO, ArrayList(param.seatsTravellerInfoUiModelList) as Serializable)
            putExtra(SEATS_MAP_VIEW_SECTION, param.sectionId)
            putExtra(SEATS_MAP_HAVE_INFANTS, param.travellerListHaveInfants)
            putExtra(SEATS_MAP_USER_ALREADY_NAGGED, param.seatsIfantsUserIsAlreadyNagged)
        }
        activity.startActivityForResult(intent, SEAT_MAP_REQUEST_CODE)
    }

    companion object {
        const val SEAT_MAP_REQUEST_CODE = 105
    }
}

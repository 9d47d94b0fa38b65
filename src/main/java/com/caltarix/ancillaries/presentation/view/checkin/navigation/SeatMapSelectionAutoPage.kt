/*
 * Opens a seat-map screen for result. setParams stores a SeatSelectedParameter, and navigate
 * copies its four fields into intent extras under fixed keys. It then starts destination from the
 * origin, which may be an Activity or a Fragment.
 */
package com.caltarix.ancillaries.presentation.view.checkin.navigation

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.caltarix.domain.navigation.AutoPage

import java.io.Serializable

abstract class SeatMapSelectionAutoPage(
    private val origin: Any,
    val destination: Class<*>
) :
    AutoPage<SeatSelectedParameter> {

    /**
     * Because this is lateinit, calling navigate before setParams throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var params: SeatSelectedParameter

    override fun setParams(params: SeatSelectedParameter) {
        this.params = params
    }

    override fun navigate() {
        // The list is cast to Serializable for putExtra, so a list implementation that is not
        // Serializable throws ClassCastException here.
        Intent(getOriginActivity(origin), destination).also { intent ->
            intent.putExtra("Seats tab bar ui model", params.seatsTravellerInfoUiModelList as Serializable)

            intent.putExtra("SeatMapViewSection", params.sectionId)
            intent.putExtra("Seats have infants", params.travellerListHaveInfants)
            intent.putExtra("Seats user is already nagged", params.seatsIfantsUserIsAlreadyNagged)
            // Both branches use request code 105, so the result returns to whichever origin
            // started it; any other origin type builds the intent but starts nothing.
            when (val safeOrigin = origin) {
                is Activity -> safeOrigin.startActivityForResult(intent, 105)
                is Fragment -> safeOrigin.startActivityForResult(intent, 105)
            }
        }
    }

    private fun getOriginActivity(origin: Any): Activity? {
        return when (origin) {
            is Activity -> origin
            is Fragment -> origin.activity
            else -> null
        }
    }
}

/*
 * Base auto page that opens a seat map activity from either an Activity or a Fragment. setParams
 * must run before navigate. navigate packs the traveller list, section id and infant flags into
 * intent extras. It then starts the destination chosen by the subclass, expecting a result.
 */
package com.caltarix.ancillaries.view.checkin.navigation

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.caltarix.domain.navigation.AutoPage
import java.io.Serializable

abstract class SeatMapSelectionAutoPage(
    private val origin: Any,
    val destination: Class<*>
) : AutoPage<SeatSelectedParameter> {

    /**
     * lateinit, so calling navigate before setParams throws UninitializedPropertyAccessException.
     */
    private lateinit var params: SeatSelectedParameter

    override fun setParams(params: SeatSelectedParameter) {
        this.params = params
    }

    override fun navigate() {
        val intent = Intent(getOriginActivity(origin), destination).apply {
            // The cast throws at runtime if the list implementation is not Serializable.
            putExtra("Seats tab bar ui model", params.seatsTravellerInfoUiModelList as Serializable)
            putExtra("SeatMapViewSection", params.sectionId)
            putExtra("Seats have infants", params.travellerListHaveInfants)
            putExtra("Seats user is already nagged", params.seatsIfantsUserIsAlreadyNagged)
        }
        // Request code for the seat map selection result
        if (origin is Activity) {
            // Both branches use the same request code, so the receiving onActivityResult sees 105
            // from either kind of origin.
            origin.startActivityForResult(intent, 105)
        } else if (origin is Fragment) {
            origin.startActivityForResult(intent, 105)
        }
    }

    /**
     * For a Fragment this is the hosting activity. Any other origin yields null, and navigate then
     * starts nothing.
     */
    private fun getOriginActivity(origin: Any): Activity? {
        return when (origin) {
            is Activity -> origin
            is Fragment -> origin.lifecycleActivity
            else -> null
        }
    }
}

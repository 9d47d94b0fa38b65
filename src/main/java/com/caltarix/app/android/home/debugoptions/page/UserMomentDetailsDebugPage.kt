/*
 * Opens the user moment details debug screen for a trip product and its type, both sent as intent
 * extras.
 */
package com.caltarix.app.android.home.debugoptions.page

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.caltarix.app.android.home.debugoptions.TripProductType
import com.caltarix.app.android.home.debugoptions.UserMomentDetailsDebugActivity
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.navigation.Page

class UserMomentDetailsDebugPage(private val activity: Activity) : Page<Pair<TripProduct, TripProductType>> {
    override fun navigate(data: Pair<TripProduct, TripProductType>) {
        val intent = Intent(activity, UserMomentDetailsDebugActivity::class.java)
        // The product travels as Gson JSON, so the receiver must parse it back into its
        // TripProduct type.
        intent.putExtra("userMomentModel", Gson().toJson(data.first))
        // The type is put in directly, so TripProductType must stay a type that Intent extras
        // accept.
        intent.putExtra("userMomentModelType", data.second)
        activity.startActivity(intent)
    }
}

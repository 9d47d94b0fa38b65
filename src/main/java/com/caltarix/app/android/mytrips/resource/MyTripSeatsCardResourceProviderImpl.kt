/*
 * Supplies the seats card with colors resolved through ContextCompat against the held Context, and
 * with drawable ids: blue for purchased titles, green for purchased descriptions and a neutral
 * color for non-purchased descriptions.
 */
package com.caltarix.app.android.mytrips.resource

import android.content.Context
import androidx.core.content.ContextCompat
import com.caltarix.mytripdetails.presentation.seats.resources.MyTripSeatsCardResourceProvider
import com.travellink.R

class MyTripSeatsCardResourceProviderImpl(val context: Context) : MyTripSeatsCardResourceProvider {
    override fun getPurchasedTitleColor() = ContextCompat.getColor(context, R.color.semantic_blue_50)

    override fun getPurchasedDescriptionColor() = ContextCompat.getColor(context, R.color.semantic_green_50)

    override fun getNonPurchasedDescriptionColor() = ContextCompat.getColor(context, com.caltarix.ui.R.color.neutral_60)

    /**
     * Both icon getters return the same drawable id.
     */
    override fun getNonPurchasedIcon() = com.caltarix.ui.R.drawable.ic_add_seats

    override fun getPurchasedIcon() = com.caltarix.ui.R.drawable.ic_add_seats
}

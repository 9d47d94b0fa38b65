/*
 * Pre-purchase variant of AircraftView. It finds the activity behind its context, builds the
 * aircraft subcomponent from that activity's seats library component with itself as the view, and
 * injects itself; any null along the safe-call chain ends it and leaves aircraftPresenter unset.
 */
package com.caltarix.seats.view

import android.content.Context

import com.caltarix.seats.di.seatsLibraryComponent
import com.caltarix.seats.presentation.AircraftPresenter
import com.caltarix.ui.extensions.scanForActivity

internal class AircraftViewPrePurchase(
    context: Context,
    tabPosition: Int,
    onAircraftViewListener: OnAircraftViewListener
) : AircraftView(context, tabPosition, onAircraftViewListener) {

    override fun initializeDependencyInjection() {
        (context.scanForActivity())?.seatsLibraryComponent()
            ?.aircraftSubComponent()
            ?.view(this as AircraftViewPrePurchase)
            ?.build()
            ?.inject(this)
    }

    override fun setPresenter(airCraftPresenter: AircraftPresenter) {
        this.aircraftPresenter = airCraftPresenter
    }
}

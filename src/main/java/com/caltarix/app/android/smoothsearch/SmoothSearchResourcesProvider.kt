package com.caltarix.app.android.smoothsearch

import com.caltarix.presentation.smoothsearch.resource.ResourcesProvider
import com.caltarix.ui.R

/**
 * The icons of the smooth search widget's departure and return fields, the ones the app's
 * resources controller gives them.
 */
class SmoothSearchResourcesProvider : ResourcesProvider {

    override fun getSmoothSearchWidgetDepartureIcon(): Int = R.drawable.ic_flight_departure

    override fun getSmoothSearchWidgetReturnIcon(): Int = R.drawable.ic_flight_return
}

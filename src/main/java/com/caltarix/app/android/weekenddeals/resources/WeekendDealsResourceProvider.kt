/*
 * Supplies drawable ids for the weekend deals screens, with one icon for the default state and
 * another for the empty view.
 */
package com.caltarix.app.android.weekenddeals.resources

import com.caltarix.presentation.weekenddeals.resources.ResourcesProvider
import com.travellink.R

class WeekendDealsResourceProvider : ResourcesProvider {
    override fun provideDefaultScreenIcon(): Int {
        return R.drawable.ic_weekend_deals_choose_origin
    }

    override fun provideEmptyViewScreenIcon(): Int {
        return com.caltarix.ui.R.drawable.ic_weekend_deal_main
    }
}

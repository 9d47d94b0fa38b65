/*
 * Opens the weekend deals screen from a home card, passing the card's weekendIndex as the
 * WEEKEND_INDEX extra. When the model is null, no extra is added and the activity reads -1.
 */
package com.caltarix.app.android.weekenddeals

import android.app.Activity
import android.content.Intent

import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.home.cards.weekenddeals.WeekendDealHomeUiModel

class WeekendDealsPage(val activity: Activity): Page<WeekendDealHomeUiModel> {
    override fun navigate(parameter: WeekendDealHomeUiModel?) {
        val intent = Intent(activity, WeekendDealsActivity::class.java)
        parameter?.let {
            intent.putExtra(WeekendDealsActivity.WEEKEND_INDEX, parameter.weekendIndex)
        }
        activity.startActivity(intent)
    }

}

/*
 * Opens the countries selection screen for a result, using values from the page model as intent
 * extras. The caller gets the pick back through the activity's onActivityResult, under the model's
 * requestCode.
 */
package com.caltarix.app.android.lib.pages

import android.app.Activity
import android.content.Intent

import com.caltarix.app.android.lib.activities.CaltarixCountriesActivity
import com.caltarix.domain.navigation.Page

class CountriesSelectorPage(val activity: Activity) : Page<CountriesSelectorPage.CountriesSelectorPageModel> {

    class CountriesSelectorPageModel(val requestCode: Int, val extraCountryMode: Int = 1)

    override fun navigate(model: CountriesSelectorPageModel?) {
        /**
         * A null model starts nothing.
         */
        model?.let {
            val intent = Intent(activity, CaltarixCountriesActivity::class.java).apply {
                putExtra("COUNTRY_MODE", it.extraCountryMode)
                putExtra("AllCountries", false)
                putExtra("ACTIVITY_PARENT", "Settings")
            }
            // The requestCode comes back in onActivityResult, so callers need distinct codes to
            // tell this result apart.
            activity.startActivityForResult(intent, it.requestCode)
        }
    }
}

/*
 * Opens SearchByMapActivity from the given activity, attaching the city under CITY_KEY only when
 * one is passed, so the receiving side must read it with the same key and handle its absence.
 */
package com.caltarix.searchbymap.navigation

import android.app.Activity
import android.content.Intent
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.navigation.Page
import com.caltarix.searchbymap.view.SearchByMapActivity

internal class SearchByMapPage(private val activity: Activity) : Page<City> {
    override fun navigate(source: City?) {
        val searchByMapIntent = Intent(activity, SearchByMapActivity::class.java)
        if (source != null) {
            searchByMapIntent.putExtra(CITY_KEY, source)
        }
        activity.startActivity(searchByMapIntent)
    }

    companion object {
        const val CITY_KEY = "city"
    }
}

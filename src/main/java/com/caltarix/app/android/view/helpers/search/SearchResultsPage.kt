/*
 * Opens the search results screen for a given search by converting it through the mapper and
 * passing it to SearchResultsActivity as an intent extra.
 */
package com.caltarix.app.android.view.helpers.search

import android.content.Context
import android.content.Intent
import com.caltarix.app.android.lib.activities.SearchResultsActivity
import com.caltarix.app.android.view.custom.search.SearchMapper
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.navigation.Page

class SearchResultsPage(
    private val context: Context,
    private val searchMapper: SearchMapper
) : Page<Search> {

    override fun navigate(param: Search) {
        with(Intent(context, SearchResultsActivity::class.java)) {
            putExtra("SEARCH_OPTIONS_DATA", searchMapper.from(param))
            // NEW_TASK lets a context that is not an Activity start the screen. CLEAR_TOP removes
            // any screens above an existing results screen in the task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(this)
        }
    }
}

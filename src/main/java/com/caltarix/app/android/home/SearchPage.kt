/*
 * Deep-link target that opens the search screen, attaching the search as an extra when one is
 * given. Plain navigation starts search alone in a new task, while the parent-stack variant starts
 * home and search together so that backing out of search lands on home.
 */
package com.caltarix.app.android.home

import android.content.Context
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import com.caltarix.app.android.view.CaltarixSearchView
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.navigation.DeepLinkPage

open class SearchPage(private val context: Context) : DeepLinkPage<Search> {
    private fun buildIntent(search: Search?): Intent {
        val intent = Intent(context, CaltarixSearchView::class.java)
        search?.let {
            intent.putExtra("SEARCH_OPTIONS_DATA", search)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    override fun navigate(search: Search?) {
        context.startActivity(buildIntent(search))
    }

    override fun navigateWithParentStack(search: Search?) {
        TaskStackBuilder.create(context).addNextIntent(parent).addNextIntent(buildIntent(search)).startActivities()
    }

    /**
     * The getter builds a fresh home intent on every read, and it is used only as the back-stack
     * parent.
     */
    private val parent: Intent
        get() = Intent(context, HomeContainerView::class.java)
}

/*
 * Search page that navigates like its parent, then replaces the activity's default transition with
 * the given enter and exit animations.
 */
package com.caltarix.app.android.smoothsearch

import android.app.Activity
import com.caltarix.app.android.home.SearchPage
import com.caltarix.domain.entities.search.Search
import com.caltarix.ui.R

class SmoothSearchFormPage(val activity: Activity) : SearchPage(activity) {
    override fun navigate(search: Search?) {
        super.navigate(search)
        activity.overridePendingTransition(R.anim.enter_from_right, com.travellink.R.anim.exit_to_left)
    }
}

/*
 * Opens the smooth search screen from a deep link or from in-app navigation, and passes the
 * SmoothSearch options as an intent extra. navigate picks one of three launch paths: a start for a
 * result when editing, a start with a shared-element scene transition when animation is enabled,
 * or a plain start otherwise. The transition path looks up the app bar, action container and
 * search container views in the current activity. It hands them, plus the navigation bar
 * background, to ActivityOptionsHelper. navigateWithParentStack instead builds a back stack with
 * the home screen beneath search.
 */
package com.caltarix.app.android.home

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.util.Pair
import com.google.android.material.appbar.AppBarLayout
import com.caltarix.app.android.lib.utils.ActivityOptionsHelper
import com.caltarix.app.android.smoothsearch.SmoothSearchActivity
import com.caltarix.domain.entities.search.SearchEditMode
import com.caltarix.domain.entities.search.SmoothSearch
import com.caltarix.domain.navigation.DeepLinkPage
import com.travellink.R

class SmoothSearchPage(
    private val activity: Activity,
    private val activityOptionsHelper: ActivityOptionsHelper
) : DeepLinkPage<SmoothSearch> {

    /**
     * Null options leave the extra out entirely, so the receiving activity finds no
     * SEARCH_OPTIONS_DATA extra rather than a null value.
     */
    private fun buildIntent(options: SmoothSearch?): Intent {
        return Intent(activity, SmoothSearchActivity::class.java).apply {
            options?.let { putExtra("SEARCH_OPTIONS_DATA", it) }
        }
    }

    override fun navigate(params: SmoothSearch?) {
        val intent = buildIntent(params)
        // A null params also compares unequal to NONE, so it takes this branch. The else branches
        // therefore only see non-null params, which is why params.isAnimationEnabled compiles
        // without a safe call. The result comes back to the calling activity's onActivityResult
        // under request code 100.
        if (params?.editMode != SearchEditMode.NONE) {
            activity.startActivityForResult(intent, 100)
        } else if (params.isAnimationEnabled) {
            // Only use transitions if flag says so.
            val options = buildTransitionOptions()
            activity.startActivity(intent, options.toBundle())
        } else {
            activity.startActivity(intent)
        }
    }

    private fun buildSceneTransitionsOptions(activity: Activity, vararg sharedElements: Pair<View, String?>): ActivityOptionsCompat {
        val pairs = sharedElements.toMutableList()
        // The navigation bar background view and its platform transition name are only added on
        // Lollipop and later. When that view is absent, only the given shared elements are used.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // If there's a NavigationBar, we need to animate that too.
            val navBarContainer = activity.findViewById<View>(android.R.id.navigationBarBackground)
            if (navBarContainer != null) {
                pairs.add(Pair(navBarContainer, "android:navigation:background"))
            }
        }
        return activityOptionsHelper.makeSceneTransitionAnimation(activity, *pairs.toTypedArray())
    }

    /**
     * Shared elements are built only when all three views exist in the current layout. If any
     * lookup returns null, basic options without shared elements are returned.
     */
    private fun buildTransitionOptions(): ActivityOptionsCompat {
        val appBarLayout: AppBarLayout? = activity.findViewById(R.id.app_bar_layout)
        val actionView = activity.findViewById<View>(R.id.actionContainer)
        val smoothSearchContainer = activity.findViewById<View>(R.id.rootSearch)
        return if (appBarLayout != null && smoothSearchContainer != null && actionView != null) {
            val actionPair: Pair<View, String?> = Pair<View, String?>(
                actionView,
                activity.getString(R.string.smooth_search_widget_transition_tag_2)
            )
            // The search container joins the transition only when isAppBarLayoutExpanded reports
            // true; the action view always joins.
            val smoothSearchContainerPair: Pair<View, String?>? = if (isAppBarLayoutExpanded(appBarLayout)) {
                Pair(
                    smoothSearchContainer,
                    activity.getString(R.string.smooth_search_widget_transition_tag)
                )
            } else {
                null
            }

            val pairs = if (smoothSearchContainerPair != null) {
                arrayOf<Pair<View, String?>>(smoothSearchContainerPair, actionPair)
            } else {
                arrayOf<Pair<View, String?>>(actionPair)
            }

            buildSceneTransitionsOptions(activity, *pairs)
        } else {
            activityOptionsHelper.makeBasic()
        }
    }

    /**
     * A view's bottom is its top plus its height, so this is true whenever top is not 0. Example:
     * height 200 and bottom 150 give 50, so true; height 200 and bottom 200 give 0, so false.
     */
    private fun isAppBarLayoutExpanded(appBarLayout: AppBarLayout): Boolean {
        return appBarLayout.height - appBarLayout.bottom != 0
    }

    /**
     * TaskStackBuilder starts home first and search on top of it, so Back from search returns to
     * home even when nothing else was open.
     */
    override fun navigateWithParentStack(params: SmoothSearch?) {
        val intent = buildIntent(params)
        TaskStackBuilder.create(activity)
            .addNextIntent(parent)
            .addNextIntent(intent)
            .startActivities()
    }

    /**
     * Each read builds a new intent aimed at HomeContainerView.
     */
    private val parent: Intent
        private get() = Intent(activity, HomeContainerView::class.java)
}

/*
 * Runs the origin/destination step of a search and, when the presenter asks, a date step,
 * reporting the outcome either through the presenter or as an activity result. On first creation
 * it shows SmoothSearchDestinationFragment under a tag. navigateToCalendar later adds a
 * CalendarView on top, hiding that fragment and pushing a back-stack entry, so back returns to it.
 * The SmoothSearch read from the intent decides whether entry and exit use modal slide animations
 * or postponed fade and shared-element transitions. Location permission and location-settings
 * results are forwarded to child fragments that implement the destination presenter's view.
 */
package com.caltarix.app.android.smoothsearch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.Fade
import android.view.MenuItem
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import com.caltarix.app.android.extensions.dependencyInjector
import com.caltarix.app.android.injection.AndroidDependencyInjector
import com.caltarix.data.entity.FlightsDirection
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.location.LocationRequestType
import com.caltarix.domain.entities.search.DateSelectionConfig
import com.caltarix.domain.entities.search.SmoothSearch
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.presentation.smoothsearch.SmoothSearchDestinationPresenter
import com.caltarix.presentation.smoothsearch.SmoothSearchPresenter
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme
import com.travellink.R
import java.util.Date

class SmoothSearchActivity :
    LocaleAwareActivity(),
    SmoothSearchDestinationFragment.SmoothSearchListener,
    SmoothSearchPresenter.View {

    companion object {
        private const val CALENDAR_FRAG = "calendar"
        private const val ORIGIN_DESTINATION_FRAG = "originDestination"
    }

    /**
     * Read lazily on first use, in setupTransition; a missing extra makes the non-null cast throw.
     */
    private val search: SmoothSearch by lazy {
        (intent.getSerializableExtra("SEARCH_OPTIONS_DATA") as SmoothSearch)
    }
    private val injector: AndroidDependencyInjector by lazy { applicationContext.dependencyInjector }
    /**
     * The presenter gets this activity as its View and is created only when first used.
     */
    private val smoothSearchPresenter: SmoothSearchPresenter by lazy { injector.provideSmoothSearchPresenter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTransition()
        configureUI(savedInstanceState)
        // result is not used
        dependencyInjector
    }

    private fun setupTransition() {
        // Modal: the screen slides up while the previous one holds still. Otherwise the enter
        // transition waits until startPostponedEnterTransition runs, which
        // scheduleStartPostponedTransition triggers.
        if (search.showAsModal) {
            overridePendingTransition(com.caltarix.ui.R.anim.slide_in_up, R.anim.hold)
        } else {
            postponeEnterTransition()
            val sharedTransition = Fade()
            // The system bar backgrounds and the toolbar are excluded so they stay put while the
            // content fades.
            sharedTransition.excludeTarget(android.R.id.statusBarBackground, true)
            sharedTransition.excludeTarget(android.R.id.navigationBarBackground, true)
            sharedTransition.excludeTarget(findViewById<View>(R.id.toolbar), true)
            val sharedEnterShape = AutoTransition()
            val sharedReturnShape = AutoTransition()

            window.sharedElementEnterTransition = sharedEnterShape
            window.sharedElementReturnTransition = sharedReturnShape
            window.enterTransition = sharedTransition
            window.returnTransition = sharedTransition
        }
    }

    private fun setUpCalendarFragment() {
        // Segment 0, round trip, and one null date per leg, so the calendar opens with nothing
        // preselected.
        val dateSelectionConfig = DateSelectionConfig(
                0,
                TravelType.ROUND,
                arrayListOf(null, null)
        )
        val flightNumber = dateSelectionConfig.obtainSegmentPosition()
        val flightType = dateSelectionConfig.obtainType()
        val initialDates = dateSelectionConfig.obtainDates()
        val calendarFragment = CalendarView.newInstance(flightNumber, flightType, initialDates)
        // The segment number reported by the calendar is ignored; only the type and dates go to
        // the presenter.
        calendarFragment.onDateSelected = { segmentNumber, type, dates ->
            closeCalendar(type, dates)
        }

        addFragment(R.id.root, calendarFragment, CALENDAR_FRAG)
    }

    fun scheduleStartPostponedTransition(sharedElement: View) {
        // The listener removes itself after the first pre-draw, so the transition starts once,
        // after the shared element has been laid out.
        OneShotPreDrawListener.add(sharedElement) { startPostponedEnterTransition() }
    }

    private fun closeCalendar(type: TravelType, selectedDates: List<Date>) {
        // The presenter navigates onward first; this screen then closes so it is not left behind
        // it.
        smoothSearchPresenter.navigateToSearchForm(type, selectedDates)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, not only on first display.
        smoothSearchPresenter.trackSmoothSearchOriginDestinationScreen()
    }

    override fun provideScreenTheme() = ScreenTheme.NO_ACTIONBAR

    private fun configureUI(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_smooth_search)

        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again would rebuild it and lose its state.
        if (savedInstanceState == null) {
            replaceFragmentReorderingAllowed(R.id.root, SmoothSearchDestinationFragment.newInstance(intent.extras), ORIGIN_DESTINATION_FRAG)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        communicateWithSmoothSearchDestinationFrag {
            // Receives the result code as a boolean and the request code converted with
            // LocationRequestType.valueOf.
            it.onLocationServicesSwitched(resultCode == Activity.RESULT_OK, LocationRequestType.valueOf(requestCode))
        }
    }

    private fun communicateWithSmoothSearchDestinationFrag(invoke: (SmoothSearchDestinationPresenter.View) -> Unit) {
        // Only the children of each top-level fragment are checked; top-level fragments are not
        // matched themselves. Every match is invoked.
        for (fragment in supportFragmentManager.fragments) {
            for (childFragment in fragment.childFragmentManager.fragments) {
                if (childFragment is SmoothSearchDestinationPresenter.View) {
                    invoke(childFragment)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reacts only to requests that include fine location, and reads only the first grant
        // result.
        if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            communicateWithSmoothSearchDestinationFrag {
                it.onLocationPermissionsGranted(
                    grantResults[0] == PackageManager.PERMISSION_GRANTED,
                    LocationRequestType.valueOf(requestCode)
                )
            }
        }
    }

    override fun navigateWithResultForEdit(city: City, direction: FlightsDirection, segmentNumber: Int) {
        val intent = Intent()
        intent.putExtra("FLIGHT_DIRECTION", direction)
        intent.putExtra("FLIGHT_SEGMENT_NUMBER", segmentNumber)
        intent.putExtra("DESTINATION_SELECTED", city)
        setResult(Activity.RESULT_OK, intent)
        finish()
        // Called after finish() so the modal slide-down replaces the default exit animation.
        if (search.showAsModal) {
            overridePendingTransition(R.anim.hold, com.caltarix.ui.R.anim.slide_out_down)
        }
    }

    override fun onArrowBackPress() {
        onBackPressed()
    }

    override fun onNavigateBack(origin: City?, destination: City?) {
        smoothSearchPresenter.navigateWith(origin, destination)
    }

    override fun onBackPressed() {
        // Check if the origin/destination fragment is visible
        val originDestinationFragment = supportFragmentManager.findFragmentByTag(ORIGIN_DESTINATION_FRAG ) as? SmoothSearchDestinationFragment
        // A visible destination fragment means back leaves the activity. Otherwise addFragment has
        // hidden it under the calendar, so the presenter is told and super pops the calendar
        // entry.
        if(originDestinationFragment != null && !originDestinationFragment.isHidden) {
            if (!search.showAsModal) {
                originDestinationFragment.prepareForBackAnimation()
            }
        } else {
            smoothSearchPresenter.onBackPressedForCalendar()
        }
        // Either pops the calendar's back-stack entry or finishes the activity.
        super.onBackPressed()
        if (search.showAsModal) {
            overridePendingTransition(R.anim.hold, com.caltarix.ui.R.anim.slide_out_down)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
    private fun replaceFragmentReorderingAllowed(containerViewId: Int, fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            replace(containerViewId, fragment, tag)
            setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        }.commit()
    }

    private fun addFragment(containerViewId: Int, fragment: Fragment, tag: String) {
        // Looked up before the transaction so it can be hidden in the same commit.
        val originDestinationFragment = supportFragmentManager.findFragmentByTag(ORIGIN_DESTINATION_FRAG)

        supportFragmentManager.beginTransaction().apply {
            // Enter, exit, pop-enter and pop-exit, so popping the calendar plays the reverse
            // slide.
            setCustomAnimations(
                R.anim.slide_right_in,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                com.caltarix.ui.R.anim.exit_to_right
            )
            add(containerViewId, fragment, tag)
            originDestinationFragment?.let {
                // Hidden rather than removed so its state survives, and so onBackPressed can tell
                // from isHidden that the calendar is showing.
                hide(it)
            }
            // This entry is what lets super.onBackPressed remove the calendar and show the
            // destination fragment again.
            addToBackStack(null)
        }.commit()
    }

    override fun navigateToCalendar() {
        setUpCalendarFragment()
    }

    override fun finishActivity() {
        finish()
    }
}

/*
 * Hosts a CalendarView fragment for picking the dates of one flight segment and hands the choice
 * back to the caller as an activity result. configureUi reads the segment number, travel type and
 * preselected dates from the launching intent, builds the fragment and swaps it into the
 * container. When the fragment reports a selection through onDateSelected, closeScreen writes the
 * same three extras into a RESULT_OK intent and finishes. Back navigation, whether from the system
 * or the toolbar home item, logs an analytics event and leaves without setting a result.
 */
package com.caltarix.app.android.smoothsearch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.caltarix.app.android.extensions.dependencyInjector
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.utils.ViewUtils
import com.travellink.R
import java.util.ArrayList
import java.util.Date

class CalendarActivityView : LocaleAwareActivity() {

  /**
   * Assigned in onCreate; onBackPressed reads it, so a back press before onCreate would fail on
   * the uninitialized property.
   */
  private lateinit var tracker: TrackerController

  init {
    // A static AppCompat setting, so it affects the whole process; running it in init puts it
    // before the layout is inflated in onCreate.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    tracker = dependencyInjector.provideTrackerController()
    configureUi()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      // Routes toolbar-up through onBackPressed so both paths hide the keyboard and send the same
      // event; super is still called afterwards.
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onBackPressed() {
    ViewUtils.hideKeyboard(this)
    tracker.trackAnalyticsEvent(
            "flights_search",
            "searcher_flights",
            "calendar_back"
    )
    super.onBackPressed()
  }

  override fun provideScreenTheme() = ScreenTheme.NO_ACTIONBAR

  private fun configureUi() {
    setContentView(R.layout.activity_single_view)
    // A missing segment extra defaults to 0, but the two casts below are non-null, so a missing
    // TRAVEL_TYPE or SELECTED_DATES extra throws.
    val flightNumber = intent.getIntExtra("FLIGHT_SEGMENT_NUMBER", 0)
    val flightType = intent.getSerializableExtra("TRAVEL_TYPE") as TravelType
    val initialDates = intent.getSerializableExtra("SELECTED_DATES") as ArrayList<Date>
    val calendarFragment = CalendarView.newInstance(flightNumber, flightType, initialDates)
    calendarFragment.onDateSelected = { segmentNumber, type, dates ->
      closeScreen(segmentNumber, type, dates)
    }
    replaceFragment(calendarFragment)
  }

  private fun closeScreen(segmentNumber: Int, type: TravelType, selectedDates: List<Date?>) {
    val intent = Intent()
    intent.putExtra("FLIGHT_SEGMENT_NUMBER", segmentNumber)
    // The result keys match the input keys, so the caller reads the same names; the cast throws if
    // the fragment passes a List that is not an ArrayList.
    intent.putExtra("SELECTED_DATES", selectedDates as ArrayList<Date?>)
    intent.putExtra("TRAVEL_TYPE", type)
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  private fun replaceFragment(fragment: Fragment) {
    // The same fade pair is used for enter, exit, pop-enter and pop-exit; there is no back-stack
    // entry, so back leaves the activity.
    supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
            )
            .replace(R.id.fl_container, fragment)
            .commit()
  }
}

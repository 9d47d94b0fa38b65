/*
 * Hosts a CalendarPickerView for choosing travel dates and serves as the passive view of
 * CalendarPresenter. It reads segment number, travel type and selected dates from its arguments,
 * then sets up dependencies, texts and listeners in onActivityCreated. After that it hands control
 * to the presenter, which calls back through the View methods to set bounds, filters, headers and
 * button visibility. Day taps go to the presenter, and closeWithResult passes the final result to
 * the host's onDateSelected callback. A skip-return banner animates in and is hidden after
 * SKIP_LABEL_TIME by one shared runnable posted on its layout.
 */
package com.caltarix.app.android.smoothsearch

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.CalendarHeaderBinding
import com.caltarix.app.android.lib.databinding.LayoutCalendarBinding
import com.caltarix.app.android.smoothsearch.widgets.calendar.MonthDecorator
import com.caltarix.calendar.CalendarPickerView
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.utils.DateUtils
import com.caltarix.presentation.smoothsearch.CalendarPresenter
import com.caltarix.ui.utils.ViewUtils
import com.travellink.R
import java.util.Date

class CalendarView : Fragment(), CalendarPresenter.View, CalendarPickerView.OnDateSelectedListener {
    /**
     * Set only between onCreateView and onDestroyView. The binding getter throws
     * IllegalStateException through checkNotNull outside that window, so code that can run late,
     * such as hideSkipReturnButton, checks _binding first.
     */
    private var _binding: LayoutCalendarBinding? = null
    private val binding: LayoutCalendarBinding
        get() = checkNotNull(_binding)

    /**
     * Set by the host to receive the segment number, travel type and dates from closeWithResult;
     * while it is null the result is dropped.
     */
    var onDateSelected: ((Int, TravelType, List<Date>) -> Unit)? = null

    private lateinit var market: Market
    private lateinit var presenter: CalendarPresenter

    private lateinit var tracker: TrackerController

    private lateinit var localizables: GetLocalizablesInterface

    /**
     * Both error messages are either set or null together; getCalendarErrorMessages enforces the
     * pairing before they are passed to the calendar in setCalendarBounds.
     */
    private var selectionErrorMessageRange: String? = null
    private var selectionErrorMessageFrom: String? = null

    /**
     * Caption/days pairs, each kept both-set or both-null; captions go to the calendar, and day
     * strings are converted with DateUtils.convertToDate and handed to the presenter.
     */
    private var countryHolidaysCaption: String? = null
    private var countryHolidaysDays: String? = null
    private var regionHolidaysCaption: String? = null
    private var regionHolidaysDays: String? = null

    /**
     * A single instance is reused for every post, so removeCallbacks(runnable) can cancel exactly
     * the pending hide.
     */
    private val runnable = Runnable { hideSkipReturnButton() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance and its fields survive configuration changes while the view is
        // recreated, so onActivityCreated runs again and re-initializes everything.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing or non-TravelType argument falls back to SIMPLE.
        val type = arguments?.getSerializable("TRAVEL_TYPE") as? TravelType
            ?: TravelType.SIMPLE
        activity?.let {
            // Dependencies must be injected first, because the following steps use localizables,
            // tracker and presenter. Texts and holiday strings are loaded before
            // initializePresenter, which reads them. Headers are reset before the presenter fills
            // in any selected dates.
            initDependencies(it)
            val activity = it as AppCompatActivity
            configureToolbar(activity, type)
            initTexts()
            resetDepartureDateHeader()
            resetReturnDateHeader()
            binding.calendarHeader.openingView()
            setListeners(activity.applicationContext)
            initializePresenter(type)
        }
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.hideKeyboard(activity)
        tracker.trackAnalyticsScreen("/A_app/calendar/")
    }

    override fun onDestroyView() {
        // The pending hide is cancelled while the layout still exists, so it cannot fire against a
        // released view.
        binding.layoutCalendarBody.skipReturnLayout.removeCallbacks(runnable)
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow acts as back, yet the superclass result is still returned.
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns null when the key is not found, instead of whatever getString would give, so callers
     * can tell that a configuration entry is absent.
     */
    private fun getLocalizable(key: String): String? {
        return if (!localizables.isLocalizableNotFound(key)) {
            localizables.getString(key)
        } else {
            null
        }
    }

    private fun getCalendarErrorMessages() {
        selectionErrorMessageRange = getLocalizable("calendar_error_choose_date_between")
        selectionErrorMessageFrom = getLocalizable("calendar_error_choose_date_after")

        // If either message is missing, both are cleared, so the calendar receives both messages
        // or neither.
        if (selectionErrorMessageRange == null || selectionErrorMessageFrom == null) {
            selectionErrorMessageRange = null
            selectionErrorMessageFrom = null
        }
    }

    private fun getCountryHolidaysConfiguration() {
        countryHolidaysCaption = getLocalizable("calendar_holidays_country_caption")
        countryHolidaysDays = getLocalizable("calendar_holidays_country")

        if (countryHolidaysCaption == null || countryHolidaysDays == null) {
            countryHolidaysCaption = null
            countryHolidaysDays = null
        }
    }

    private fun getRegionalHolidaysConfiguration() {
        regionHolidaysCaption = getLocalizable("calendar_holidays_region_caption")
        regionHolidaysDays = getLocalizable("calendar_holidays_region")

        if (regionHolidaysCaption == null || regionHolidaysDays == null) {
            regionHolidaysCaption = null
            regionHolidaysDays = null
        }
    }

    override fun setCalendarBounds(
        minDate: Date?,
        maxDate: Date?,
        selectedDates: List<Date>,
        segmentNumber: Int,
        isMultiStop: Boolean
    ) {
        // Example: segmentNumber 2 selects RANGE, while 0 or 1 selects MULTIPLE. The init call
        // itself takes presenter.segmentNumber, not this parameter. Bounds and dates are converted
        // to local time first, and the per-segment list uses the null-tolerant conversion.
        val modeOfSelection =
            if (segmentNumber > 1) CalendarPickerView.SelectionMode.RANGE else CalendarPickerView.SelectionMode.MULTIPLE
        binding.layoutCalendarBody.calendarView.init(
            DateUtils.convertToLocalTime(minDate),
            DateUtils.convertToLocalTime(maxDate),
            market.localeEntity.getCurrentLocale(),
            countryHolidaysCaption,
            regionHolidaysCaption,
            presenter.segmentNumber,
            selectionErrorMessageRange,
            selectionErrorMessageFrom
        )
            .inMode(modeOfSelection)
            .withSelectedDatesBySegment(
                DateUtils.convertToLocalTimeWithNulls(selectedDates)
            )
            .withSelectedDates(
                DateUtils.convertToLocalTime(selectedDates),
                isMultiStop
            )
    }

    override fun selectDateOnCalendar(date: Date?) {
        binding.layoutCalendarBody.calendarView.selectDate(date)
    }

    override fun setCalendarFilter(departureDate: Date?) {
        // Replaces any earlier filter. A date stays selectable when compareDatesWithoutTime(date,
        // departureDate) is zero or positive, so time of day is ignored on the departure day
        // itself.
        binding.layoutCalendarBody.calendarView.setDateSelectableFilter { dateToTest ->
            DateUtils.compareDatesWithoutTime(dateToTest, departureDate) >= 0
        }
    }

    override fun setSegmentCalendarFilter() {
        // Replaces any earlier filter and leaves every decision to the presenter.
        binding.layoutCalendarBody.calendarView.setDateSelectableFilter { date ->
            presenter.isDateSelectable(date)
        }
    }

    private fun initDependencies(activity: Activity) {
        val dependencyInjector = activity.getDependencyInjector()
        presenter = dependencyInjector.provideCalendarPresenter(this)
        localizables = dependencyInjector.provideGetLocalizables()
        market = dependencyInjector.provideCurrentMarket()
        tracker = dependencyInjector.provideTrackerController()
    }

    private fun configureToolbar(activity: AppCompatActivity, type: TravelType) {
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // ROUND gets the plural title key; every other travel type gets the singular one.
            when (type) {
                TravelType.ROUND -> title = localizables.getString("calendar_pick_your_dates")
                else -> title = localizables.getString("calendar_pick_your_date")
            }
        }
    }

    private fun initTexts() {
        val layoutCalendarBody = binding.layoutCalendarBody
        layoutCalendarBody.skipReturnText.text = localizables.getString("calendar_one_way_trip")
        layoutCalendarBody.confirmationButtonContinueText.text = localizables.getString("common_buttoncontinue")
        layoutCalendarBody.skipReturnButton.text = localizables.getString("calendar_skip_return")

        val binding = CalendarHeaderBinding.inflate(layoutInflater)
        binding.departureLabel.text = localizables.getString("common_outbound")
        binding.returnLabel.text = localizables.getString("common_inbound")
        // These three loaders fill the message and holiday field pairs, which setCalendarBounds
        // and initializePresenter read later.
        getCalendarErrorMessages()
        getCountryHolidaysConfiguration()
        getRegionalHolidaysConfiguration()
    }

    private fun setListeners(context: Context) {
        with(binding.layoutCalendarBody) {
            // Installs one MonthDecorator that consults the presenter, replacing any decorators
            // already set.
            calendarView.setDecorators(listOf(MonthDecorator(context, presenter)))
            skipReturnButton.setOnClickListener {
                // The analytics event is sent before the presenter reacts, for both buttons.
                tracker.trackAnalyticsEvent(
                    "flights_search",
                    "searcher_flights",
                    "calendar_select_one_way"
                )
                presenter.onSkipReturnButtonClicked()
            }
            confirmationButton.setOnClickListener {
                tracker.trackAnalyticsEvent("flights_search", "searcher_flights", "calendar_continue")
                presenter.onConfirmationButtonClicked()
            }
        }
        // The fragment itself receives calendar taps and forwards selections to the presenter.
        binding.layoutCalendarBody.calendarView.setOnDateSelectedListener(this)
    }

    private fun initializePresenter(type: TravelType) {
        // Null arguments or a missing key both give 0.
        val segmentNumber = arguments?.getInt("FLIGHT_SEGMENT_NUMBER") ?: 0
        // Null when the key is absent or the value is not an ArrayList; the presenter then
        // receives null.
        val selectedDates = arguments?.getSerializable("SELECTED_DATES") as? ArrayList<Date>
        presenter.initializePresenter(
            segmentNumber,
            type,
            selectedDates
        )
        // The presenter must be initialized before it shows selected dates and receives holiday
        // dates.
        presenter.showSelectedDates()
        presenter.setCountryHolidays(DateUtils.convertToDate(countryHolidaysDays))
        presenter.setRegionHolidays(DateUtils.convertToDate(regionHolidaysDays))
    }

    override fun onDateSelected(date: Date?) {
        presenter.onDateSelected(date)
    }

    /**
     * Unselect events are ignored; only selections reach the presenter.
     */
    override fun onDateUnselected(date: Date?) {
        // OnDateUnselect Not In Use
    }

    /**
     * When the banner is already visible, the 4-second hide timer restarts without replaying the
     * animation. Otherwise it animates in, and the timer starts when the animation ends.
     */
    override fun showSkipReturnButton() {
        val skipReturnLayout = binding.layoutCalendarBody.skipReturnLayout
        if (skipReturnLayout.visibility == View.VISIBLE) {
            extendSkipVisibility()
        } else {
            showSkipAnimated()
        }
    }

    override fun hideSkipReturnButton() {
        // Can run from the posted runnable or the presenter after the view is gone; returning
        // early avoids the checkNotNull throw in binding.
        if (_binding == null) return
        if (binding.layoutCalendarBody.skipReturnLayout == null) return
        // Cancels any pending hide so a manual hide and the timer do not both run.
        binding.layoutCalendarBody.skipReturnLayout.removeCallbacks(runnable)
        // Already hidden means no second hide animation; repeated calls are no-ops.
        if (binding.layoutCalendarBody.skipReturnLayout.visibility != View.VISIBLE) return
        binding.layoutCalendarBody.skipReturnLayout.visibility = View.GONE

        val slideUpToTop: Animation = AnimationUtils.loadAnimation(activity, R.anim.hide_to_top)
        slideUpToTop.interpolator = AccelerateInterpolator()
        slideUpToTop.setAnimationListener(createGoneOnEndAnimationListener(binding.layoutCalendarBody.skipReturnLayout))
        binding.layoutCalendarBody.skipReturnLayout.startAnimation(slideUpToTop)
    }

    override fun showConfirmationButton() {
        val confirmationButtonLayout = binding.layoutCalendarBody.confirmationButtonLayout
        // Already visible means no re-animation; hideConfirmationButton mirrors this check.
        if (confirmationButtonLayout.visibility == View.VISIBLE) return
        binding.layoutCalendarBody.confirmationButtonLayout.visibility = View.VISIBLE

        val slideUpToTop: Animation = AnimationUtils.loadAnimation(activity, R.anim.show_from_bottom)
        slideUpToTop.interpolator = DecelerateInterpolator()
        binding.layoutCalendarBody.confirmationButtonLayout.startAnimation(slideUpToTop)
    }

    override fun hideConfirmationButton() {
        val confirmationButtonLayout = binding.layoutCalendarBody.confirmationButtonLayout
        if (confirmationButtonLayout.visibility != View.VISIBLE) return
        binding.layoutCalendarBody.confirmationButtonLayout.visibility = View.GONE

        val slideDownToBottom: Animation = AnimationUtils.loadAnimation(activity, R.anim.hide_to_bottom)
        slideDownToBottom.interpolator = AccelerateInterpolator()
        slideDownToBottom.setAnimationListener(createGoneOnEndAnimationListener(binding.layoutCalendarBody.confirmationButtonLayout))
        binding.layoutCalendarBody.confirmationButtonLayout.startAnimation(slideDownToBottom)
    }

    override fun setConfirmationButtonDate(date: String) {
        binding.layoutCalendarBody.confirmationButtonDatesText.text = date
    }

    override fun setDepartureDateHeader(date: Date?) {
        binding.calendarHeader.setDepartureDate(date)
    }

    override fun setReturnDateHeader(date: Date?) {
        binding.calendarHeader.setReturnDate(date)
        // On a round trip, once a return date is set the skip-return banner no longer applies, so
        // it is hidden.
        if (presenter.travelType == TravelType.ROUND) {
            hideSkipReturnButton()
        }
    }

    override fun resetDepartureDateHeader() {
        binding.calendarHeader.resetDepartureDate()
    }

    override fun resetReturnDateHeader() {
        binding.calendarHeader.resetReturnDate()
    }

    override fun showRoundTripHeader() {
        binding.calendarHeader.visibility = View.VISIBLE
    }

    override fun hideRoundTripHeader() {
        binding.calendarHeader.visibility = View.GONE
    }

    private fun createShowSkipFromTopAnimationListener(): Animation.AnimationListener {
        return object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) { /* Do Nothing */
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The hide timer starts only after the show animation ends, so the banner stays up
                // for the animation time plus SKIP_LABEL_TIME.
                binding.layoutCalendarBody.skipReturnLayout.postDelayed(runnable, SKIP_LABEL_TIME)
            }

            override fun onAnimationRepeat(animation: Animation?) { /* Do Nothing */
            }
        }
    }

    private fun extendSkipVisibility() {
        // Removing before reposting keeps at most one pending hide. Each call moves the deadline
        // to 4000 ms from now.
        binding.layoutCalendarBody.skipReturnLayout.removeCallbacks(runnable)
        binding.layoutCalendarBody.skipReturnLayout.postDelayed(runnable, SKIP_LABEL_TIME)
    }

    private fun createGoneOnEndAnimationListener(view: View): Animation.AnimationListener {
        return CalendarViewCreateGoneOnEndAnimationListenerClosure(view)
    }

    private fun showSkipAnimated() {
        binding.layoutCalendarBody.skipReturnLayout.visibility = View.VISIBLE

        val slideDownToBottom: Animation = AnimationUtils.loadAnimation(activity, R.anim.show_from_top)
        slideDownToBottom.interpolator = DecelerateInterpolator()
        slideDownToBottom.setAnimationListener(createShowSkipFromTopAnimationListener())
        binding.layoutCalendarBody.skipReturnLayout.startAnimation(slideDownToBottom)
    }

    override fun setSelectorBackground(type: TravelType) {
        // SIMPLE and MULTIDESTINATION have their own selectors; ROUND and any other type use the
        // round-trip selector.
        val backgroundSelector = when (type) {
            TravelType.SIMPLE -> com.caltarix.ui.R.drawable.selector_calendar_background_one_way
            TravelType.MULTIDESTINATION -> com.caltarix.ui.R.drawable.selector_calendar_background_multi_stop
            else -> com.caltarix.ui.R.drawable.selector_calendar_background_round_trip
        }
        binding.layoutCalendarBody.calendarView.setDayBackgroundResId(backgroundSelector)
    }

    override fun setCalendarStatusSelecting() {
        binding.layoutCalendarBody.calendarView?.setStatusMode(CalendarPickerView.StatusMode.SELECTING)
    }

    override fun setCalendarStatusEditing() {
        binding.layoutCalendarBody.calendarView?.setStatusMode(CalendarPickerView.StatusMode.EDITING)
    }

    override fun closeWithResult(
        segmentNumber: Int,
        travelType: TravelType,
        selectedDates: List<Date>
    ) {
        // No fragment transaction happens here; the callback's owner decides how to close.
        onDateSelected?.invoke(segmentNumber, travelType, selectedDates)
    }

    override fun showSmoothHeader() {
        binding.calendarHeader.applyBackgroundOverlay(com.caltarix.ui.R.drawable.background_rounded_smooth_search)
    }

    companion object {
        /**
         * Milliseconds, as postDelayed expects.
         */
        private const val SKIP_LABEL_TIME = 4000L

        fun newInstance(
            segmentNumber: Int,
            travelType: TravelType,
            dates: List<Date>
        ): CalendarView {
            val fragment = CalendarView()
            val args = Bundle()
            args.putInt("FLIGHT_SEGMENT_NUMBER", segmentNumber)
            args.putSerializable("TRAVEL_TYPE", travelType)
            // dates must be an ArrayList at runtime, or this cast throws ClassCastException. The
            // keys match those read in onActivityCreated and initializePresenter.
            args.putSerializable("SELECTED_DATES", dates as ArrayList<Date>)
            fragment.arguments = args
            return fragment
        }
    }
}

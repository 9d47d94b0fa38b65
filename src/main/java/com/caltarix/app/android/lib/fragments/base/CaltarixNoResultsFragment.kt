/*
 * Shows the no-results screen inside SearchResultsActivity, offering ways to change the search.
 * onCreateView rebuilds a Search from the SearchOptions argument, inflates the layout, and passes
 * the search, flags and widget type to the presenter's configureView. The View methods add rows
 * into the layout's container: a top brief, a reset-filters button, an edit-search view and a
 * multi-stop reset button. City and date pickers reply through onActivityResult, and their results
 * update the edit-search view, or reach the presenter in the case of a city. Arguments are packed
 * by newInstance under the companion keys.
 */
package com.caltarix.app.android.lib.fragments.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.caltarix.app.android.bookingflow.results.NoResultsInfoButtonView
import com.caltarix.app.android.bookingflow.results.NoResultsSearchView
import com.caltarix.app.android.extensions.dependencyInjector
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.activities.SearchResultsActivity
import com.caltarix.app.android.lib.config.SearchOptions
import com.caltarix.app.android.lib.models.FiltersSelected
import com.caltarix.app.android.lib.ui.widgets.TopBriefWidget
import com.caltarix.data.entity.FlightsDirection
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.search.Search
import com.caltarix.presentation.bookingflow.results.NoResultsPresenter
import com.caltarix.presentation.bookingflow.results.named.type.NoResultsPresentationType
import com.caltarix.presentation.bookingflow.search.model.SearchWidgetType

import java.util.ArrayList
import java.util.Date

class CaltarixNoResultsFragment : Fragment(), NoResultsPresenter.View {

    /**
     * Lazy cast: the host must be a SearchResultsActivity, or the first use throws
     * ClassCastException.
     */
    private val parentActivity: SearchResultsActivity by lazy { activity as SearchResultsActivity }
    private val caltarixApp: CaltarixApp by lazy { (parentActivity.application as CaltarixApp) }
    private val dependencyInjector by lazy { requireContext().dependencyInjector }
    /**
     * Created on first use, which is in onCreateView.
     */
    private val presenter: NoResultsPresenter by lazy { dependencyInjector.provideNoResultsPresenter(context, this) }

    /**
     * Set only by addEditSearchView. Until then, picker results that touch it are ignored through
     * the safe calls.
     */
    private var searchView: NoResultsSearchView? = null

    /**
     * Holds the inflated root so that the View methods can find the container in it. Calling any
     * of them before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var temporalInflatedView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val searchOptions =
            requireArguments().getSerializable(EXTRA_SEARCH_OPTIONS) as SearchOptions
        val search = caltarixApp.dependencyInjector.provideSearchMapper().from(searchOptions)
        // Must be assigned before configureView below, since the View methods it may trigger read
        // this field.
        temporalInflatedView = inflater.inflate(R.layout.layout_search_noresults, container, false)

        val mustResetFilters: Boolean = requireArguments().getBoolean(EXTRA_RESET_FILTERS)
        // Literal key that must match the one newInstance writes.
        val fullTransparency: Boolean = requireArguments().getBoolean("full_transparency")

        val searchWidgetType =
            requireArguments().getSerializable(EXTRA_SEARCH_TYPE) as SearchWidgetType
        presenter.configureView(search, mustResetFilters, fullTransparency, searchWidgetType)
        return temporalInflatedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideMessage()
    }

    private fun hideMessage() {
        // Looks up the host activity's layout, not this fragment's view, to hide its message.
        val message = parentActivity.findViewById<TextView>(R.id.message)
        message.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        presenter.trackOnStart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Non-OK results are dropped, and request codes other than 100 and 101 are ignored.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            100 -> processSelectedCity(data)
            101 -> processSelectedDate(data)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun processSelectedDate(data: Intent?) {
        // Expects "SELECTED_DATES" to hold an ArrayList<Date>; the unchecked cast does not check
        // the element type.
        val dates = data?.getSerializableExtra("SELECTED_DATES") as ArrayList<Date>
        searchView?.setDates(dates)
    }

    private fun processSelectedCity(data: Intent?) {
        val direction =
            data?.getSerializableExtra("FLIGHT_DIRECTION") as FlightsDirection
        val city = data.getSerializableExtra("DESTINATION_SELECTED") as City
        // The segment number defaults to 0 when the extra is absent.
        val segmentNumber = data.getIntExtra("FLIGHT_SEGMENT_NUMBER", 0)
        // The resident flag is cleared before the presenter applies the newly chosen city.
        searchView?.setIsResident(false)
        presenter.processSelectedCity(direction, city, segmentNumber)
    }

    override fun setDestination(city: City, segment: Int) {
        searchView?.setDestination(city, segment)
    }

    override fun setOrigin(city: City, segment: Int) {
        searchView?.setOrigin(city, segment)
    }

    override fun setupTopBrief(showTopBrief: Boolean, search: Search) {
        // The widget is set up for Step.RESULTS and made visible only if the layout contains it.
        val topBriefWidget: TopBriefWidget? = temporalInflatedView
            .findViewById(R.id.topbrief_results)
        topBriefWidget?.initWidget(search, Step.RESULTS)
        topBriefWidget?.visibility = View.VISIBLE
    }

    override fun addResetFilters() {
        // The container is nullable here, so if it is missing the button is not added.
        val container: ViewGroup? = temporalInflatedView.findViewById(R.id.container)
        val searchButtonView =
            NoResultsInfoButtonView(context, NoResultsPresentationType.RESET_FILTERS)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        searchButtonView.setButtonOnClickListener { resetFilters() }
        container?.addView(searchButtonView, layoutParams)
    }

    override fun addEditSearchView(searchWidgetType: SearchWidgetType, search: Search) {
        val container: ViewGroup = temporalInflatedView.findViewById(R.id.container)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        // Replaces searchView, so later picker results go to this latest instance.
        searchView = NoResultsSearchView(context, searchWidgetType, search)
        container.addView(searchView, layoutParams)
    }

    override fun addResetResearchMultiStop() {
        val container: ViewGroup = temporalInflatedView.findViewById(R.id.container)
        val searchButtonView = NoResultsInfoButtonView(context, NoResultsPresentationType.RESET_MULTI)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        // This button only closes the host activity.
        searchButtonView.setButtonOnClickListener {
            requireActivity().finish()
        }
        container.addView(searchButtonView, layoutParams)
    }

    /**
     * Order matters: the presenter resets first, then the activity gets new FiltersSelected, and
     * only then does it rebuild its fragment.
     */
    private fun resetFilters() {
        presenter.resetFilters()
        parentActivity.setFiltersSelected(FiltersSelected())
        parentActivity.recreateFragmentWithCollectionMethods()
    }

    companion object {
        private const val EXTRA_SEARCH_OPTIONS = "extra_search_options"
        private const val EXTRA_RESET_FILTERS = "extra_reset_filters"
        private const val EXTRA_SEARCH_TYPE = "extra_search_type"

        /**
         * Packs every argument that onCreateView reads. All four are needed, since the
         * serializable casts there throw when a value is missing.
         */
        @JvmStatic
        fun newInstance(
            searchOptions: SearchOptions,
            searchWidgetType: SearchWidgetType,
            mustResetFilters: Boolean,
            fullTransparency: Boolean,
        ): CaltarixNoResultsFragment {
            val fragment = CaltarixNoResultsFragment()
            val arguments = Bundle()
            arguments.putSerializable(EXTRA_SEARCH_OPTIONS, searchOptions)
            arguments.putSerializable(EXTRA_SEARCH_TYPE, searchWidgetType)
            arguments.putBoolean(EXTRA_RESET_FILTERS, mustResetFilters)
            arguments.putBoolean("full_transparency", fullTransparency)
            fragment.arguments = arguments
            return fragment
        }
    }
}

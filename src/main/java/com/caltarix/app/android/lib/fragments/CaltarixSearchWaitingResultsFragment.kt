/*
 * Shows the waiting screen while a flight search runs and passes the outcome to the host activity,
 * which must implement Callback. The presenter and page mapper are built in onCreateView, and
 * every onStart starts a search with the host's request model and a Search mapped from the
 * "SEARCH_OPTIONS_DATA" argument. The presenter then calls back through the View methods, which
 * fill the waiting widget or deliver results and errors. A mapped response goes to the host unless
 * an error dialog is built for it; timeouts show a timeout dialog and other errors open the
 * no-connection screen.
 */
package com.caltarix.app.android.lib.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.caltarix.app.android.bookingflow.results.view.mapper.SearchResultsPageMapper
import com.caltarix.app.android.extensions.dependencyInjector
import com.caltarix.app.android.lib.activities.CaltarixNoConnectionActivity
import com.caltarix.app.android.lib.config.SearchOptions
import com.caltarix.app.android.lib.databinding.LayoutSearchSearchingFragmentBinding
import com.caltarix.app.android.lib.utils.Util
import com.caltarix.bookingflow.entity.dc.response.FlightSearchResponse
import com.caltarix.bookingflow.results.entity.FlexibleDates
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.Coordinates
import com.caltarix.msl.model.flight.request.ItinerarySearchRequest
import com.caltarix.msl.model.flight.response.SearchStatusResponse
import com.caltarix.presentation.bookingflow.results.SearchWaitingResultsPresenter
import com.caltarix.ui.utils.ViewUtils

class CaltarixSearchWaitingResultsFragment : Fragment(), SearchWaitingResultsPresenter.View {

    /**
     * Lazy, so requireContext runs only on first use, which must come after the fragment is
     * attached.
     */
    private val dependencyInjector by lazy {
        val context = requireContext()
        context.dependencyInjector
    }

    /**
     * Both stay null until onCreateView, so the safe calls before then do nothing.
     */
    private var presenter: SearchWaitingResultsPresenter? = null
    private var searchResultsPageMapper: SearchResultsPageMapper? = null

    private var _binding: LayoutSearchSearchingFragmentBinding? = null
    /**
     * Throws outside the window from onCreateView to onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!
    private lateinit var callback: Callback

    /**
     * The host activity implements this; onAttach casts the context to it and throws
     * ClassCastException if it does not.
     */
    interface Callback {
        val requestModel: ItinerarySearchRequest
        val searchOptions: SearchOptions
        fun onFlightsRequestSuccess(response: FlightSearchResponse)
        fun onFlexibleDatesSuccess(flexDates: FlexibleDates)
        val flexibleDates: FlexibleDates?
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as Callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The menu is enabled only so that onCreateOptionsMenu can clear it, which hides any items
        // already added while the search waits.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutSearchSearchingFragmentBinding.inflate(inflater, container, false)
        // The presenter gets this fragment as its View, so its results come back through the
        // override methods below.
        presenter = dependencyInjector.provideSearchWaitingResultsPresenter(this, requireContext())
        searchResultsPageMapper = dependencyInjector.provideSearchResultsPageMapper()
        return binding.root
    }

    override fun onDetach() {
        // This runs in onDetach, after onDestroyView has already cleared the binding.
        presenter?.onViewFinishing()
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        // Because the search starts in onStart rather than onCreate, each return to the started
        // state runs a new search.
        performFlightsSearch(callback.requestModel)
    }

    override fun onStop() {
        super.onStop()
        binding.resultsWaiting.onStop()
    }

    override fun onResume() {
        super.onResume()
        binding.resultsWaiting.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no arguments were set, and the cast throws if
        // "SEARCH_OPTIONS_DATA" is missing.
        val searchOption = requireArguments().getSerializable("SEARCH_OPTIONS_DATA") as SearchOptions
        presenter?.onViewCreated(searchOption.flightSegments, searchOption.travelType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The widget is destroyed before the binding is released, because after that it can no
        // longer be reached.
        binding.resultsWaiting.onDestroy()
        _binding = null
    }

    override fun setDestinationsNames(destinationsNames: String) {
        binding.resultsWaiting.setDestinations(destinationsNames)
    }

    override fun initWaitingView() {
        binding.resultsWaiting.init()
    }

    override fun setUpBackgroundUrl(iata: String) {
        val backgroundImage = ViewUtils.getSearchImage(requireActivity(), iata)
        binding.resultsWaiting.setBackgroundUrl(backgroundImage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancelled result finishes the host activity, whatever the request code was.
        if (resultCode == Activity.RESULT_CANCELED) {
            requireActivity().finish()
        }
    }

    private fun performFlightsSearch(itinerarySearchRequest: ItinerarySearchRequest) {
        val searchOptions = requireArguments().getSerializable("SEARCH_OPTIONS_DATA") as SearchOptions
        val search = dependencyInjector.provideSearchMapper().from(searchOptions)
        presenter?.onPerformSearchCase(itinerarySearchRequest, search)
    }

    /**
     * SEARCH_TIMEOUT shows a timeout dialog. Every other error code is tracked and opens the
     * no-connection activity, and its result comes back to onActivityResult.
     */
    override fun processSearchError(error: MslError) {
        if (error.errorCode == ErrorCode.SEARCH_TIMEOUT) {
            Util.showTimeoutException(fragmentManager, Step.SEARCH)
        } else {
            presenter?.trackEventErrorNoConnection()
            CaltarixNoConnectionActivity.launch(this, 311)
        }
    }

    override fun showSearch(response: SearchStatusResponse) {
        // If the mapper is unset or parse returns null, nothing is shown and nothing is forwarded.
        val flightSearchResponse = searchResultsPageMapper?.parse(response)
        flightSearchResponse?.let { nonNullResponse ->
            val dialogFragment =
                MSLErrorUtilsDialogFragment.newInstance(
                    nonNullResponse.messages,
                    nonNullResponse.error
                )
            // A non-null dialog means the response carries an error to show, and then the results
            // are not passed on.
            if (dialogFragment != null) {
                // show commits a fragment transaction, which throws after the state is saved, so
                // in that case the dialog is skipped and the response is dropped.
                if (!isStateSaved) {
                    dialogFragment.setParentScreen(Step.RESULTS.toString())
                    dialogFragment.show(parentFragmentManager, dialogFragment.code)
                }
            } else {
                // travelType is taken from the host's searchOptions, not from the fragment's
                // arguments.
                nonNullResponse.travelType = callback.searchOptions.travelType
                callback.onFlightsRequestSuccess(nonNullResponse)
            }
        }
    }

    override fun showFlexibleDates(flexDates: FlexibleDates) {
        callback.onFlexibleDatesSuccess(flexDates)
    }

    override fun setOriginAndDestination(
        segmentsCoordinates: List<Coordinates>,
        cityNames: List<String?>,
    ) {
        binding.resultsWaiting.setOriginAndDestination(segmentsCoordinates, cityNames)
    }
}

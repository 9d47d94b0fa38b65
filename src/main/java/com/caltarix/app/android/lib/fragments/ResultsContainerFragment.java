/*
 * Shows the flight search results list and answers the results presenter's view callbacks. In
 * onCreate it reads the SearchOptions argument, gets its collaborators from the application's
 * dependency injector, and applies pre-filters. The pre-filters are airport, direct-flight and
 * airline codes, and each one narrows the presenter's filtered itinerary list in turn. When the
 * presenter asks for rendering, renderList builds a paged adapter over a copy of the itineraries,
 * reordered by getFareItinerary, and a ResultsCallback that scrolls the list and toggles the
 * floating filters button. State shared across calls includes the widening cities and flags
 * written during pre-filtering, which showCitiesWidening reads later. The segments and itinerary
 * stored by the presenter's setters are read later by continueFlow and showNextActivity.
 */
package com.caltarix.app.android.lib.fragments;

import android.animation.AnimatorInflater;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.caltarix.app.android.bookingflow.results.FiltersSummaryView;
import com.caltarix.app.android.bookingflow.results.FlexibleDatesBottomSheetDialog;
import com.caltarix.app.android.bookingflow.results.FloatingFiltersButton;
import com.caltarix.app.android.bookingflow.results.FullTransparencyBottomSheetDialog;
import com.caltarix.app.android.bookingflow.results.ResultsCallback;
import com.caltarix.app.android.bookingflow.results.SegmentTopPositionCalculator;
import com.caltarix.app.android.bookingflow.results.cards.viewholders.ResultHolder;
import com.caltarix.app.android.bookingflow.results.cards.viewholders.ResultsCoordinator;
import com.caltarix.app.android.bookingflow.results.datasource.ResultMemoryDataSource;
import com.caltarix.app.android.bookingflow.results.tracking.OdiRatingTracker;
import com.caltarix.app.android.bookingflow.results.view.mapper.ResultToUiModelMapper;
import com.caltarix.app.android.helper.WideningHelper;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.activities.SearchResultsActivity;
import com.caltarix.app.android.lib.config.SearchOptions;
import com.caltarix.app.android.lib.models.FiltersSelected;
import com.caltarix.app.android.lib.modules.Filters;
import com.caltarix.app.android.lib.ui.widgets.TopBriefWidget;
import com.caltarix.app.android.lib.utils.CollectionMethodComparator;
import com.caltarix.app.android.view.WideningMessageView;
import com.caltarix.app.android.view.custom.MoveUpwardAndScrollAwareBehavior;
import com.caltarix.app.android.view.custom.search.SearchMapper;
import com.caltarix.bookingflow.entity.dc.FlightSegment;
import com.caltarix.bookingflow.entity.dc.response.CollectionEstimationFeesDTO;
import com.caltarix.bookingflow.entity.dc.response.CollectionMethod;
import com.caltarix.bookingflow.entity.dc.response.CollectionMethodKeyPrice;
import com.caltarix.bookingflow.entity.dc.response.CollectionMethodLegend;
import com.caltarix.bookingflow.entity.dc.response.CollectionMethodWithPrice;
import com.caltarix.bookingflow.entity.dc.response.FareItinerary;
import com.caltarix.bookingflow.entity.dc.response.FlightSearchResponse;
import com.caltarix.bookingflow.entity.shoppingcart.response.PricingMode;
import com.caltarix.bookingflow.results.entity.FlexibleDateInfo;
import com.caltarix.bookingflow.results.entity.FlexibleDates;
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.CreateShoppingCartRequestModel;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.executors.PostExecutionThread;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.entities.Carrier;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.Step;
import com.caltarix.domain.entities.bookingflow.SegmentWrapper;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.geo.LocationDescriptionType;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;
import com.caltarix.presentation.bookingflow.results.ResultsContainerPresenter;
import com.caltarix.presentation.bookingflow.results.model.CardType;
import com.caltarix.presentation.bookingflow.results.model.ResultCardUiModel;
import com.caltarix.presentation.bookingflow.results.model.SummaryOpenParams;
import com.caltarix.presentation.cards.model.Card;
import com.caltarix.prime.freetrial.view.PrimeFreeTrialTabLayout;
import com.caltarix.prime.primedays.view.PrimeDaysResultsCountdownBannerView;
import com.caltarix.prime.primedays.view.SpecialDaysBannerProvider;
import com.caltarix.prime.primedays.view.SpecialDaysBannerView;
import com.caltarix.ui.adapter.decoration.OffsetItemDecoration;
import com.caltarix.ui.dialog.BlackDialog;
import com.caltarix.ui.view.snackbars.CustomizedSnackbar;
import com.caltarix.ui.widgets.cards.CardHolder;
import com.caltarix.ui.widgets.cards.CardsPagedAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ResultsContainerFragment extends Fragment implements ResultsContainerPresenter.View, FloatingFiltersButton.OnFiltersButtonClickListener {
    /**
     * Public keys and request code exposed to other classes.
     */
    public static final String SHOW_FULL_TRANSPARENCY_DIALOG = "show_fulltransparency_dialog";
    public static final String FULL_TRANSPARENCY_FIRST_TIME = "FULL_TRANSPARENCY_FIRST_TIME";
    public static final int RESULT_FROM_FILTER = 451;

    /**
     * Index of the first segment group, passed to the airport filters.
     */
    private static final int FIRST_POSITION = 0;
    /**
     * Flexible dates are offered only when there are more dates than this.
     */
    private static final int ONE_DATE = 1;
    /**
     * Offset passed to scrollToPositionWithOffset, so the scrolled card stops this far below the
     * top of the list.
     */
    private static final int OFFSET_ON_SCROLL = 20;
    /**
     * Number of off-screen result views the RecyclerView keeps for reuse.
     */
    private static final int RESULTS_TO_CACHE = 15;
    /**
     * Paging page size; the initial load hint is twice this, so 30 cards load first.
     */
    private static final int PAGE_SIZE = 15;
    /**
     * Duration handed to the full transparency snackbar.
     */
    private static final int SNACKBAR_DURATION = 9000;

    private RecyclerView recycler;
    private CardsPagedAdapter adapter;

    /**
     * Attached to the floating filters button; the results callback disables it while all segments
     * are selected and enables it again otherwise.
     */
    private MoveUpwardAndScrollAwareBehavior moveUpwardAndScrollAwareBehavior = new MoveUpwardAndScrollAwareBehavior();

    private SearchOptions searchOptions;
    /**
     * Set from outside through setFullTransparency; it selects the mapper mode and makes onResume
     * show the snackbar.
     */
    private boolean mIsFullTransparency;
    private SearchResultsActivity parentActivity;
    /**
     * Written by calculateOdiRatingAndTrack and read when the data source is built, so
     * getFareItinerary must run before buildPagedList.
     */
    private boolean isCheapestFirst;

    /**
     * Widening state filled by the airport pre-filter: the cities to name and whether the
     * departure or arrival airport filter matched nothing and the wider list was kept.
     */
    private City wideningArrivalCity;
    private City wideningDepartureCity;
    private boolean wideningArrivalFound;
    private boolean wideningDepartureFound;
    private FullTransparencyBottomSheetDialog fullTransparencyBottomSheetDialog;
    private CustomizedSnackbar customizedSnackbar;

    /**
     * Set by the presenter through the setters below and handed back to it in continueFlow and
     * showNextActivity.
     */
    private List<SegmentWrapper> segmentsWrapperSelected;
    private FareItinerary itineraryResultSelected;
    /**
     * Index of the rated itinerary before it is moved to the front, recorded on the creation pass
     * and reported with each rating event.
     */
    private int odiRatingOriginalPosition = 0;
    /**
     * Prefilter key whose value is a comma-separated list of carrier codes.
     */
    private static final String PREFILTERS_AIRLINESCODES = "airlinescodes";
    /**
     * Itineraries with at least this many tickets left are counted as "noshown" in the seats-left
     * event.
     */
    private static final Integer MAX_TICKETS_LEFT = 9;

    private OdiRatingTracker odiRatingTracker;
    /**
     * Only this many results, counted from the top of the list, are counted for the seats-left
     * event.
     */
    private static final int TRACK_RANGE_TICKETS = 10;

    private WideningMessageView wideningMessageView;
    private PrimeFreeTrialTabLayout primeFreeTrialToolbar;
    private FloatingFiltersButton floatingFiltersButton;
    private BlackDialog flightsDialog;
    private Market market;
    private AndroidDependencyInjector injector;
    private ABTestController abTestController;

    private TrackerController tracker;

    private ResultsContainerPresenter presenter;

    /**
     * Stores the options under the key that initDependencies reads back, so SearchOptions must
     * stay Serializable.
     */
    public static ResultsContainerFragment newInstance(SearchOptions searchOptions) {
        ResultsContainerFragment fragment = new ResultsContainerFragment();
        Bundle args = new Bundle();
        args.putSerializable("SEARCH_OPTIONS_DATA", searchOptions);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDependencies(savedInstanceState);
        applyPreFilters();
    }

    /**
     * The application must be a CaltarixApp; the presenter receives this fragment as its view
     * together with the host activity.
     */
    private void initDependencies(Bundle savedInstanceState) {
        injector = ((CaltarixApp) getActivity().getApplication()).getDependencyInjector();
        searchOptions = (SearchOptions) getArguments().getSerializable("SEARCH_OPTIONS_DATA");
        flightsDialog = new BlackDialog(getActivity(), true);
        tracker = injector.provideTrackerController();
        market = injector.provideConfigurationInjector().provideConfiguration().getCurrentMarket();
        abTestController = injector.provideABTestController();
        odiRatingTracker = injector.provideOdiRatingTracker();
        presenter = injector.provideResultsContainerPresenter(this,
                this.requireActivity());
    }

    /**
     * The message view lives in the activity layout and is cast to TextView.
     */
    private void hideMessage() {
        View viewById = parentActivity.findViewById(R.id.message);
        ((TextView) viewById).setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (customizedSnackbar != null && customizedSnackbar.isShown()) {
            customizedSnackbar.dismiss();
        }
        if (fullTransparencyBottomSheetDialog != null && fullTransparencyBottomSheetDialog.isShowing()) {
            fullTransparencyBottomSheetDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onViewDestroyed();
        if (wideningMessageView != null) {
            wideningMessageView.cleanUp();
        }
    }

    /**
     * Each filter starts from getResultsToFilter, which returns the list left by the previous
     * filter. The filters therefore stack: an airport filter that keeps 20 of 60 results leaves
     * the direct-flight filter working on those 20.
     */
    private void applyPreFilters() {
        if (checkSearchForAirport()) {
            filterResultsByAirport();
        }
        if (searchOptions.isDirectFlight()) {
            filterResultsByDirectFlights();
        }
        if (searchOptions.getPrefilters().containsKey(PREFILTERS_AIRLINESCODES)) {
            String airlinesCodes = searchOptions.getPrefilters().get(PREFILTERS_AIRLINESCODES);
            filterResultsByAirlines(airlinesCodes);
        }
    }

    /**
     * Returns true as soon as any segment has an airport, rather than a city, at either end.
     */
    private boolean checkSearchForAirport() {
        for (FlightSegment flightSegment : searchOptions.getFlightSegments()) {
            if (flightSegment.getDepartureCity().getGeoNodeType() == LocationDescriptionType.AIRPORT
                    || flightSegment.getArrivalCity().getGeoNodeType() == LocationDescriptionType.AIRPORT) {
                return true;
            }
        }
        return false;
    }

    /**
     * Round trips and any other travel type not listed share the default branch; the result
     * replaces the presenter's filtered list.
     */
    private void filterResultsByAirport() {
        List<FareItinerary> listFiltered;
        switch (searchOptions.getTravelType()) {
            case SIMPLE:
                listFiltered = filterResultsBySearchSimpleTrip(getResultsToFilter());
                break;
            case MULTIDESTINATION:
                listFiltered = filterResultsBySearchMultipleStopTrip(getResultsToFilter());
                break;
            default:
                listFiltered = filterResultsBySearchRoundTrip(getResultsToFilter());
                break;
        }
        presenter.setItineraryResultsFiltered(listFiltered);
    }

    /**
     * Only the first segment is checked. An airport filter with no match keeps the previous list
     * and sets the widening flag. For example, if none of 40 results leaves from the searched
     * airport, all 40 stay and wideningDepartureFound becomes true; the arrival filter then runs
     * on those 40.
     */
    private List<FareItinerary> filterResultsBySearchSimpleTrip(List<FareItinerary> listFiltered) {
        City departureCity = searchOptions.getFlightSegments().get(0).getDepartureCity();
        City arrivalCity = searchOptions.getFlightSegments().get(0).getArrivalCity();
        wideningArrivalCity = arrivalCity;
        wideningDepartureCity = departureCity;
        if (isAirport(departureCity)) {
            List<FareItinerary> listDepartureAir = Filters.getFilterDepartureAtIndexSegmentGroup(departureCity.getIataCode(), listFiltered, FIRST_POSITION);
            if (listDepartureAir.isEmpty()) {
                wideningDepartureFound = true;
            } else {
                listFiltered = listDepartureAir;
            }
        }
        if (isAirport(arrivalCity)) {
            List<FareItinerary> listArrivalAir = Filters.getFilterArrivalAtIndexSegmentGroup(arrivalCity.getIataCode(), listFiltered, FIRST_POSITION);
            if (listArrivalAir.isEmpty()) {
                wideningArrivalFound = true;
            } else {
                listFiltered = listArrivalAir;
            }
        }
        return listFiltered;
    }

    /**
     * Segment group 1 is the return leg; the second check runs only if the first one kept
     * something, and an empty result at either step keeps the prior list and sets the flag.
     */
    private List<FareItinerary> filterResultsBySearchRoundTrip(List<FareItinerary> listFiltered) {
        City departureCity = searchOptions.getFlightSegments().get(0).getDepartureCity();
        City arrivalCity = searchOptions.getFlightSegments().get(0).getArrivalCity();
        wideningArrivalCity = arrivalCity;
        wideningDepartureCity = departureCity;
        if (isAirport(departureCity)) {
            // The outbound leg departs from the airport and the return leg arrives at it
            List<FareItinerary> listDepartureAir = Filters.getFilterDepartureAtIndexSegmentGroup(departureCity.getIataCode(), listFiltered, FIRST_POSITION);
            if (!listDepartureAir.isEmpty()) {
                listDepartureAir = Filters.getFilterArrivalAtIndexSegmentGroup(departureCity.getIataCode(), listDepartureAir, 1);
            }
            if (listDepartureAir.isEmpty()) {
                wideningDepartureFound = true;
            } else {
                listFiltered = listDepartureAir;
            }
        }
        if (isAirport(arrivalCity)) {
            // Matching the arrival airport means the outbound leg lands there and the return leg
            // leaves from it.
            List<FareItinerary> listArrivalAir = Filters.getFilterArrivalAtIndexSegmentGroup(arrivalCity.getIataCode(), listFiltered, FIRST_POSITION);
            if (!listArrivalAir.isEmpty()) {
                listArrivalAir = Filters.getFilterDepartureAtIndexSegmentGroup(arrivalCity.getIataCode(), listArrivalAir, 1);
            }
            if (listArrivalAir.isEmpty()) {
                wideningArrivalFound = true;
            } else {
                listFiltered = listArrivalAir;
            }
        }
        return listFiltered;
    }

    /**
     * Each segment index i filters segment group i, narrowing the same list across segments; local
     * flags per segment go to validateWideningMultiStop, which keeps only the first segment that
     * widened.
     */
    private List<FareItinerary> filterResultsBySearchMultipleStopTrip(List<FareItinerary> listFiltered) {
        for (int i = 0; i < searchOptions.getFlightSegments().size(); i++) {
            City departureCity = searchOptions.getFlightSegments().get(i).getDepartureCity();
            City arrivalCity = searchOptions.getFlightSegments().get(i).getArrivalCity();
            boolean wideningDeparture = false;
            boolean wideningArrival = false;
            if (isAirport(departureCity)) {
                List<FareItinerary> listDepartureAir = Filters.getFilterDepartureAtIndexSegmentGroup(departureCity.getIataCode(), listFiltered, i);
                if (listDepartureAir.isEmpty()) {
                    wideningDeparture = true;
                } else {
                    listFiltered = listDepartureAir;
                }
            }
            if (isAirport(arrivalCity)) {
                List<FareItinerary> listArrivalAir = Filters.getFilterArrivalAtIndexSegmentGroup(arrivalCity.getIataCode(), listFiltered, i);
                if (listArrivalAir.isEmpty()) {
                    wideningArrival = true;
                } else {
                    listFiltered = listArrivalAir;
                }
            }
            validateWideningMultiStop(wideningDeparture, wideningArrival, departureCity, arrivalCity);
        }
        return listFiltered;
    }

    /**
     * Replaces the filtered list with direct flights, or leaves it unchanged when there are none.
     */
    private void filterResultsByDirectFlights() {
        List<FareItinerary> listFiltered = getResultsToFilter();
        presenter.setItineraryResultsFiltered(getDirectFlights(listFiltered));
    }

    /**
     * Falls back to the input when no direct flight exists, so this filter never empties the list;
     * shouldShowStopOversWithDirectFlightsFilterSelected detects that case later.
     */
    private List<FareItinerary> getDirectFlights(List<FareItinerary> listFiltered) {
        List<FareItinerary> listDir = Filters.getFilterOnlyDirectFlight(listFiltered);
        return listDir.isEmpty() ? listFiltered : listDir;
    }

    private void filterResultsByAirlines(String airlinesCodes) {
        // Splits on commas and trims the whitespace around them, so "IB , VY" becomes ["IB",
        // "VY"].
        List<String> iso3codesList = Arrays.asList(airlinesCodes.split("\\s*,\\s*"));
        List<FareItinerary> listFiltered = getResultsToFilter();
        FiltersSelected filtersSelected;
        // When the activity already holds a selection, setCarriers below changes that same object,
        // even if no flight then matches.
        if (parentActivity.getFiltersSelected() != null) {
            filtersSelected = parentActivity.getFiltersSelected();
        } else {
            filtersSelected = new FiltersSelected();
        }
        List<Carrier> carriersToFilter = getCarriersToFilter(iso3codesList);
        if (carriersToFilter.size() != 0) {
            filtersSelected.setCarriers(carriersToFilter);
            List<FareItinerary> filteredList = getFlightsForAirlines(listFiltered, carriersToFilter);
            // The filter selection and the list are stored only when at least one itinerary
            // matches; otherwise the results stay as they were.
            if (filteredList.size() > 0) {
                parentActivity.setFiltersSelected(filtersSelected);
                presenter.setItineraryResultsFiltered(filteredList);
            }
        }
    }

    /**
     * Keeps the legend's carriers whose code equals one of the given codes exactly, in legend
     * order; unknown codes are dropped.
     */
    private List<Carrier> getCarriersToFilter(List<String> iso3codesList) {
        List<Carrier> legendList = parentActivity.getSearchResponse().getItineraryResultsPage().getLegend().getCarriers();
        List<Carrier> resultCarries = new ArrayList<>();
        for (Carrier carrier : legendList) {
            if (iso3codesList.contains(carrier.getCode())) {
                resultCarries.add(carrier);
            }
        }
        return resultCarries;
    }

    private List<FareItinerary> getFlightsForAirlines(List<FareItinerary> listFiltered, List<Carrier> carriersToFilter) {
        return Filters.getFilterOnlyByCarriers(carriersToFilter, listFiltered);
    }

    /**
     * A null filtered list is sent to tracking with the search options as JSON and yields an empty
     * list. An empty filtered list is treated as "no filter" and falls back to the full results.
     */
    private List<FareItinerary> getResultsToFilter() {
        List<FareItinerary> listFiltered = presenter.getItineraryResultsFiltered();
        if (listFiltered == null) {
            Gson gson = new Gson();
            String jsonSearchOptions = gson.toJson(searchOptions);
            presenter.trackNonFatalSearchOptions(jsonSearchOptions);
            listFiltered = new ArrayList<>();
        } else {
            listFiltered = listFiltered.size() != 0 ? listFiltered : presenter.getItineraryResults();
        }
        return listFiltered;
    }


    /**
     * The parameters shadow the fields. Both flags and the segment's cities are copied only while
     * neither field flag is set. If segment 0 needs no widening and segment 1 misses its arrival
     * airport, the message names segment 1, and later segments are ignored.
     */
    private void validateWideningMultiStop(boolean wideningDepartureFound, boolean wideningArrivalFound, City departureCity, City arrivalCity) {
        // Only the first segment that needs widening is kept
        if (wideningArrivalFound || wideningDepartureFound) {
            if (!this.wideningArrivalFound && !this.wideningDepartureFound) {
                this.wideningDepartureFound = wideningDepartureFound;
                this.wideningArrivalFound = wideningArrivalFound;

                this.wideningArrivalCity = arrivalCity;
                this.wideningDepartureCity = departureCity;
            }
        }
    }

    private boolean isAirport(City city) {
        return city.getGeoNodeType() == LocationDescriptionType.AIRPORT;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        parentActivity = (SearchResultsActivity) getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Enables the options menu and inflates the layout without attaching it; the view lookups
        // happen in onViewCreated.
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        setHasOptionsMenu(true);
        return layoutInflater.inflate(R.layout.layout_search_results_fragment, viewGroup, false);
    }

    @Override
    public void setUpPrimeResultsSwitch() {
        primeFreeTrialToolbar = parentActivity.findViewById(R.id.primeFreeTrialToolbar);
        parentActivity.findViewById(R.id.appBarLayout).setStateListAnimator(AnimatorInflater.loadStateListAnimator(getActivity(), R.animator.appbar_state_elevated_animator));
        parentActivity.getSupportActionBar().setElevation(0f);
        primeFreeTrialToolbar.setVisibility(View.VISIBLE);
        primeFreeTrialToolbar.setOnTabChangedListener(this::refreshList);
    }

    @Override
    public void showTripSummary() {
        parentActivity.initToolBar(Step.RESULTS);
    }

    @Override
    public void showTopBrief() {
        SearchMapper searchMapper = injector.provideSearchMapper();
        TopBriefWidget tbResults = (TopBriefWidget) getView().findViewById(R.id.topbrief_results);
        tbResults.initWidget(searchMapper.from(searchOptions), Step.RESULTS);
        tbResults.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupFlexibleDates(String flexibleDatePriceString) {

        TextView flexibleDatesButton = (TextView) getView().findViewById(R.id.flexibleDatesButton);

        if (mustShowFlexibleDates()) {
            flexibleDatesButton.setVisibility(View.VISIBLE);
            flexibleDatesButton.setText(flexibleDatePriceString);
            flexibleDatesButton.setOnClickListener(view -> showFlexibleDatesSheet());
            presenter.onFlexibleDatesShown();
        } else {
            flexibleDatesButton.setVisibility(View.GONE);
        }
    }

    /**
     * The searched date must be among the flexible dates and there must be more than one date.
     * Dates 10, 11, 12 with search date 11 give true; a single date 11 gives false.
     */
    private boolean mustShowFlexibleDates() {
        boolean isFixedOrigin = false;
        FlexibleDates flexibleDates = this.parentActivity.getFlexibleDates();
        List<FlexibleDateInfo> flexibleDateInfoList = flexibleDates.getDates();
        for (FlexibleDateInfo flexibleDateInfo : flexibleDateInfoList) {
            if (flexibleDateInfo.getDate().equals(flexibleDates.getSearchDate())) {
                isFixedOrigin = true;
                break;
            }
        }
        return (isFixedOrigin && flexibleDateInfoList.size() > ONE_DATE);
    }

    private void showFlexibleDatesSheet() {
        // Tracks the opening, then shows a sheet that closes on outside touch.
        tracker.trackAnalyticsEvent("flights_results", "flexible_dates", "flexible_dates_opened");
        FlexibleDatesBottomSheetDialog flexibleDatesSheet = new FlexibleDatesBottomSheetDialog(getActivity());
        flexibleDatesSheet.setCanceledOnTouchOutside(true);
        flexibleDatesSheet.setFlexibleDates(this.parentActivity.getFlexibleDates());
        flexibleDatesSheet.show();
    }

    @Override
    public void showFloatingFilterButton() {
        if (floatingFiltersButton == null) {
            return;
        }
        floatingFiltersButton.setVisibility(View.VISIBLE);
        floatingFiltersButton.setListener(this);
        ((CoordinatorLayout.LayoutParams) floatingFiltersButton.getLayoutParams()).setBehavior(moveUpwardAndScrollAwareBehavior);
        floatingFiltersButton.requestLayout();
    }

    @Override
    public void onFiltersClicked() {
        onFilterButtonClicked();
    }

    @Override
    public void onSortClicked() {

    }

    /**
     * Unlike showFloatingFilterButton, it does not check for a null button.
     */
    private void hideFloatingFilterButton() {
        floatingFiltersButton.setVisibility(View.GONE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wideningMessageView = (WideningMessageView) getView().findViewById(R.id.widening_message);
        floatingFiltersButton = (FloatingFiltersButton) getView().findViewById(R.id.floating_filters_button);
        recycler = (RecyclerView) getView().findViewById(R.id.results_list);
        recycler.setVisibility(View.VISIBLE);
        int totalPassengers = parentActivity.getPricingMode() == PricingMode.PER_PASSENGER ? searchOptions.getTotalPassengers() : 1;
        presenter.onViewCreated(searchOptions.getPrimeDealResultsTrackingParams(), totalPassengers);
    }

    @Override
    public void renderList(boolean isSpecialDayBannerVisible, SpecialDayInteractor.SpecialDaysCampaign specialDayCampaign, boolean compactResultsFeature) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        ResultsCoordinator coordinator = new ResultsCoordinator(buildResultsCallback(layoutManager));
        adapter = new CardsPagedAdapter(
                createHoldersBuilder(coordinator, isSpecialDayBannerVisible, specialDayCampaign),
                buildDiffCallback());
        coordinator.setAdapter(adapter);

        // Decorations accumulate on a RecyclerView, so the spacing is added only on the first
        // render.
        if (recycler.getItemDecorationCount() == 0) {
            configureItemDecoration(compactResultsFeature, recycler);
        }
        recycler.setItemViewCacheSize(RESULTS_TO_CACHE);
        recycler.setDrawingCacheEnabled(true);
        recycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(layoutManager);
        // Submits the first page list through refreshList.
        refreshList();
    }

    /**
     * Returns Unit so it can serve as the Kotlin tab-change listener. With no itineraries it shows
     * the no-results fragment instead of a list.
     */
    private Unit refreshList() {
        hideMessage();
        if (!isItineraryNull()) {
            parentActivity.saveCheapestPriceForLatestSearch();
            renderNewList();
        } else {
            parentActivity.showNoResultsFragment(false);
        }

        return Unit.INSTANCE;
    }

    private void renderNewList() {
        // The creation pass records the rating position and sets isCheapestFirst before
        // buildPagedList reads it.
        List<FareItinerary> freshItineraryResults = getFareItinerary(true);
        if (!freshItineraryResults.isEmpty()) {
            renderRecyclerItems(freshItineraryResults);
        } else {
            parentActivity.showNoResultsFragment(false);
        }
    }

    /**
     * Each call builds a new PagedList; the adapter's diff callback decides which cards change.
     */
    private void renderRecyclerItems(List<FareItinerary> itineraryList) {
        PagedList<Card<?>> pagedList = buildPagedList(itineraryList);
        adapter.submitList(pagedList);
    }

    /**
     * The compact layout passes the spacing in one offset slot only; the regular layout passes it
     * in two.
     */
    private void configureItemDecoration(boolean compactResultsFeature, RecyclerView recyclerView) {
        int spaceBetweenLayoutSizes = getResources().getDimensionPixelSize(R.dimen.common_size_one);
        if (compactResultsFeature) {
            recyclerView.addItemDecoration(new OffsetItemDecoration(0, 0, 0, spaceBetweenLayoutSizes));
        } else {
            recyclerView.addItemDecoration(new OffsetItemDecoration(0, spaceBetweenLayoutSizes, 0, spaceBetweenLayoutSizes));
        }
    }

    /**
     * The view type is a CardType ordinal, and the result maps it to a holder factory. Banners
     * ignore the parent, and an unknown type gets an empty View holder.
     */
    private Function1<? super Integer, ? extends Function1<? super ViewGroup, CardHolder>> createHoldersBuilder(
            ResultsCoordinator coordinator, boolean isSpecialDayBannerVisible, SpecialDayInteractor.SpecialDaysCampaign specialDayCampaign) {
        return (Integer viewType) -> {
            CardType cardType = CardType.values()[viewType];
            switch (cardType) {
                case PRIME_DAY_BANNER:
                    return (ViewGroup parent) -> provideSpecialDaysBanner(specialDayCampaign);
                case PRIME_DAY_COUNTDOWN:
                    return (ViewGroup parent) -> providePrimeDaysCountdownBanner();
                case FILTERS_SUMMARY:
                    return (ViewGroup parent) -> new CardHolder(new FiltersSummaryView(getActivity()), null);
                case RESULT:
                    return (ViewGroup parent) -> new ResultHolder(parent, coordinator);
                default:
                    return (ViewGroup parent) -> new CardHolder(new View(getActivity()), null);
            }
        };
    }

    /**
     * The banner is sized to the full width and its own height.
     */
    public CardHolder provideSpecialDaysBanner(SpecialDayInteractor.SpecialDaysCampaign specialDaysCampaign) {
        View view = SpecialDaysBannerProvider.INSTANCE.provideSpecialDaysBannerView(
                this.requireActivity(), specialDaysCampaign, SpecialDaysBannerView.Type.SUMMARY);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CardHolder(view, null);
    }

    public CardHolder providePrimeDaysCountdownBanner() {
        View view = new PrimeDaysResultsCountdownBannerView(this.requireActivity());
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CardHolder(view, null);
    }

    /**
     * Mapper settings follow the pricing mode, membership, prime tab and transparency at call
     * time. The data source pages the in-memory list: 15 per page, 30 initially, with
     * placeholders. Fetches run on the injected executor and notifications are posted to the
     * post-execution thread.
     */
    private PagedList<Card<?>> buildPagedList(List<FareItinerary> itineraryList) {
        final String locale = market.getLocale();
        final int totalPassengers = parentActivity.getPricingMode() == PricingMode.PER_PASSENGER
                ? searchOptions.getTotalPassengers()
                : 1;
        final boolean userIsAMember = parentActivity.userIsMember();
        TravelType travelType = parentActivity.getSearchResponse().getTravelType();
        // Without the prime toolbar the prime tab counts as not selected.
        boolean isPrimeTabSelected = primeFreeTrialToolbar != null ? primeFreeTrialToolbar.isPrimeTabSelected() : false;
        ResultToUiModelMapper mapper = injector.provideResultToUiModelMapper(
                travelType, totalPassengers, locale, mIsFullTransparency, userIsAMember, getActivity(),
                isPrimeTabSelected);
        PostExecutionThread postExecutionThread = injector.providePostExecutionThread();
        ExecutorService fetchExecutor = injector.provideThreadExecutor();
        ResultMemoryDataSource dataSource = new ResultMemoryDataSource(
                isNotMultiDestination(), isCheapestFirst, obtainTotalResults(), itineraryList,
                mapper, createClearFiltersCallback(), injector.provideABTestController(),
                injector.provideSpecialDayInteractor(requireActivity()));
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(PAGE_SIZE)
                .setInitialLoadSizeHint(PAGE_SIZE * 2)
                .setEnablePlaceholders(true)
                .build();
        return new PagedList.Builder<>(dataSource, config)
                .setFetchExecutor(fetchExecutor)
                .setNotifyExecutor(postExecutionThread::post)
                .build();
    }

    /**
     * Counts the unfiltered results, not the list handed to the data source.
     */
    private int obtainTotalResults() {
        return presenter.getItineraryResults().size();
    }

    /**
     * Given to the data source so a card can clear filters; the lambda returns null as its Unit.
     */
    private Function0<Unit> createClearFiltersCallback() {
        return () -> {
            clearFilters();
            return null;
        };
    }

    /**
     * Resets the activity's filter selection, restores the full results as the filtered list, and
     * has the activity recreate the fragment.
     */
    private void clearFilters() {
        final SearchResultsActivity activity = ((SearchResultsActivity) getActivity());
        activity.setFiltersSelected(new FiltersSelected());
        presenter.setItineraryResultsFiltered(presenter.getItineraryResults());
        activity.recreateFragmentWithCollectionMethods();
    }

    @Override
    public boolean isPrimeFareToggleSelected() {
        return primeFreeTrialToolbar != null ? primeFreeTrialToolbar.isPrimeTabSelected() : false;
    }

    @Override
    public void continueFlow(BigDecimal price, boolean isPrimeTabSelected) {
        presenter.onContinueFlow(
                isPrimeTabSelected, segmentsWrapperSelected, itineraryResultSelected,
                parentActivity.getSearchResponse(), price, getFareItinerary(false));
    }

    @Override
    public void trackOdiRating(int cheapestPosition, int maxPosition, List<? extends FareItinerary> fareItinerary, boolean fromCreation) {
        if (maxPosition < 0) {
            return;
        }
        int totalPassengers = parentActivity.getPricingMode() == PricingMode.PER_PASSENGER
                ? searchOptions.getTotalPassengers()
                : 1;
        FareItinerary cheapestItinerary = fareItinerary.get(cheapestPosition);
        FareItinerary selectedItinerary = fareItinerary.get(maxPosition);
        odiRatingTracker.track(cheapestItinerary, selectedItinerary,
                odiRatingOriginalPosition, maxPosition, totalPassengers, fromCreation);
    }

    /**
     * All-segments-selected scrolls the summary card OFFSET_ON_SCROLL below the top, freezes the
     * button behaviour and hides the button. The callback that follows restores both.
     */
    private ResultsCallback buildResultsCallback(LinearLayoutManager layoutManager) {
        return new ResultsCallback() {
            @Override
            public void onAllSegmentsSelected(int summaryPosition) {
                layoutManager.scrollToPositionWithOffset(summaryPosition, OFFSET_ON_SCROLL);
                moveUpwardAndScrollAwareBehavior.disableScrollBehaviour();
                onAcceptButtonShown();
            }

            @Override
            public void onContinueButtonClicked(int cardPosition) {
                // Returns early when the adapter has no card or model at that position.
                Card card = ((CardsPagedAdapter) recycler.getAdapter()).getItemAt(cardPosition);
                if (card == null) {
                    return;
                }
                ResultCardUiModel result = (ResultCardUiModel) card.getModel();
                if (result == null) {
                    return;
                }
                FareItinerary fareItinerary = (FareItinerary) result.getEntity();
                // The per-passenger price becomes the total and the itinerary's sort price the
                // crossed-out value, both as strings.
                String total = String.valueOf(parentActivity.calculatePricePerPassenger(fareItinerary));
                String crossedOut = String.valueOf(fareItinerary.getPrice().getSortPrice());
                presenter.onContinueButtonClicked(total, crossedOut, result, fareItinerary);
            }

            @Override
            public void onNotAllSegmentSelected() {
                moveUpwardAndScrollAwareBehavior.enableScrollBehaviour();
                onAcceptButtonHidden();
            }

            @Override
            public void onSummaryOpen(SummaryOpenParams expand, SummaryOpenParams collapse, SegmentTopPositionCalculator calculator) {
                // The calculator's correction is subtracted from the offset, so a correction of 50
                // scrolls to offset -30.
                int offsetCorrection = calculator.execute(expand, collapse);
                layoutManager.scrollToPositionWithOffset(collapse.getCardPosition(),
                        OFFSET_ON_SCROLL - offsetCorrection);
            }
        };
    }

    /**
     * Items match by equals. Contents match only when id, forceReloading, model, position, type
     * and weight all agree, so a change in any of them rebinds the card.
     */
    private DiffUtil.ItemCallback buildDiffCallback() {
        return new DiffUtil.ItemCallback<Card<?>>() {
            @Override
            public boolean areItemsTheSame(Card<?> oldItem, Card<?> newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(Card<?> oldItem, Card<?> newItem) {
                return oldItem.getId().equals(newItem.getId()) &&
                        oldItem.getForceReloading() == newItem.getForceReloading() &&
                        Objects.equals(oldItem.getModel(), newItem.getModel()) &&
                        oldItem.getPosition() == newItem.getPosition() &&
                        oldItem.getType().equals(newItem.getType()) &&
                        oldItem.getWeight() == newItem.getWeight();
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIsFullTransparency) {
            showFullTransparencySnackbar();
        }
    }

    @Override
    public void showCitiesWidening() {
        String message = getCitiesWideningMessage(wideningDepartureFound, wideningArrivalFound, wideningDepartureCity, wideningArrivalCity);
        if (message != null) {
            wideningMessageView.setText(message);
            wideningMessageView.showAndDismiss();
        }
    }

    @Override
    public void showNoDirectFlightsWidening(String message) {
        wideningMessageView.setText(message);
        wideningMessageView.showAndDismiss();
    }

    @Override
    public boolean shouldShowStopOversWithDirectFlightsFilterSelected() {
        return searchOptions.isDirectFlight() && !Filters.isThereDirectFlights(getFareItinerary(false));
    }

    /**
     * With both flags set, only the two city names are used. With one flag set, that airport's
     * name, city and IATA code are used. With neither set, it returns null.
     */
    private String getCitiesWideningMessage(boolean wideningDepartureFound, boolean wideningArrivalFound, City wideningDepartureCity, City wideningArrivalCity) {
        if (wideningDepartureFound && wideningArrivalFound) {
            return WideningHelper.getMessageForBothAirports(getContext(), wideningDepartureCity.getCityName(), wideningArrivalCity.getCityName());
        } else if (wideningArrivalFound) {
            String airportCode = wideningArrivalCity.getIataCode();
            String city = wideningArrivalCity.getCityName();
            String airport = wideningArrivalCity.getAirportName();
            return WideningHelper.getMessageForArrivalAirport(getContext(), airport, city, airportCode);
        } else if (wideningDepartureFound) {
            String airportCode = wideningDepartureCity.getIataCode();
            String city = wideningDepartureCity.getCityName();
            String airport = wideningDepartureCity.getAirportName();
            return WideningHelper.getMessageForDepartureAirport(getContext(), airport, city, airportCode);
        }
        return null;
    }

    /**
     * Copies the filtered list, or the full one when there is no filtered list, so reordering
     * never touches the presenter's lists. Unless MBL sorting is on, the rated itinerary moves to
     * the front. The seats-left event is tracked on every call.
     */
    public List<FareItinerary> getFareItinerary(boolean fromCreation) {
        List<FareItinerary> fareItineraryList;
        if (presenter.getItineraryResultsFiltered() != null) {
            fareItineraryList = new ArrayList<>(presenter.getItineraryResultsFiltered());
        } else {
            fareItineraryList = new ArrayList<>(presenter.getItineraryResults());
        }
        if (!isMblSortingEnabled()) {
            applyOdiRating(fareItineraryList, fromCreation);
        }
        trackTicketsLeft(fareItineraryList);
        return fareItineraryList;
    }

    /**
     * Needs both the A/B flag and the request model's mbl flag.
     */
    private Boolean isMblSortingEnabled() {
        return this.abTestController.isMblSortingEnabled() && parentActivity.getRequestModel().getMbl();
    }

    /**
     * Counts up to the first 10 results: no ticket count goes to noinfo, 9 or more to noshown,
     * anything else to shown. For counts null, 3, 9 and 12 the event reads
     * "seats_shown:1_noshown:2_noinfo:1_res:4".
     */
    private void trackTicketsLeft(List<FareItinerary> itineraryListToShow) {
        int itineraryWithSeats = 0;
        int itineraryWithoutSeats = 0;
        int itineraryWithInformation = 0;

        List<FareItinerary> fareItineraryListToAnalyze = itineraryListToShow.subList(0, Math.min(itineraryListToShow.size(), TRACK_RANGE_TICKETS));
        for (FareItinerary itinerary : fareItineraryListToAnalyze) {
            if (itinerary.getTicketsLeft() == null) {
                itineraryWithInformation += 1;
            } else if (itinerary.getTicketsLeft() >= MAX_TICKETS_LEFT) {
                itineraryWithoutSeats += 1;
            } else {
                itineraryWithSeats += 1;
            }
        }

        String message = String.format("seats_shown:%d_noshown:%d_noinfo:%d_res:%d", itineraryWithSeats, itineraryWithoutSeats, itineraryWithInformation, itineraryWithSeats + itineraryWithoutSeats + itineraryWithInformation);
        tracker.trackAnalyticsEvent("flights_results", "seats_left", message);

    }

    /**
     * Skipped for empty lists and multi-destination trips.
     */
    private void applyOdiRating(List<FareItinerary> itineraryList, boolean fromCreation) {
        if (!itineraryList.isEmpty() && isNotMultiDestination()) {
            int itineraryWithMaxOdiRatingPosition = calculateOdiRatingAndTrack(itineraryList, fromCreation);
            moveToFirstResult(itineraryList, itineraryWithMaxOdiRatingPosition);
        }
    }

    private boolean isNotMultiDestination() {
        return searchOptions.getTravelType() != TravelType.MULTIDESTINATION;
    }

    /**
     * Picks the greatest element by FareItinerary's natural ordering; indexOf returns the first
     * element equal to it. The creation pass stores that index and tracks it against position 0,
     * before the item is moved.
     */
    private int calculateOdiRatingAndTrack(List<FareItinerary> fareItineraryList, boolean fromCreation) {
        int cheapestPosition = fareItineraryList.indexOf(Collections.max(fareItineraryList));
        isCheapestFirst = cheapestPosition == 0;
        if (fromCreation) {
            odiRatingOriginalPosition = cheapestPosition;
            trackOdiRating(cheapestPosition, 0, fareItineraryList, true);
        }
        return cheapestPosition;
    }

    /**
     * Moves the chosen item to the front and keeps the rest in order: [A, B, C] with position 2
     * becomes [C, A, B].
     */
    private void moveToFirstResult(List<FareItinerary> fareItineraryList, int itineraryWithMaxOdiRatingPosition) {
        FareItinerary itineraryWithMaxOdiRating = fareItineraryList.remove(itineraryWithMaxOdiRatingPosition);
        fareItineraryList.add(0, itineraryWithMaxOdiRating);
    }

    /**
     * The && is evaluated before the ||. The method is true when both lists are null, or when a
     * filtered list exists but is empty.
     */
    private boolean isItineraryNull() {
        return (presenter.getItineraryResultsFiltered() == null) && (presenter.getItineraryResults() == null)
                || (presenter.getItineraryResultsFiltered() != null && presenter.getItineraryResultsFiltered().isEmpty());
    }

    /**
     * Takes effect on the next onResume and the next page list built.
     */
    public void setFullTransparency(boolean fullTransparency) {
        this.mIsFullTransparency = fullTransparency;
    }

    /**
     * Maps legend ids to collection methods; a repeated id keeps the last method. Only the first
     * fee estimation entry is read, so at least one entry must exist. Only credit card methods
     * with a known key are kept, sorted by CollectionMethodComparator.
     */
    public final List<CollectionMethodWithPrice> getCollectionMethodFees(FlightSearchResponse searchResponse) {
        Map<Integer, CollectionMethod> collectionMethodsMap = new HashMap<>();
        for (CollectionMethodLegend collectionMethodLegend : searchResponse.getItineraryResultsPage().getLegend().getCollectionMethods()) {
            collectionMethodsMap.put(collectionMethodLegend.getId(), collectionMethodLegend.getCollectionMethod());
        }

        List<CollectionMethodWithPrice> collectionMethodWithPrices = new ArrayList<>();
        CollectionEstimationFeesDTO collectionEstimationFees = searchResponse.getItineraryResultsPage().getLegend().getCollectionEstimationFees().get(0);
        for (CollectionMethodKeyPrice collectionMethodKeyPrice : collectionEstimationFees.getCollectionMethodFees()) {
            if (collectionMethodsMap.containsKey(collectionMethodKeyPrice.getCollectionMethodKey())) {
                CollectionMethod collectionMethodToAdd = collectionMethodsMap.get(collectionMethodKeyPrice.getCollectionMethodKey());
                if (collectionMethodToAdd != null && collectionMethodToAdd.getType() == CollectionMethodType.CREDITCARD) {
                    CollectionMethodWithPrice methodWithPriceToAdd = new CollectionMethodWithPrice();
                    methodWithPriceToAdd.setCollectionMethodKey(collectionMethodKeyPrice.getCollectionMethodKey());
                    methodWithPriceToAdd.setCollectionMethod(collectionMethodToAdd);
                    methodWithPriceToAdd.setPrice(collectionMethodKeyPrice.getPrice());
                    collectionMethodWithPrices.add(methodWithPriceToAdd);
                }
            }
        }
        Collections.sort(collectionMethodWithPrices, new CollectionMethodComparator());
        return collectionMethodWithPrices;
    }

    @Override
    public void initFullTransparencySnackBar(String title,
                                             String contentText) {
        fullTransparencyBottomSheetDialog = new FullTransparencyBottomSheetDialog(getContext());
        customizedSnackbar = new CustomizedSnackbar(getContext(), getView(), title, SNACKBAR_DURATION);
        customizedSnackbar.setAction(contentText, () -> {
            fullTransparencyBottomSheetDialog.show();
            return Unit.INSTANCE;
        });
    }

    /**
     * Does nothing before initFullTransparencySnackBar; each showing is tracked.
     */
    private void showFullTransparencySnackbar() {
        if (customizedSnackbar == null) {
            return;
        }
        customizedSnackbar.show();
        tracker.trackAnalyticsEvent("flights_results", "full_price_information", "bottombar_shown");
    }

    @Override
    public void showNextActivity(BigDecimal priceId, boolean isPrimeTabSelected) {
        dismissFlightsDialog();
        parentActivity.showNextActivity(priceId, isPrimeTabSelected, itineraryResultSelected.getFreeCancellationLimit());
    }

    /**
     * Called from the results callback when every segment is selected.
     */
    public void onAcceptButtonShown() {
        hideFloatingFilterButton();
    }

    public void onAcceptButtonHidden() {
        showFloatingFilterButton();

    }

    /**
     * The host may be gone, so a null activity is checked.
     */
    private void onFilterButtonClicked() {
        if (parentActivity != null) {
            parentActivity.onFiltersButtonClicked();
        }
    }

    @Override
    public void showFlightsDialog(String messageId) {
        flightsDialog.show(messageId);
    }

    /**
     * Dismisses only while the activity is alive and the dialog is actually showing.
     */
    private void dismissFlightsDialog() {
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()
                && flightsDialog.isShowing()) {
            flightsDialog.dismiss();
        }
    }

    @Override
    public void setSegmentsWrapperSelected(List<? extends SegmentWrapper> segmentsWrapperSelected) {
        this.segmentsWrapperSelected = (List<SegmentWrapper>) segmentsWrapperSelected;
    }

    @Override
    public void setItineraryResultSelected(FareItinerary itineraryResultSelected) {
        this.itineraryResultSelected = itineraryResultSelected;
    }

    @Override
    public void configureForShoppingCart(List<? extends SegmentWrapper> segments, CreateShoppingCartRequestModel shoppingCartCreateRequest, boolean unmanagedMktUser) {
        parentActivity.configureForShoppingCart((List<SegmentWrapper>) segments, shoppingCartCreateRequest, unmanagedMktUser);
    }
}

/*
 * Runs the flight search results screen. onCreate reads the search options from the intent, gets
 * its collaborators from the app's dependency injector, has the presenter build the request and
 * shows a waiting fragment. The presenter then calls back into the view methods here:
 * onFlightsRequestSuccess either parses the response and swaps in a results container fragment, or
 * shows a no-results fragment. The stored response, steps configuration and full-transparency flag
 * set during parsing are read later by pricing, the filters screen and the shopping-cart hand-off.
 * The hand-off needs configureForShoppingCart to run before showNextActivity.
 */
package com.caltarix.app.android.lib.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.caltarix.app.android.bookingflow.BookingInfoViewModel;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.config.SearchOptions;
import com.caltarix.app.android.lib.fragments.CaltarixSearchWaitingResultsFragment;
import com.caltarix.app.android.lib.fragments.ResultsContainerFragment;
import com.caltarix.app.android.lib.fragments.base.CaltarixNoResultsFragment;
import com.caltarix.app.android.lib.interfaces.CaltarixInterfaces;
import com.caltarix.app.android.lib.models.Airports;
import com.caltarix.app.android.lib.models.FiltersSelected;
import com.caltarix.app.android.lib.models.exceptions.NonValidAirportException;
import com.caltarix.app.android.lib.models.exceptions.NullCityException;
import com.caltarix.app.android.lib.models.transform.FlightSearchTransform;
import com.caltarix.app.android.lib.utils.CaltarixDateUtils;
import com.caltarix.app.android.lib.utils.ResultsPriceCalculator;
import com.caltarix.app.android.lib.utils.Util;
import com.caltarix.bookingflow.entity.dc.FlightSegment;
import com.caltarix.bookingflow.entity.dc.response.FareItinerary;
import com.caltarix.bookingflow.entity.dc.response.FlightSearchResponse;
import com.caltarix.bookingflow.entity.shoppingcart.response.FlowConfigurationResponse;
import com.caltarix.bookingflow.entity.shoppingcart.response.PricingMode;
import com.caltarix.bookingflow.entity.shoppingcart.response.StepsConfiguration;
import com.caltarix.bookingflow.results.entity.FlexibleDates;
import com.caltarix.bookingflow.results.entity.FlightSearchResults;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.CreateShoppingCartRequestModel;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.entities.Carrier;
import com.caltarix.domain.entities.Location;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.Section;
import com.caltarix.domain.entities.Step;
import com.caltarix.domain.entities.bookingflow.SegmentWrapper;
import com.caltarix.domain.entities.dc.CabinClass;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.geo.LocationDescriptionType;
import com.caltarix.domain.entities.prime.PrimeMembershipStatus;
import com.caltarix.domain.entities.search.RoundSegment;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.search.Segment;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.domain.entities.tracking.CustomDimension;
import com.caltarix.msl.model.flight.SearchProductType;
import com.caltarix.msl.model.flight.request.ItinerarySearchRequest;
import com.caltarix.msl.model.flight.request.ItinerarySegmentRequest;
import com.caltarix.msl.model.flight.request.LocationRequest;
import com.caltarix.presentation.bookingflow.results.SearchResultsPresenter;
import com.caltarix.presentation.bookingflow.search.model.SearchWidgetType;
import com.caltarix.presentation.bookingflow.search.model.SearchWidgetTypeMapper;
import com.caltarix.presentation.bookingflow.search.tracker.SearchTrackModel;
import com.caltarix.presentation.bookingflow.search.tracker.SearchTrackerFlowSession;
import com.caltarix.trip_summary_toolbar.presentation.view.TripSummaryToolbar;
import com.caltarix.ui.activities.LocaleAwareActivity;
import com.caltarix.ui.activities.ScreenTheme;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

public class SearchResultsActivity extends LocaleAwareActivity implements SearchResultsPresenter.View,
		CaltarixInterfaces.SearchListener, CaltarixSearchWaitingResultsFragment.Callback {
	/**
	 * Index of the first flight segment, used for the outbound leg and the departure city.
	 */
	private static final int FIRST = 0;
	/**
	 * Request code for the filters screen; onActivityResult routes an OK result with this code to
	 * filterResult.
	 */
	public static final int RESULT_FROM_FILTER = 451;
	/**
	 * Bundle key under which onSaveInstanceState stores the current fragment and onCreate fetches
	 * it again.
	 */
	private static final String FRAGMENT_TAG = "currentFragment";

	private AndroidDependencyInjector injector;

	private ExposedGetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor;

	/**
	 * Search parameters from the intent. configureForShoppingCart rewrites their segments and
	 * onBackPressed clears their prefilters before returning them.
	 */
	public SearchOptions mSearchOptions;
	/**
	 * The single fragment last placed by addFragment; it is removed before the next one is added
	 * and saved with the instance state.
	 */
	private Fragment currentFragment;
	private FiltersSelected mFiltersSelected;
	/**
	 * Set to an empty response or the presenter's results in createFlightsSearchRequestModel, then
	 * replaced by parseRequestResponse. The filters and cheapest-price code read its results page.
	 */
	private FlightSearchResponse mSearchResponse;
	/**
	 * Stays null until a response with a flow configuration arrives; getPricingMode passes it on
	 * unchanged.
	 */
	private List<StepsConfiguration> mStepsFlowConfiguration;
	private FlowConfigurationResponse mFlowConfigurationResponse;
	private Boolean mIsVirtualInterline;
	/**
	 * Starts as an empty object so getFlexibleDates has a value before any flexible-date result
	 * arrives.
	 */
	private FlexibleDates mFlexDates = new FlexibleDates();
	/**
	 * False until parseRequestResponse reads it from the results page; then copied into fragments
	 * and booking info.
	 */
	private boolean mIsFullTransparency;
	private CreateShoppingCartRequestModel mCreateShoppingCartRequestModel;
	private BookingInfoViewModel mBookingInfo;

	private SearchResultsPresenter presenter;
	private SessionController sessionController;
	private ResultsPriceCalculator resultsPriceCalculator;
	/**
	 * Filled in place by createFlightsSearchRequestModel and handed out by getRequestModel.
	 */
	private ItinerarySearchRequest requestModel;
	public CaltarixApp caltarixApp;
	private CrashlyticsController crashlyticsController;
	private TrackerController trackerController;
	private Market market;
	private Search search;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_results);

		// Requires intent extras holding a SearchOptions under this key; without extras
		// getExtras() returns null and the call throws.
		mSearchOptions = (SearchOptions) getIntent().getExtras().getSerializable("SEARCH_OPTIONS_DATA");

		// The injector must be set before any of the provide calls below.
		this.injector = ((CaltarixApp) this.getApplication()).getDependencyInjector();
		resultsPriceCalculator = injector.provideResultsPriceCalculator();
		sessionController = injector.provideSessionController();
		crashlyticsController = injector.provideCrashlyticsController();
		getPrimeMembershipStatusInteractor = injector.provideGetPrimeMembershipStatusInteractor();

		market = this.injector.provideConfigurationInjector().provideConfiguration().getCurrentMarket();

		trackerController = injector.provideTrackerController();

		presenter = injector.provideCaltarixSearchResultsPresenter(this);
		// initToolBar reads this mapped search, so it must be built before the toolbar is set up.
		search = injector.provideSearchMapper().from(mSearchOptions);

		Step currentStepToChange = Step.SEARCH;

		initToolBar(currentStepToChange);
		// The stored promo code is cleared each time the screen is created.
		resetPromocode();
		// createFlightsSearchRequestModel writes into this object, so it must exist before the
		// presenter is asked to build the request.
		this.requestModel = new ItinerarySearchRequest();
		// Kept for showNextActivity, which asks the app for the next screen's class.
		caltarixApp = (CaltarixApp) getApplication();
		this.presenter.createFlightsSearchRequestModel();

		// A fresh start shows the waiting fragment. On re-creation the fragment manager restores
		// the views, so only the options and the current fragment reference are recovered.
		if (savedInstanceState == null) {
			addWaitingFragment();
		} else {
			// The intent's options are kept when the saved bundle lacks this key.
			if (savedInstanceState.getSerializable("SEARCH_OPTIONS_DATA") != null) {
				mSearchOptions = (SearchOptions) savedInstanceState
						.getSerializable("SEARCH_OPTIONS_DATA");
			}

			// Restoring the reference lets addFragment remove it and onSaveInstanceState save it
			// again.
			currentFragment = getSupportFragmentManager().getFragment(savedInstanceState,
					 FRAGMENT_TAG);
		}
	}

	@Override
	public ScreenTheme provideScreenTheme() {
		return ScreenTheme.NO_ACTIONBAR;
	}

	/**
	 * The presenter configures the toolbar from the mapped search. The toolbar shows the given
	 * step with a callback that does nothing, then becomes the action bar. Its up button reaches
	 * onOptionsItemSelected as android.R.id.home.
	 */
	public void initToolBar(Step currentStepToChange) {
		this.presenter.onConfigureToolbar(search);
		TripSummaryToolbar toolbar = (TripSummaryToolbar) findViewById(R.id.toolbarResults);
		toolbar.show(currentStepToChange, () -> Unit.INSTANCE);
		toolbar.setVisibility(View.VISIBLE);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so returning from the filters or next screen sends the screen
		// events again.
		trackOnSearchResults();
	}

	// ################### Tracking ########################
	private void trackOnSearchResults() {
		presenter.trackAnalyticsScreenResultsPage();
		presenter.trackAnalyticsScreenWaitingPageOne();
		presenter.trackFolderNavigationType();
	}

	/**
	 * For implementing results
	 */
	@Override
	public final SearchOptions getSearchOptions() {
		return mSearchOptions;
	}

	/**
	 * Add a fragment to the actual view, and keep the instance.
	 *
	 * @param newFragment the fragment to show
	 */
	public final void addFragment(Fragment newFragment) {
		// Explicitly removes the old fragment, then replaces the container's content. Committing
		// with state loss lets this run after the state has been saved, for example when results
		// arrive in the background; such a transaction is not kept if the activity is restored.
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

		// Eliminar currentFragment de la pila
		if (currentFragment != null) {
			fragmentTransaction.remove(currentFragment);
		}

		newFragment.toString();

		this.currentFragment = newFragment;
		fragmentTransaction.replace(R.id.frame_fragment_results, newFragment);
		fragmentTransaction.commitAllowingStateLoss();
	}

	public final FlightSearchResponse getSearchResponse() {
		return mSearchResponse;
	}

	@Override
	public FlexibleDates getFlexibleDates() {
		return mFlexDates;
	}

	public final PricingMode getPricingMode() {
		// Before any response has set the steps configuration, the list passed here is null.
		return Util.getPriceTotalMode(Step.RESULTS, mStepsFlowConfiguration);
	}

	/**
	 * Maps each segment of the search options to a request segment. Any NullPointerException, such
	 * as a missing city, is reported as non-fatal, and the segments are rebuilt from the mapped
	 * search instead. A failure there propagates as NullCityException.
	 */
	private List<ItinerarySegmentRequest> getSegmentsFlightsRequest() throws NullCityException {
		try {
			return mSearchOptions.getFlightSegments().stream()
					.map(this::convertFlightSegmentToItinerarySegmentRequest)
					.collect(Collectors.toList());
		} catch (NullPointerException exception) {
			crashlyticsController.trackNonFatal(new NullCityException.FromSearchOptions());
			return getSegmentsFlightsRequestFromSearch();
		}
	}

	private ItinerarySegmentRequest convertFlightSegmentToItinerarySegmentRequest(
			FlightSegment flightSegment) {
		// Dereferences both cities, so a missing city throws the NullPointerException caught by
		// the caller.
		LocationRequest departure = new LocationRequest(
				flightSegment.getDepartureCity().getIataCode(),
				flightSegment.getDepartureCity().getCityName());
		LocationRequest destination = new LocationRequest(
				flightSegment.getArrivalCity().getIataCode(),
				flightSegment.getArrivalCity().getCityName());

		// The date stays null when no formatter is returned or the segment date is 0, which is
		// treated as unset.
		SimpleDateFormat sdf = CaltarixDateUtils.getGmtDateFormat(
				getResources().getString(R.string.templates__date_dapi), market.getLocale());
		String date = null;
		if (sdf != null && flightSegment.getDate() != 0L) {
			date = sdf.format(CaltarixDateUtils.createDate(flightSegment.getDate()));
		}

		// The constructor takes the date, then the destination, then the origin.
		return new ItinerarySegmentRequest(date, destination, departure);
	}

	private List<ItinerarySegmentRequest> getSegmentsFlightsRequestFromSearch()
			throws NullCityException {
		try {
			return getSegmentsFromSearch().stream()
					.map(this::convertSegmentToItinerarySegmentRequest)
					.collect(Collectors.toList());
		} catch (NullPointerException exception) {
			NullCityException nullCityException = new NullCityException.FromSearch();
			crashlyticsController.trackNonFatal(nullCityException);
			throw nullCityException;
		}
	}

	/**
	 * For a round trip, a return leg is appended that reverses the first segment's cities and uses
	 * its return date. For example, A→B going out with a return date d yields the segments A→B and
	 * B→A on d.
	 */
	private List<Segment> getSegmentsFromSearch() {
		List<Segment> segments = search.getSegments();
		if (search.getTravelType() == TravelType.ROUND) {
			RoundSegment segment = (RoundSegment) segments.get(FIRST);
			Segment returnSegment = new Segment();
			returnSegment.setOrigin(segment.getDestination());
			returnSegment.setDestination(segment.getOrigin());
			returnSegment.setOutboundDate(segment.getReturnDate());
			segments.add(returnSegment);
		}
		return segments;
	}

	private ItinerarySegmentRequest convertSegmentToItinerarySegmentRequest(Segment segment) {
		LocationRequest origin = new LocationRequest(
				segment.getOrigin().getIataCode(),
				segment.getOrigin().getCityName());
		LocationRequest destination = new LocationRequest(
				segment.getDestination().getIataCode(),
				segment.getDestination().getCityName());
		// A segment without an outbound date produces a request segment with a null date.
		final String outboundDate = segment.getOutboundDate() != null ?
				CaltarixDateUtils.getGmtDateFormat(
						getResources().getString(R.string.templates__date_dapi), market.getLocale())
						.format(segment.getOutboundDate()) : null;
		return new ItinerarySegmentRequest(outboundDate, destination, origin);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The current fragment is saved under FRAGMENT_TAG before super saves the state, so
		// onCreate can fetch it back.
		getSupportFragmentManager().putFragment(outState, FRAGMENT_TAG, currentFragment);

		presenter.onSaveInstanceState();

		super.onSaveInstanceState(outState);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// For OK results, codes 100 and 101 go to the current fragment, which must not be null,
		// and the filter code is handled here. A cancelled result with 311 behaves like back.
		if (resultCode == RESULT_OK) {
			if (requestCode == 100) {
				currentFragment.onActivityResult(requestCode, resultCode, data);
			} else if (requestCode == 101) {
				currentFragment.onActivityResult(requestCode, resultCode, data);
			} else if (requestCode == SearchResultsActivity.RESULT_FROM_FILTER) {
				this.filterResult(data);
			}
		} else if (resultCode == RESULT_CANCELED) {
			if (requestCode == 311) {
				onBackPressed();
			}
		}
	}

	// #####################################################
	//
	// Methods for selection is now a shopping cart call
	// and needs to get the flow configuration
	// #####################################################

	/**
	 * Configure class data for next step (shopping cart)
	 *
	 * @param segmentWrappers
	 * @param createShoppingCartRequestModel
	 * @param isVirtualInterline
	 */
	public final void configureForShoppingCart(List<SegmentWrapper> segmentWrappers,
			CreateShoppingCartRequestModel createShoppingCartRequestModel,
			Boolean isVirtualInterline) {
		// The booking info built below gets the transparency flag read in parseRequestResponse, so
		// it is meaningful only after results were parsed.
		mCreateShoppingCartRequestModel = createShoppingCartRequestModel;
		mIsVirtualInterline = isVirtualInterline;

		mBookingInfo = new BookingInfoViewModel();
		mBookingInfo.setSegmentsWrappers(segmentWrappers);
		mBookingInfo.setFullTransparency(mIsFullTransparency);

		// Each wrapper i rewrites flight segment i of the search options, so both lists must line
		// up by index and each wrapper needs at least one section. For sections X→Y departing d1
		// and Y→Z arriving a2, the segment gets date d1, arrival a2 and copies of both sections.
		for (int i = 0; i < mBookingInfo.getSegmentsWrappers().size(); i++) {
			SegmentWrapper segWrapper = mBookingInfo.getSegmentsWrappers().get(i);

			List<Section> segSections = segWrapper.getSectionsObjects();
			Section firstSec = segSections.get(0);
			Section lastSec = segSections.get(segSections.size() - 1);

			FlightSegment flightSegment = mSearchOptions.getFlightSegments().get(i);
			flightSegment.setDate(firstSec.getDepartureDate());
			flightSegment.setArrivalDate(lastSec.getArrivalDate());
			// The old sections are replaced rather than appended to.
			flightSegment.setSections(new ArrayList<>());

			for (Section sec : segSections) {
				com.caltarix.bookingflow.entity.dc.Section flightSection = new com.caltarix.bookingflow.entity.dc.Section();
				flightSection.setId(sec.getId());
				flightSection.setDepartureDate(sec.getDepartureDate());
				flightSection.setArrivalDate(sec.getArrivalDate());
				flightSection.setCarrier(String.valueOf(sec.getCarrier()));
				flightSection.setOperatingCarrier(String.valueOf(sec.getOperatingCarrier()));
				flightSection.setLocationFrom(sec.getLocationFrom());
				flightSection.setLocationTo(sec.getLocationTo());
				flightSegment.getSections().add(flightSection);
			}
		}
	}

	public final void showNextActivity(BigDecimal totalPrice, boolean isMember,
			Long summaryFreeCancellationLimit) {
		// Go to summary
		Step currentStepToChange = Step.RESULTS;
		// The target class comes from the app for the RESULTS step. The extras carry state set by
		// parseRequestResponse and configureForShoppingCart, which must run before this.
		Intent intent = new Intent(this, this.caltarixApp.getNextActivityClass(currentStepToChange));

		intent.putExtra("intentToSummary", currentStepToChange);
		intent.putExtra("flow_configuration_response", mFlowConfigurationResponse);

		intent.putExtra("SEARCH_OPTIONS_DATA", mSearchOptions);
		intent.putExtra("booking_info", mBookingInfo);
		intent.putExtra("create_shopping_cart_request", mCreateShoppingCartRequestModel);
		intent.putExtra("virtual_interline", mIsVirtualInterline);
		intent.putExtra("total_price_from_results", totalPrice);
		intent.putExtra("is_member_from_results", isMember);
		intent.putExtra("summary_free_cancellation_limit", summaryFreeCancellationLimit);

		startActivity(intent);
	}

	@Override
	public final void onFlightsRequestSuccess(FlightSearchResponse result) {
		// Only a non-empty result list is parsed; a null page, null list or empty list shows the
		// no-results fragment without an action bar.
		if (result.getItineraryResultsPage() != null
				&& result.getItineraryResultsPage().getItineraryResults() != null
				&& !result.getItineraryResultsPage().getItineraryResults().isEmpty()) {
			parseRequestResponse(result);

			trackerController.trackAnalyticsHit(new CustomDimension(38, String.valueOf(
					result.getItineraryResultsPage().getSearchId()), false));
		} else {
			showNoResultsFragment(false);
		}
	}

	@Override
	public void onFlexibleDatesSuccess(FlexibleDates result) {
		mFlexDates = result;
	}

	@Override
	public void showNoResultsFragment(boolean showActionBar) {
		// The travel type is mapped to a widget type for the no-results fragment.
		SearchWidgetTypeMapper mapper = new SearchWidgetTypeMapper();
		SearchWidgetType searchWidgetType = mapper.from(getSearchOptions().getTravelType());
		addFragment(CaltarixNoResultsFragment.newInstance(mSearchOptions, searchWidgetType,
				showActionBar, mIsFullTransparency));
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int i = item.getItemId();
		// The up arrow and the system back both end in onBackPressed. Super's result is returned
		// for every item.
		if (i == android.R.id.home) {
			sendEventTrackingGoBack();
			this.onBackPressed();
		} else if (i == R.id.edit_search) {
			sendEventTrackingEditSearch();
			navigateToEditSearch();
		}
		return super.onOptionsItemSelected(item);
	}

	private void navigateToEditSearch() {
		// Maps the current options rather than reusing the search built in onCreate, so changes to
		// mSearchOptions since then are included.
		Search search = injector.provideSearchMapper().from(mSearchOptions);
		injector.provideEditSearchPage().navigate(search);
	}

	public FiltersSelected getFiltersSelected() {
		return mFiltersSelected;
	}

	public final void setFiltersSelected(FiltersSelected filtersSelected) {
		this.mFiltersSelected = filtersSelected;
	}

	@Override
	public final void recreateFragmentWithCollectionMethods() {
		// Rebuilds the results container from the current options and transparency flag, replacing
		// whatever fragment is shown.
		ResultsContainerFragment resultsFragment = ResultsContainerFragment.
				newInstance(mSearchOptions);
		resultsFragment.setFullTransparency(mIsFullTransparency);
		addFragment(resultsFragment);
	}

	// #####################################################
	//
	// Private methods
	//
	// #####################################################

	//################### Tracking ########################
	private void sendEventTrackingGoBack() {
		this.trackerController.trackAnalyticsEvent("flights_results",
				"navigation_elements",
				"go_back");
	}

	private void sendEventTrackingEditSearch() {
		this.trackerController.trackAnalyticsEvent("flights_results",
				"searcher_flights",
				"click_change_search");
	}

	private void filterResult(Intent data) {
		// The returned filters are stored before the presenter is told, so the presenter can read
		// them through getFiltersSelected.
		FiltersSelected filtersSelected = (FiltersSelected) data.getSerializableExtra("FLIGHTS_FILTERS");
		setFiltersSelected(filtersSelected);
		presenter.onFilterResult();
	}

	private void parseRequestResponse(FlightSearchResponse result) {

		// Order matters: the response is stored, then normalized for the number of searched
		// segments, then given to the presenter before the fragment is created.
		mSearchResponse = result;
		FlightSearchTransform searchTransformer = new FlightSearchTransform();

		int numSegments = mSearchOptions.getFlightSegments().size();
		searchTransformer.makeFlightSearchResponseFriendly(result, numSegments);

		this.presenter.setResults(result, result.getItineraryResultsPage().getItineraryResults());

		// Create steps flow configuration list
		if (result.getFlowConfiguration() != null) {
			mStepsFlowConfiguration = result.getFlowConfiguration().getStepsConfiguration();
		}

		Log.i("CALTARIX APP", "Adding Results Fragment");
		ResultsContainerFragment resultsFragment = ResultsContainerFragment.newInstance(mSearchOptions);
		setFlowConfigurationResponse(result.getFlowConfiguration());
		// The flag is read from the page before being passed to the fragment and cached for later
		// fragments and booking info.
		mIsFullTransparency = result.getItineraryResultsPage().isFullTransparency();
		resultsFragment.setFullTransparency(mIsFullTransparency);
		addFragment(resultsFragment);
	}

	public void saveCheapestPriceForLatestSearch() {
		// Returns early when the list is empty; the stored response and its results page must be
		// non-null here.
		if (mSearchResponse.getItineraryResultsPage().getItineraryResults().isEmpty()) {
			return;
		}

		Search searchToStore = this.injector.provideSearchMapper().from(mSearchOptions);
		String locale = market.getLocale();
		// This can be -1 when the presenter has no cheapest trip; that value is saved and tracked
		// as is.
		float cheapestPrice = getCheapestPrice();
		injector.provideSaveSearchInteractor().execute(searchToStore, cheapestPrice, locale);

		trackSearchEventOnFacebookWithCheapestPrice(searchToStore, cheapestPrice);
	}

	public float getCheapestPrice() {

		FareItinerary cheapestTrip = presenter.getCheapestTrip();
		if (cheapestTrip == null) {
			// -1 marks that no cheapest trip was found.
			return -1;
		}
		return calculatePricePerPassenger(cheapestTrip);
	}

	private void trackSearchEventOnFacebookWithCheapestPrice(
			Search fbSearch, float cheapestPrice) {
		String currencyCode = market.getLocaleEntity().getCurrencyCode();
		SearchTrackModel searchTrackModel = this.injector.provideSearchTrackHelperMapper()
				.from(fbSearch, getSearchResponse());
		// The track model is kept in a shared session singleton for later steps, then the results
		// event is sent with the cheapest price and the market currency.
		SearchTrackerFlowSession.getInstance().setSearchTrackHelper(searchTrackModel);

		trackerController.trackSearchResultsReached(searchTrackModel.getFlightType(),
				searchTrackModel.getAdults(),
				searchTrackModel.getKids(),
				searchTrackModel.getInfants(),
				searchTrackModel.getOrigins(),
				searchTrackModel.getDestinations(),
				searchTrackModel.getDates(),
				searchTrackModel.getCabinClass(),
				searchTrackModel.wantsDirectFlights(),
				cheapestPrice,
				currencyCode);
	}

	public float calculatePricePerPassenger(FareItinerary cheapestTrip) {
		// The divider is 1 unless the results step is priced per passenger. With three passengers
		// in that mode it is 3.
		int divider = 1;
		if (getPricingMode() == PricingMode.PER_PASSENGER) {
			divider = mSearchOptions.getTotalPassengers();
		}
		return (float) resultsPriceCalculator.calculatePricePerPassenger(cheapestTrip, divider);
	}

	private void resetPromocode() {
		SharedPreferences sharedPref = getSharedPreferences(
				"com.caltarix.app.android.lib.shared_preferences", MODE_PRIVATE);
		// The key is removed from the app's private preferences; apply writes asynchronously.
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.remove("promocode_key");
		editor.apply();
	}

	@Override
	public void onBackPressed() {
		//Sends results data
		Intent result = new Intent();
		// Prefilters are cleared before the options are returned. The result is always RESULT_OK
		// and the activity finishes.
		mSearchOptions.getPrefilters().clear();
		result.putExtra("SEARCH_OPTIONS_DATA", mSearchOptions);
		setResult(RESULT_OK, result);
		finish();
	}

	public void addWaitingFragment() {
		Fragment waitingFragment = new CaltarixSearchWaitingResultsFragment();
		// The waiting fragment receives the same extras as this activity.
		waitingFragment.setArguments(getIntent().getExtras());
		addFragment(waitingFragment);
	}

	public void setFlowConfigurationResponse(FlowConfigurationResponse mFlowConfigurationResponse) {
		this.mFlowConfigurationResponse = mFlowConfigurationResponse;
	}

	public boolean userIsMember() {
		// The member flag is sent with the search request.
		PrimeMembershipStatus status = getPrimeMembershipStatusInteractor.invoke();
		return status.isPrimeOrPrimeMode();
	}

	//******* Filters Button
	// Delegate methods to handle the tapping of the filters' button which opens the filters view
	public void onFiltersButtonClicked() {
		openFiltersActivity();
		postGAEventLabelFiltersOpen();
	}

	private void postGAEventLabelFiltersOpen() {
		this.trackerController.trackAnalyticsEvent("flights_results",
				"results_list",
				"filters_open_clicks");
	}

	/**
	 * Airports are grouped by city using the first departure city and the arrival filter city. The
	 * legend's carriers are sorted in place, or an empty list is used. The result comes back with
	 * RESULT_FROM_FILTER and goes to filterResult.
	 */
	private void openFiltersActivity() {
		List<FlightSegment> flightSegments = mSearchOptions.getFlightSegments();
		List<Airports> airportsByCity = getAirportsGroupedByCity(
				flightSegments.get(FIRST).getDepartureCity(),
				getArrivalCityFilter(flightSegments));
		List<Carrier> carriersList = mSearchResponse.getItineraryResultsPage().
				getLegend().getCarriers();
		if (carriersList == null) {
			carriersList = new ArrayList<>();
		} else {
			Collections.sort(carriersList);
		}
		startActivityForResult(buildOpenFiltersActivityIntent(carriersList, airportsByCity),
				RESULT_FROM_FILTER);
	}

	private Intent buildOpenFiltersActivityIntent(List<Carrier> carriersList,
			List<Airports> airportsByCity) {
		CaltarixApp caltarixApp = (CaltarixApp) getApplication();
		final Intent intent = new Intent(this, caltarixApp.getFiltersActivityClass());
		intent.putExtra("intToFilters", mSearchOptions);
		intent.putExtra("FLIGHTS_FILTERS", mFiltersSelected);
		// The casts require ArrayList instances; the airports list is built as one here, and the
		// carriers list must be one from the legend.
		intent.putExtra("carriersList", (ArrayList<Carrier>) carriersList);
		intent.putExtra("AIRPORTS_BY_CITY", (ArrayList<Airports>) airportsByCity);
		return intent;
	}

	/**
	 * Only locations of type AIRPORT are kept, grouped under the title from getCityByLocation.
	 * Each group shares its list object with the map, so later additions through the map appear in
	 * the group. Groups are then sorted, and so are the airports inside each group. A null legend
	 * list yields an empty result.
	 */
	private List<Airports> getAirportsGroupedByCity(City departure, City arrivalFilter) {
		List<Airports> airportsGroupedByCity = new ArrayList<>();
		HashMap<String, List<Location>> airportsMap = new HashMap<>();
		List<Location> airportsList = mSearchResponse.getItineraryResultsPage().getLegend()
				.getLocations();
		if (airportsList != null) {
			for (Location airport : airportsList) {
				if (airport.getType().equalsIgnoreCase(LocationDescriptionType.AIRPORT.name())) {
					String airportCity = getCityByLocation(airport, departure, arrivalFilter);
					if (!airportsMap.containsKey(airportCity)) {
						airportsMap.put(airportCity, new ArrayList<>());
						Airports airportInCity = new Airports();
						airportInCity.setTitle(airportCity);
						airportInCity.setAirports(airportsMap.get(airportCity));
						airportsGroupedByCity.add(airportInCity);
						// The group's order is taken from the first airport seen for that title.
						airportInCity.setOrder(getAirportsOrder(airport, departure, arrivalFilter));
					}
					airportsMap.get(airportCity).add(airport);
				}
			}
			Collections.sort(airportsGroupedByCity);
			for (Airports airportsByOrigin : airportsGroupedByCity) {
				trackNullAirportNameForDiscover1168(airportsByOrigin);
				Collections.sort(airportsByOrigin.getAirports());
			}
		}
		return airportsGroupedByCity;
	}

	/**
	 * Each airport with a null name is reported as a non-fatal error; the list is not changed.
	 */
	private void trackNullAirportNameForDiscover1168(Airports airportsByOrigin) {
		for (Location airport : airportsByOrigin.getAirports()) {
			if (airport.getName() == null) {
				crashlyticsController.trackNonFatal(new NonValidAirportException(airport));
			}
		}
	}

	/**
	 * An origin match by city or airport code gives 1, a destination match gives 3, anything else
	 * 2. The origin is checked first, so an airport matching both gets 1. destinationFilter must
	 * be non-null unless the origin matches.
	 */
	private int getAirportsOrder(Location airport, City origin, City destinationFilter) {
		if (airport.getCityIataCode().equals(origin.getIataCode()) ||
				airport.getIataCode().equals(origin.getIataCode())) {
			return AirportOrder.FIRST_ORDER;
		} else if (airport.getCityIataCode().equals(destinationFilter.getIataCode()) ||
				airport.getIataCode().equals(destinationFilter.getIataCode())) {
			return AirportOrder.THIRD_ORDER;
		} else {
			return AirportOrder.SECOND_ORDER;
		}
	}

	/**
	 * The default title is the localized transit-airports text. The origin is matched by city
	 * name, the destination by city or airport code, and matching airports are titled with their
	 * own city name.
	 */
	private String getCityByLocation(Location airport, City origin, City destinationFilter) {
		String cityName = injector.provideLocalizableInteractor()
				.getString("airportfilterviewcontroller_titletransitairports");
		if (airport.getCityName().equals(origin.getCityName())) {
			cityName = airport.getCityName();
		} else if (airport.getCityIataCode().equals(destinationFilter.getIataCode())
				|| airport.getIataCode().equals(destinationFilter.getIataCode())) {
			cityName = airport.getCityName();
		}
		return cityName;
	}

	/**
	 * SIMPLE and ROUND use the first segment's arrival, MULTIDESTINATION uses the last segment's,
	 * and any other type yields null.
	 */
	private City getArrivalCityFilter(List<FlightSegment> flightSegments) {
		if (mSearchOptions.getTravelType() == TravelType.SIMPLE ||
				mSearchOptions.getTravelType() == TravelType.ROUND) {
			return flightSegments.get(FIRST).getArrivalCity();
		} else if (mSearchOptions.getTravelType() == TravelType.MULTIDESTINATION) {
			return flightSegments.get(flightSegments.size() - 1).getArrivalCity();
		}
		return null;
	}

	/**
	 * MAPI METHODES UTILS
	 */

	@Override
	public void createFlightsSearchRequestModel(FlightSearchResults flightSearchResults,
			boolean isMultiTrip) {
		// A null result is replaced by an empty response, so mSearchResponse is never left null
		// here.
		if (flightSearchResults == null) {
			mSearchResponse = new FlightSearchResponse();
		} else {
			mSearchResponse = flightSearchResults.getSearchResponse();
		}
		try {
			requestModel.setSearchMainProductType(SearchProductType.FLIGHT);
			requestModel.setNumAdults(mSearchOptions.getNumberOfAdults());
			requestModel.setNumChildren(mSearchOptions.getNumberOfKids());
			requestModel.setNumInfants(mSearchOptions.getNumberOfBabies());
			// When isMultiTrip is false the flag is left untouched rather than set to false.
			if (isMultiTrip) {
				requestModel.setMbl(Boolean.TRUE);
			}
			// The DEFAULT cabin is sent as null.
			if (mSearchOptions.getCabinClass() != CabinClass.DEFAULT) {
				requestModel.setCabinClass(mSearchOptions.getCabinClass());
			} else {
				requestModel.setCabinClass(null);
			}
			requestModel.setSegmentRequests(getSegmentsFlightsRequest());
			requestModel.setResident(mSearchOptions.isResident());
			requestModel.setIsMember(userIsMember());
			requestModel.setEntryPoint(mSearchOptions.getSearchSource());
			requestModel.setBuyPath(mSearchOptions.getBuyPath());
		} catch (NullCityException nullCityException) {
			finish();
		}
	}

	@Override
	public void renderMessage(String message) {
		TextView textMessage = findViewById(R.id.message);
		// The message is parsed as HTML before being shown.
		textMessage.setText(Html.fromHtml(message));
	}

	@Override
	public ItinerarySearchRequest getRequestModel() {
		return requestModel;
	}

	/**
	 * Sort ranks for airport groups: origin first, transit second, destination third. The private
	 * constructor stops instances from being made.
	 */
	public final class AirportOrder {
		public static final int FIRST_ORDER = 1;
		public static final int SECOND_ORDER = 2;
		public static final int THIRD_ORDER = 3;

		private AirportOrder() {}
	}

}

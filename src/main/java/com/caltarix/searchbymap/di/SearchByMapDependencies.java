/*
 * Gathers, as non-null provide methods, the outside objects the search-by-map feature needs from
 * its host, ranging from helpers and repositories to navigation pages and a search-update
 * callback. Most methods take no arguments. The two page providers need the current Activity, so
 * they can only be called once an activity exists.
 */
package com.caltarix.searchbymap.di;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.caltarix.data.helpers.PermissionsHelperInterface;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.core.storage.Store;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.location.LocationRequestType;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.search.SmoothSearch;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.repositories.EitherRepository;
import com.caltarix.searchbymap.data.SearchByMapFlightSuggestionsRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SearchByMapDependencies {

	@NonNull
	TrackerController provideTrackerController();

	@NonNull
	Executor provideExecutor();

	@NonNull
	Market provideMarket();

	@NonNull
	DateHelperInterface provideDateHelper();

	@NonNull
	PermissionsHelperInterface providePermissionsHelper();

	@NonNull
	Page<Search> provideResultsPage(@NonNull Activity activity);

	/**
	 * Like provideResultsPage this needs the Activity, but it is typed on SmoothSearch rather than
	 * Search.
	 */
	@NonNull
	Page<SmoothSearch> provideCitySelectionPage(@NonNull Activity activity);

	@NonNull
	EitherRepository<LocationRequestType, City> provideLocationRepository();

	@NonNull
	Store<City> provideFavouriteLocationStore();

	@NonNull
	SearchByMapFlightSuggestionsRepository provideSearchByMapFlightSuggestionsRepository();

	@NonNull
	ExposedGetPrimeMembershipStatusInteractor provideGetPrimeMembershipStatusInteractor();

	/**
	 * A plain Kotlin function from Search to Unit, so callers invoke it only for its side effect
	 * and get no result back.
	 */
	@NonNull
	Function1<Search, Unit> provideUpdateSearchInteractor();
}

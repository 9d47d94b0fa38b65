package com.caltarix.app.android.lib.activities;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.config.SearchOptions;
import com.caltarix.app.android.lib.consts.ScalesTypes;
import com.caltarix.app.android.lib.databinding.ActivityFiltersBinding;
import com.caltarix.app.android.lib.fragments.CaltarixFilterAirlinesFragment;
import com.caltarix.app.android.lib.fragments.CaltarixFilterAirportsFragment;
import com.caltarix.app.android.lib.fragments.CaltarixFilterStopsFragment;
import com.caltarix.app.android.lib.fragments.CaltarixFilterTimesFragment;
import com.caltarix.app.android.lib.models.Airports;
import com.caltarix.app.android.lib.models.FilterStopModel;
import com.caltarix.app.android.lib.models.FiltersSelected;
import com.caltarix.app.android.lib.modules.Filters;
import com.caltarix.bookingflow.entity.dc.response.FareItinerary;
import com.caltarix.domain.entities.Carrier;
import com.caltarix.presentation.bookingflow.results.FiltersPresenter;
import com.caltarix.ui.activities.LocaleAwareActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The results' filters: one tab each for airlines, airports, stops and times. Accepting applies
 * the chosen filters to the search results, stores the filtered list and returns the choice to
 * the results screen under "FLIGHTS_FILTERS".
 */
public class FiltersActivity extends LocaleAwareActivity implements FiltersPresenter.View {

  private static final String EXTRA_SEARCH_OPTIONS = "intToFilters";
  private static final String EXTRA_FILTERS = "FLIGHTS_FILTERS";
  private static final String EXTRA_CARRIERS = "carriersList";
  private static final String EXTRA_AIRPORTS = "AIRPORTS_BY_CITY";

  private SearchOptions searchOptions;
  private FiltersSelected filtersSelected;
  private List<Carrier> carriers;
  private List<Airports> listAirports;
  private List<FareItinerary> itineraryResults = new ArrayList<>();

  private FiltersPresenter presenter;
  private CaltarixFilterAirlinesFragment airlinesFragment;
  private CaltarixFilterAirportsFragment airportsFragment;
  private CaltarixFilterStopsFragment stopsFragment;
  private CaltarixFilterTimesFragment timesFragment;
  private Fragment currentFragment;

  @Override
  @SuppressWarnings("unchecked")
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityFiltersBinding binding = ActivityFiltersBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    Intent intent = getIntent();
    searchOptions = (SearchOptions) intent.getSerializableExtra(EXTRA_SEARCH_OPTIONS);
    filtersSelected = (FiltersSelected) intent.getSerializableExtra(EXTRA_FILTERS);
    carriers = (List<Carrier>) intent.getSerializableExtra(EXTRA_CARRIERS);
    listAirports = (List<Airports>) intent.getSerializableExtra(EXTRA_AIRPORTS);
    if (carriers == null) {
      carriers = new ArrayList<>();
    }
    if (listAirports == null) {
      listAirports = new ArrayList<>();
    }

    presenter = ((CaltarixApp) getApplication()).getDependencyInjector()
        .provideFiltersPresenter(this);
    presenter.onCreate();

    airlinesFragment = new CaltarixFilterAirlinesFragment();
    airportsFragment = new CaltarixFilterAirportsFragment();
    stopsFragment = new CaltarixFilterStopsFragment();
    timesFragment = new CaltarixFilterTimesFragment();
    getFragmentManager().beginTransaction().add(R.id.frame_container_filters, airlinesFragment).commitNow();
    currentFragment = airlinesFragment;

    View tabs = binding.filterTabsButtomFilters;
    tabs.findViewById(R.id.button_filter_tab_airlines).setOnClickListener(v -> showTab(airlinesFragment));
    tabs.findViewById(R.id.button_filter_tab_airports).setOnClickListener(v -> showTab(airportsFragment));
    tabs.findViewById(R.id.button_filter_tab_stops).setOnClickListener(v -> showTab(stopsFragment));
    tabs.findViewById(R.id.button_filter_tab_time).setOnClickListener(v -> showTab(timesFragment));
  }

  /**
   * A tab's fragment is added when the tab is first shown: until then its filter is not applied.
   */
  private void showTab(Fragment fragment) {
    if (fragment != currentFragment) {
      FragmentTransaction transaction = getFragmentManager().beginTransaction().hide(currentFragment);
      (fragment.isAdded() ? transaction.show(fragment) : transaction.add(R.id.frame_container_filters, fragment)).commitNow();
      currentFragment = fragment;
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_accept, menu);
    menu.findItem(R.id.item_accept).setTitle(((CaltarixApp) getApplication()).getDependencyInjector()
        .provideLocalizableInteractor().getString("common_ok"));
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.item_accept) {
      applyFilters();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * An airport group left with nothing selected (or the airports tab not yet opened) keeps the
   * screen on the airports tab.
   */
  private void applyFilters() {
    if (!airportsFragment.isAdded() || !airportsFragment.isAirportsSelectedValid()) {
      showTab(airportsFragment);
      return;
    }
    FiltersSelected selected = new FiltersSelected();
    selected.setCarriers(airlinesFragment.getSelectedCarriers());
    selected.setAirports(airportsFragment.getAirportsSelected());
    selected.setStops(stopsFragment.isAdded() ? stopsFragment.getFilterStopModels()
        : filtersSelected == null ? null : filtersSelected.getStops());
    selected.setTimes(timesFragment.isAdded() ? timesFragment.getFilterModels()
        : filtersSelected == null ? null : filtersSelected.getTimes());
    presenter.setItineraryResultsFiltered(Filters.applyFilters(selected, itineraryResults));

    Intent data = new Intent();
    data.putExtra(EXTRA_FILTERS, selected);
    setResult(RESULT_OK, data);
    finish();
  }

  @Override
  public void setResults(List<? extends FareItinerary> itineraryResults) {
    this.itineraryResults = itineraryResults != null ? (List<FareItinerary>) itineraryResults : new ArrayList<>();
  }

  /**
   * True when the stops chosen (or, before the stops tab has drawn, the stops already applied or
   * the search itself) allow flights with stops, so a stop-over airport has to be chosen.
   */
  public boolean requireStops() {
    List<FilterStopModel> stops = stopsFragment.isAdded() ? stopsFragment.getFilterStopModels()
        : new ArrayList<>();
    if (stops.isEmpty() && filtersSelected != null && filtersSelected.getStops() != null) {
      stops = filtersSelected.getStops();
    }
    if (stops.isEmpty()) {
      return !searchOptions.isDirectFlight();
    }
    for (FilterStopModel stop : stops) {
      if (stop.getScalesSelected().contains(ScalesTypes.ONE_SCALE)
          || stop.getScalesSelected().contains(ScalesTypes.MORE_SCALES)) {
        return true;
      }
    }
    return false;
  }

  public SearchOptions getSearchOptions() {
    return searchOptions;
  }

  public FiltersSelected getFiltersSelected() {
    return filtersSelected;
  }

  public List<Carrier> getCarriers() {
    return carriers;
  }

  public List<Airports> getListAirports() {
    return listAirports;
  }

  public List<FareItinerary> getItineraryResults() {
    return itineraryResults;
  }
}

/*
 * Hosts the screen for editing a flight search. It reads a Search from the launching intent, or
 * uses an empty one, and lets the presenter validate it. It then builds a toolbar, a view pager
 * and tabs around a SearchPagerAdapter that holds the form state of each page. Pickers opened from
 * the pages report back through onActivityResult, which hands each result to the adapter. The
 * adapter's state is saved as a serializable list and restored once the pager has been rebuilt.
 */
package com.caltarix.app.android.bookingflow.search;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.view.adapters.SearchPagerAdapter;
import com.caltarix.domain.bookingflow.data.BookingFlowRepository;
import com.caltarix.domain.entities.passengers.Passengers;
import com.caltarix.domain.entities.search.CabinClass;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.presentation.bookingflow.search.EditSearchPresenter;
import com.caltarix.ui.activities.LocaleAwareActivity;
import com.caltarix.ui.activities.ScreenTheme;
import com.caltarix.ui.extensions.DrawableUtils;
import com.caltarix.ui.extensions.ResourcesExtensionsKt;

import java.io.Serializable;
import java.util.List;

public class EditSearchView extends LocaleAwareActivity implements EditSearchPresenter.View {

  /**
   * Keeps up to two pages on each side of the current one alive, so switching tabs does not
   * rebuild those page views.
   */
  private static final int TWO_PAGES = 2;
  /**
   * Bundle key for the adapter's status list, written in onSaveInstanceState and read back in
   * restoreStatus.
   */
  private static final String CURRENT_STATUS = "CURRENT_STATUS";
  private static final String EXTRA_IS_ALREADY_OPEN = "IS_ALREADY_OPEN";

  private ViewPager viewPager;
  private SearchPagerAdapter adapter;
  private EditSearchPresenter presenter;
  private BookingFlowRepository bookingFlowRepository;

  /**
   * The enter animation is set before super.onCreate, and the presenter is created before the
   * search is validated. The pager is built from the validated search, not the raw intent value.
   * restoreStatus runs last because it needs the adapter that configureUI creates.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    AndroidDependencyInjector dependencyInjector =
        ((CaltarixApp) getApplication()).getDependencyInjector();
    overridePendingTransition(com.caltarix.ui.R.anim.slide_in_up,
        com.travellink.R.anim.hold);
    super.onCreate(savedInstanceState);
    bookingFlowRepository = dependencyInjector.provideBookingFlowRepository();
    presenter = dependencyInjector.provideEditSearchPresenter(this);
    Search searchOptions = loadSearchParams();
    configureUI(presenter.validateSearchOptions(searchOptions));
    presenter.create();
    restoreStatus(savedInstanceState);
  }

  @Override
  public ScreenTheme provideScreenTheme() {
    return ScreenTheme.NO_ACTIONBAR;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      presenter.toolbarBackPressed();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void setScreenTitle(String screenTitle) {
    getSupportActionBar().setTitle(screenTitle);
  }

  @Override
  public void goBack() {
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(com.travellink.R.anim.hold,
        com.caltarix.ui.R.anim.slide_out_down);
  }

  /**
   * Clears the booking-flow repository each time the screen returns to the foreground, after the
   * presenter has resumed.
   */
  @Override
  public void onResume() {
    super.onResume();
    presenter.resume();
    bookingFlowRepository.clear();
  }

  /**
   * The adapter's status is cast to Serializable, so the object it returns must implement it or
   * saving the state throws.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putBoolean(EXTRA_IS_ALREADY_OPEN, true);
    outState.putSerializable(CURRENT_STATUS, (Serializable) adapter.collectCurrentStatus());
    super.onSaveInstanceState(outState);
  }

  /**
   * Results that are not RESULT_OK are ignored. Request code 100 carries a city and 101 a date.
   * 502 carries both a passenger set and a cabin class, read from the PASSENGERS and CABIN_CLASS
   * extras. Any other code is ignored.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent output) {
    super.onActivityResult(requestCode, resultCode, output);
    if (resultCode != RESULT_OK) {
      return;
    }

    if (requestCode == 100) {
      adapter.processSelectedCity(output);
    } else if (requestCode == 101) {
      adapter.processSelectedDate(output);
    } else if (requestCode == 502) {
      adapter.setPassengers((Passengers) output.getSerializableExtra("PASSENGERS"));
      adapter.setCabinClass((CabinClass) output.getSerializableExtra("CABIN_CLASS"));
    }
  }

  /**
   * A missing SEARCH_OPTIONS_DATA extra gives a new empty Search instead of null, so validation
   * always receives an object.
   */
  private Search loadSearchParams() {
    Search searchOptions = (Search) getIntent().getSerializableExtra("SEARCH_OPTIONS_DATA");
    if (searchOptions == null) {
      searchOptions = new Search();
    }
    return searchOptions;
  }

  private void configureUI(Search searchOptions) {
    setContentView(com.travellink.R.layout.activity_search_new);
    configureToolbar();
    configurePager(searchOptions);
    configureTabs(viewPager);
  }

  private void configureToolbar() {
    setSupportActionBar((Toolbar) findViewById(com.travellink.R.id.toolbar));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    Drawable navigationIcon =
        DrawableUtils.getTintedDrawable(com.caltarix.ui.R.drawable.ic_close, ResourcesExtensionsKt.getAttributeColor(
            getResources(), io.smooch.ui.R.attr.colorControlNormal, getSupportActionBar().getThemedContext()), this);
    getSupportActionBar().setHomeAsUpIndicator(navigationIcon);
  }

  /**
   * The adapter is created only when none exists yet. It receives the pager before init and is
   * attached to the pager only after init has filled it with the search.
   */
  private void configurePager(Search searchOptions) {
    viewPager = (ViewPager) findViewById(com.travellink.R.id.viewPager);
    viewPager.setOffscreenPageLimit(TWO_PAGES);
    if (adapter == null) {
      adapter = new SearchPagerAdapter(this, true);
    }
    adapter.setViewPager(viewPager);
    adapter.init(searchOptions, false);
    viewPager.setAdapter(adapter);
    setInitialScreen(searchOptions);
  }

  /**
   * A search with no travel type opens on the round-trip form.
   */
  private void setInitialScreen(Search searchOptions) {
    TravelType travelType = searchOptions.getTravelType();
    travelType = travelType == null ? TravelType.ROUND : travelType;
    adapter.showUIFor(travelType);
  }

  /**
   * Tabs are bound after the adapter is set, so they take their count and titles from its pages.
   */
  private void configureTabs(ViewPager viewPager) {
    TabLayout tabLayout = (TabLayout) findViewById(com.travellink.R.id.tabs);
    tabLayout.setupWithViewPager(viewPager);
  }

  /**
   * Runs only on recreation with a saved status; on a first launch the bundle is null and the
   * adapter keeps what init gave it.
   */
  private void restoreStatus(Bundle savedInstanceState) {
    if (savedInstanceState != null && savedInstanceState.containsKey(CURRENT_STATUS)) {
      List currentStatus = (List) savedInstanceState.getSerializable(CURRENT_STATUS);
      adapter.restoreStatus(currentStatus);
    }
  }
}

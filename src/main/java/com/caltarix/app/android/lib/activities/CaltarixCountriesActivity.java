/*
 * Shows a sticky-header list of countries, lets the user pick one, and returns the pick with a
 * passenger index as the activity result. Intent extras set the selection mode, the passenger
 * index and the data source. The list comes either from the countries interactor, which answers
 * through onResponse, or straight from the configured markets; both paths fill mCountries and
 * mCountriesAdapter. The search view filters mCountries by name prefix and swaps in a new adapter,
 * and onItemClick reads from whichever adapter is current, so positions match the rows on screen.
 */
package com.caltarix.app.android.lib.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.adapters.CountriesAdapter;
import com.caltarix.domain.data.entity.booking.Country;
import com.caltarix.domain.data.net.listener.OnRequestDataListListener;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.interactors.GetAllCountriesInteractor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class CaltarixCountriesActivity extends CaltarixForegroundBaseActivity implements AdapterView.OnItemClickListener,
    OnRequestDataListListener<Country> {

  /**
   * Values of the "COUNTRY_MODE" extra, with mode 1 used when the extra is absent. The mode picks
   * the toolbar title, decides whether the interactor is asked for phone-prefix data, and is
   * passed to every adapter built here.
   */
  public static final int SELECTION_MODE_COUNTRY = 1;
  public static final int SELECTION_MODE_PHONE_PREFIX = 2;
  public static final int SELECTION_MODE_RESIDENCE = 3;
  public static final int SELECTION_MODE_IDENTIFICATION = 4;
  public static final int SELECTION_MODE_REGION = 5;
  /**
   * Replaced each time the list is loaded or filtered; onItemClick resolves positions against
   * whatever adapter is here at that moment.
   */
  private CountriesAdapter mCountriesAdapter;
  private int mSelectionMode;
  /**
   * Full, unfiltered list; it stays null until data arrives, and filterCountryList treats null as
   * no results.
   */
  private List<Country> mCountries;
  private StickyListHeadersListView mStickyList;
  private int mPassengerIndex;
  /**
   * From the "AllCountries" extra, default true; false builds the list from configured markets
   * instead of calling the interactor.
   */
  private boolean mIsDataFromDatabase;
  /**
   * Locale of the current market, used for upper-casing in the search filter so case folding
   * follows that language's rules.
   */
  private Locale currentLocale;
  private AndroidDependencyInjector dependencyInjector;
  private GetAllCountriesInteractor allCountriesInteractor;
  private Configuration configuration;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sticky_fast);
    dependencyInjector = ((CaltarixApp) getApplicationContext()).getDependencyInjector();
    allCountriesInteractor = dependencyInjector.provideGetAllCountriesInteractor();
    configuration = dependencyInjector.provideConfigurationInjector().provideConfiguration();
    currentLocale = configuration.getCurrentMarket().getLocaleEntity().getCurrentLocale();
    // The extras must be read before initToolbar and initListView, because both use the mode and
    // the data-source flag.
    mSelectionMode = getIntent().getIntExtra("COUNTRY_MODE", SELECTION_MODE_COUNTRY);
    mPassengerIndex = getIntent().getIntExtra("PASSENGER_INDEX", 0);
    mIsDataFromDatabase = getIntent().getBooleanExtra("AllCountries", true);
    initToolbar();
    initListView();
  }

  private void initListView() {
    mStickyList = (StickyListHeadersListView) findViewById(R.id.list);
    mStickyList.setOnItemClickListener(this);
    mStickyList.setDrawingListUnderStickyHeader(true);
    mStickyList.setAreHeadersSticky(true);
    updateContent();
  }

  private void updateContent() {
    if (mIsDataFromDatabase) {
      // Only phone-prefix mode asks the interactor for prefix data; the answer comes back through
      // onResponse or onError on this activity.
      final boolean isPhonePrefixMode = (mSelectionMode == SELECTION_MODE_PHONE_PREFIX);
      allCountriesInteractor.getCountries(
          configuration.getCurrentMarket().getLocaleEntity().getCurrentLanguageIso(), isPhonePrefixMode, this);
    } else {
      buildMarketsList();
    }
  }

  /**
   * Turns each configured market into a Country from its market id and full name, sorts the list
   * by Country's natural ordering, and binds it at once on the calling thread.
   */
  private void buildMarketsList() {
    mCountries = new ArrayList<>();
    for (Market entity : configuration.getMarkets()) {
      Country country = new Country(entity.getMarketId(), entity.getFullName());
      mCountries.add(country);
    }
    Collections.sort(mCountries);
    mCountriesAdapter = new CountriesAdapter(this, mCountries, mSelectionMode);
    mStickyList.setAdapter(mCountriesAdapter);
    mStickyList.setStickyHeaderTopOffset(0);
  }

  private void initToolbar() {

    // The title is set only when an action bar exists.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);

      // The starting value is also the title for modes without a case, such as identification
      // mode; each value is a key looked up through the localizable interactor.
      String title = "selectviewcontroller_country";
      switch (mSelectionMode) {
        case SELECTION_MODE_COUNTRY:
          title = "selectviewcontroller_country";
          break;
        case SELECTION_MODE_PHONE_PREFIX:
          title = "selectviewcontroller_buyer_phonecode";
          break;
        case SELECTION_MODE_RESIDENCE:
          title = "selectviewcontroller_countryofresidence";
          break;
        case SELECTION_MODE_REGION:
          title = "selectviewcontroller_country_settings";
          break;
        default:
          break;
      }
      getSupportActionBar().setTitle(dependencyInjector.provideLocalizableInteractor().getString(title));
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // A "Settings" parent tracks the app-level screen path; any other value, or no extra, tracks
    // the flights-filter path.
    String mActivityParent = getIntent().getStringExtra("ACTIVITY_PARENT");
    if (mActivityParent != null && mActivityParent.equals("Settings")) {
      mTracker.trackAnalyticsScreen("/A_app/country-list/");
    } else {
      mTracker.trackAnalyticsScreen("/BF/A_app/flights/filters/settings/country-list/");
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      // Up acts as back; the call still falls through, so the superclass result is returned.
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_destinations_activity, menu);
    menu.findItem(R.id.btn_search_destination)
        .setTitle(dependencyInjector.provideLocalizableInteractor().getString("common_flight"));
    SearchView searchView = (SearchView) menu.findItem(R.id.btn_search_destination).getActionView();
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        // Each keystroke builds a new adapter from the filtered list; an empty result keeps the
        // previous adapter, so the rows last shown stay on screen.
        List<Country> filteredList = filterCountryList(newText);
        if (!filteredList.isEmpty()) {
          mCountriesAdapter = new CountriesAdapter(getApplicationContext(), filteredList, mSelectionMode);
          mStickyList.setAdapter(mCountriesAdapter);
        }
        // Returning true marks the text change as handled here.
        return true;
      }
    });
    return true;
  }

  /**
   * Returns an empty list before data loads, mCountries itself for empty text, and otherwise the
   * countries whose upper-cased name starts with the upper-cased query. Example: "sp" becomes "SP"
   * and matches "Spain", but not a name where "SP" appears only later.
   */
  private List<Country> filterCountryList(String newText) {
    if (mCountries == null) {
      return new ArrayList<>();
    }
    if (TextUtils.isEmpty(newText)) {
      return mCountries;
    }
    String query = newText.toUpperCase(currentLocale);
    final List<Country> filteredModelList = new ArrayList<>();
    for (Country model : mCountries) {
      if (model.getName().toUpperCase(currentLocale).startsWith(query)) {
        filteredModelList.add(model);
      }
    }
    return filteredModelList;
  }

  /**
   * Returns the country selected from the list, together with the passenger index,
   * as the result of this activity and closes it.
   */
  @Override
	  public void onItemClick (AdapterView <?> adapterView, View view, int position, long id){
		// The position is resolved against the current adapter, which after a search holds the
		// filtered list.
		Country country = mCountriesAdapter.getItem(position);

		Intent intent = new Intent();

		intent.putExtra("COUNTRY_SELECTED", country);
		// The passenger index is echoed back unchanged so the caller knows which passenger the
		// country belongs to.
		intent.putExtra("PASSENGER_INDEX", mPassengerIndex);
		setResult(RESULT_OK, intent);
		finish();
	}

  @Override
  public void onResponse(List<Country> response) {
    // The adapter is built on the callback thread, but binding it to the list view is posted to
    // the main looper, since views may only be touched there.
    mCountries = response;
    mCountriesAdapter = new CountriesAdapter(this, mCountries, mSelectionMode);
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        mStickyList.setAdapter(mCountriesAdapter);
        mStickyList.setStickyHeaderTopOffset(0);
      }
    });
  }

  @Override
  public void onError(MslError error, String description) {

  }
}

/*
 * Hosts the ticket search screen: a ViewPager with a tab strip whose pages come from
 * SearchPagerAdapter, driven by SearchPresenter through its View callbacks. onCreate builds a
 * Search from the intent extra SEARCH_OPTIONS_DATA (a SearchOptions, a DeeplinkSearch or a plain
 * Search), lets the presenter validate it, decides whether to run it at once, lays out the pager
 * and only then restores the page state saved in onSaveInstanceState. New intents and results of
 * launched screens are routed by request code to the adapter or the presenter. Resume and pause
 * are forwarded to the presenter.
 */
package com.caltarix.app.android.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.lib.config.SearchOptions;
import com.caltarix.app.android.view.adapters.SearchPagerAdapter;
import com.caltarix.app.android.view.custom.search.SearchMapper;
import com.caltarix.app.android.view.helpers.DialogHelper;
import com.caltarix.app.android.view.helpers.PermissionsHelper;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.passengers.Passengers;
import com.caltarix.domain.entities.search.CabinClass;
import com.caltarix.domain.entities.search.DeeplinkSearch;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.presentation.bookingflow.search.SearchPresenter;
import com.caltarix.ui.activities.LocaleAwareActivity;
import com.caltarix.ui.activities.ScreenTheme;
import com.travellink.R;

import java.io.Serializable;
import java.util.List;

/**
 * Novo tela de busca de passagens
 */
public class CaltarixSearchView extends LocaleAwareActivity implements SearchPresenter.View {

  private static final String EXTRA_IS_ALREADY_OPEN = "IS_ALREADY_OPEN";

  /**
   * Boolean extra a caller sets to run the search at once; it is ignored when the search is a
   * DeeplinkSearch, which carries its own flag.
   */
  public static final String EXTRA_AUTOEXECUTE = "AUTOEXECUTE";
  /**
   * setOffscreenPageLimit keeps up to two pages on each side of the current one alive instead of
   * rebuilding them.
   */
  private static final int TWO_PAGES = 2;
  /**
   * Bundle key under which the adapter's status list is saved and later restored.
   */
  private static final String CURRENT_STATUS = "CURRENT_STATUS";

  private SearchPresenter presenter;
  private SearchPagerAdapter adapter;
  private ViewPager viewPager;
  private AndroidDependencyInjector injector;
  private PermissionsHelper permissionsHelper;
  private SearchMapper mapper;
  private DialogHelper dialogs;

  @Override
  public void onCreate(Bundle savedInstanceState) {

    injector = ((CaltarixApp) getApplication()).getDependencyInjector();
    super.onCreate(savedInstanceState);
    permissionsHelper = injector.providePermissionsHelper();
    mapper = this.injector.provideSearchMapper();
    dialogs = new DialogHelper(this);
    // The presenter must exist before validateSearchOptions and create are called below.
    createPresenter();

    // Null when the extra is missing or of another type; setInitialScreen later calls
    // getTravelType on the validated value, so validateSearchOptions has to return a Search.
    Search searchOptions = loadSearchOptions(savedInstanceState);
    searchOptions = presenter.validateSearchOptions(searchOptions);
    // Decided on the validated object: a DeeplinkSearch uses its own isAutoExecute, anything else
    // uses the EXTRA_AUTOEXECUTE intent flag.
    boolean mustAutoExecute = mustAutoexecute(searchOptions);

    configureUI(searchOptions, mustAutoExecute);
    presenter.create(searchOptions, mustAutoExecute);
    // Runs last because the adapter it restores into is created in configurePager.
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
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void askForLocationPermission(int requestCode, String message) {
    // Runtime permission requests exist only from Android M; on older versions the permission is
    // granted at install and nothing is asked here.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      permissionsHelper.askForPermissionIfNeeded(
          Manifest.permission.ACCESS_FINE_LOCATION,
          this,
          message,
          requestCode,
          true);
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent comes first because mustAutoexecute reads EXTRA_AUTOEXECUTE through getIntent.
    setIntent(intent);
    // This overload has no DeeplinkSearch branch, so such an extra is returned through the Search
    // branch untouched and its own flag decides. The new options are not passed to the adapter;
    // only forceSearch runs.
    boolean mustAutoExecute = mustAutoexecute(loadSearchOptions(intent));
    if (mustAutoExecute) {
      adapter.forceSearch();
    }
  }

  @Override
  public void forceSearch() {
    adapter.forceSearch();
  }

  @Override
  public void updateSearches(Search search) {
    adapter.updateSearch(search);
  }

  @Override
  public void updateSearchesForced(Search search) {
    adapter.updateSearchForced(search);
  }

  @Override
  public void loadLatestSearches() {
    adapter.reloadLatestSearches();
  }

  @Override
  public void showResidentDialog(String title, String message, String textPositive, String textNegative, final Search searchData) {
    // Both answers go through onResidentSelected; they differ only in the resident flag stored on
    // the search.
    DialogHelper.ActionInterface positiveActionInterface = () -> {
      boolean isResident = true;
      onResidentSelected(searchData, isResident);
    };

    DialogHelper.ActionInterface negativeActionInterface = () -> {
      boolean isResident = false;
      onResidentSelected(searchData, isResident);
    };

    boolean cancelable = true;
    dialogs.showAlert(title, message, textPositive, positiveActionInterface, textNegative, negativeActionInterface, cancelable);
  }

  /**
   * Changes the given Search in place, pushes it to the pages as a forced update, then forces the
   * search, so the search runs on the updated data.
   */
  private void onResidentSelected(Search searchData, boolean isResident) {
    searchData.setIsResident(isResident);
    updateSearchesForced(searchData);
    adapter.forceSearch();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // An empty grantResults, as when the request is interrupted, counts as denied; only the first
    // entry is checked since one permission is asked for.
    boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    presenter.permissionResult(requestCode, granted);
  }

  @Override
  public void setScreenTitle(String title) {
    getSupportActionBar().setTitle(title);
  }

  @Override
  public void goBack() {
    onBackPressed();
  }

  @Override
  public void setCurrentCity(City mCurrentCity) {
    adapter.setCurrentCity(mCurrentCity);
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.resume();
  }

  @Override
  public void onPause() {
    // Pauses the presenter before the activity's own pause.
    presenter.pause();
    super.onPause();
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    savedInstanceState.putBoolean(EXTRA_IS_ALREADY_OPEN, true);
    // The cast requires the list from collectCurrentStatus to be Serializable; restoreStatus reads
    // it back under the same key.
    savedInstanceState.putSerializable(CURRENT_STATUS, (Serializable) adapter.collectCurrentStatus());
    super.onSaveInstanceState(savedInstanceState);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK returns are handled; a cancelled screen leaves the search untouched. Codes
    // 99, 100 and 101 hand the returned intent to adapter parsers, 502 carries PASSENGERS and
    // CABIN_CLASS, and 500 carries a SearchOptions that the mapper turns into a Search for the
    // presenter.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 99:
          adapter.processOriginAndDestination(data);
          break;
        case 100:
          adapter.processSelectedCity(data);
          break;
        case 101:
          adapter.processSelectedDate(data);
          break;
        case 502:
          adapter.setPassengers((Passengers) data.getSerializableExtra("PASSENGERS"));
          adapter.setCabinClass((CabinClass) data.getSerializableExtra("CABIN_CLASS"));
          break;
        case 500:
          SearchOptions searchOptions = (SearchOptions) data.getSerializableExtra("SEARCH_OPTIONS_DATA");
          Search search = mapper.from(searchOptions);
          presenter.returnFromResults(search);
          break;
        default:
          break;
      }
    }
  }

  private void createPresenter() {
    presenter = injector.provideSearchPresenter(this, this);
  }

  private void configureUI(Search searchOptions, boolean mustAutoExecute) {
    setContentView(R.layout.activity_search_new);
    configureToolbar();
    configurePager(searchOptions, mustAutoExecute);
    configureTabs(viewPager);
  }

  private void configureToolbar() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  private void configurePager(final Search searchOptions, boolean autoexecute) {
    viewPager = (ViewPager) findViewById(R.id.viewPager);
    viewPager.setOffscreenPageLimit(TWO_PAGES);
    // An existing adapter is reused; setViewPager and init run on it either way.
    if (adapter == null) {
      adapter = new SearchPagerAdapter(this);
    }
    adapter.setViewPager(viewPager);
    // init happens before setAdapter, and setInitialScreen comes after so the pager already has
    // pages to switch to.
    adapter.init(searchOptions, autoexecute);
    viewPager.setAdapter(adapter);
    setInitialScreen(searchOptions);
  }

  private Search loadSearchOptions(Bundle savedInstanceState) {
    // Always reads the activity's current intent; the bundle only tells whether a DeeplinkSearch
    // keeps its auto-execute flag.
    Serializable serializableExtra = getIntent().getSerializableExtra("SEARCH_OPTIONS_DATA");
    Search searchOptions;
    if (serializableExtra instanceof SearchOptions) {
      searchOptions = mapper.from((SearchOptions) serializableExtra);
    } else if (serializableExtra instanceof DeeplinkSearch) {
      searchOptions = configureRestoredAutoexecution(savedInstanceState, (DeeplinkSearch) serializableExtra);
    } else if (serializableExtra instanceof Search) {
      searchOptions = (Search) serializableExtra;
    } else {
      searchOptions = null;
    }

    return searchOptions;
  }

  private Search loadSearchOptions(Intent intent) {
    Serializable serializableExtra = intent.getSerializableExtra("SEARCH_OPTIONS_DATA");
    Search searchOptions;
    if (serializableExtra instanceof SearchOptions) {
      searchOptions = mapper.from((SearchOptions) serializableExtra);
    } else if (serializableExtra instanceof Search) {
      searchOptions = (Search) serializableExtra;
    } else {
      searchOptions = null;
    }

    return searchOptions;
  }

  private boolean mustAutoexecute(Search searchOptions) {
    // For example, a plain Search with EXTRA_AUTOEXECUTE true gives true, while a DeeplinkSearch
    // whose isAutoExecute is false gives false whatever the intent flag says.
    return (searchOptions instanceof DeeplinkSearch) ? ((DeeplinkSearch) searchOptions).isAutoExecute() : getIntent().getBooleanExtra(EXTRA_AUTOEXECUTE, false);
  }

  private DeeplinkSearch configureRestoredAutoexecution(Bundle savedInstanceState, DeeplinkSearch deeplinkSearch) {
    boolean restoreData = savedInstanceState != null;
    if (restoreData) {
      // ao restaurar o estado, não executa a busca de novo
      deeplinkSearch.setAutoExecute(false);
    }
    return deeplinkSearch;
  }

  private void setInitialScreen(Search searchOptions) {
    TravelType travelType = searchOptions.getTravelType();
    // A search without a travel type opens on the ROUND page.
    TravelType firstScreenType = travelType == null ? TravelType.ROUND : travelType;
    adapter.showUIFor(firstScreenType);
  }


  private void configureTabs(ViewPager viewPager) {
    TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
    tabs.setupWithViewPager(viewPager);
  }

  private void restoreStatus(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      // Skipped when there is no saved state or the saved state holds no status list.
      if (savedInstanceState.containsKey(CURRENT_STATUS)) {
        List restorableData = (List) savedInstanceState.getSerializable(CURRENT_STATUS);
        adapter.restoreStatus(restorableData);
      }
    }
  }

}

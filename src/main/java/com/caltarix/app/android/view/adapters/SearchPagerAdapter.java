/*
 * A pager adapter for the three search tabs: round trip, one way and multi-destination. It is also
 * the Synchronizer that each tab's SearchContainerView is given. init builds the three views once,
 * in the same order as TABS_POSITIONS_BY_TRAVEL_TYPE. setViewPager must be called before any
 * method that reads the current item or switches tabs. Most setters push the same value to every
 * page so the tabs stay in step, while the clean methods and the typed reloadLatestSearches skip
 * the page of the given type. The process methods unpack result intents from the picker screens.
 * Page state can be collected and restored as a list of Search in page order.
 */
package com.caltarix.app.android.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caltarix.app.android.model.SearchTravelConfiguration;
import com.caltarix.app.android.view.SearchContainerView;
import com.caltarix.data.entity.FlightsDirection;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.passengers.Passengers;
import com.caltarix.domain.entities.search.CabinClass;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.presentation.bookingflow.search.contract.Synchronizer;
import com.caltarix.presentation.bookingflow.search.model.SearchWidgetType;
import com.caltarix.presentation.bookingflow.search.model.SearchWidgetTypeMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class SearchPagerAdapter extends PagerAdapter implements Synchronizer {

  /**
   * Only a capacity hint. getCount reports pages.size(), which is 0 until init runs.
   */
  private static final int NUMBER_OF_PAGES = 3;
  /**
   * A type's index in this list is its tab position, so the order must match the add order in
   * init: ROUND 0, SIMPLE 1, MULTIDESTINATION 2.
   */
  private static final List<TravelType> TABS_POSITIONS_BY_TRAVEL_TYPE =
      Arrays.asList(TravelType.ROUND, TravelType.SIMPLE, TravelType.MULTIDESTINATION);
  private final Context context;

  private final boolean isEditMode;
  private final List<SearchContainerView> pages;
  private ViewPager viewPager;

  public SearchPagerAdapter(Context context, boolean isEditMode) {
    this.context = context;
    this.isEditMode = isEditMode;
    pages = new ArrayList<>(NUMBER_OF_PAGES);
  }

  public SearchPagerAdapter(Context context) {
    this(context, false);
  }

  @Override
  public int getCount() {
    return pages.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @NonNull @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    // Pages are built once and reused, so the same view is attached here and detached in
    // destroyItem as the user pages back and forth.
    View inflatedLayout = pages.get(position);
    container.addView(inflatedLayout);
    return inflatedLayout;
  }

  public void setCurrentCity(City currentCity) {
    for (SearchContainerView currentPage : pages) {
      currentPage.setCurrent(currentCity);
    }
  }

  public void setDates(List<Date> dates) {
    for (SearchContainerView currentPage : pages) {
      currentPage.setDates(dates);
    }
  }

  @Override
  public void setOrigin(City city, int segmentIndex) {
    for (SearchContainerView currentPage : pages) {
      currentPage.setOrigin(city, segmentIndex);
    }
  }

  @Override
  public void setDestination(City city, int segmentIndex) {
    for (SearchContainerView currentPage : pages) {
      currentPage.setDestination(city, segmentIndex);
    }
  }

  @Override
  public void setDirectFlight(boolean isDirectFlight) {
    for (SearchContainerView currentPage : pages) {
      currentPage.setDirectFlight(isDirectFlight);
    }
  }

  @Override
  public void setCabinClass(CabinClass cabinClass) {
    for (SearchContainerView currentPage : pages) {
      currentPage.setCabinClass(cabinClass);
    }
  }

  @Override
  public void setResident(boolean isResident) {
    for (SearchContainerView currentPage : pages) {
      currentPage.setResident(isResident);
    }
  }

  @Override
  public void setPassengers(Passengers passengers) {
    for (SearchContainerView currentPage : pages) {
      currentPage.setPassengers(passengers);
    }
  }

  @Override
  public void reloadLatestSearches() {
    for (SearchContainerView currentPage : pages) {
      currentPage.loadLatestSearches();
    }
  }

  @Override
  public void reloadLatestSearches(TravelType travelType) {
    for (SearchContainerView currentPage : pages) {
      if (travelType != currentPage.getTravelType()) {
        currentPage.loadLatestSearches();
      }
    }
  }

  @Override
  public void cleanOriginCities(SearchWidgetType searchWidgetType, int segmentNumber) {
    // The page whose travel type matches the widget's keeps its value. Every other page gets a
    // null origin at that segment index.
    TravelType travelType = new SearchWidgetTypeMapper().from(searchWidgetType);
    for (SearchContainerView currentPage : pages) {
      if (currentPage.getTravelType().equals(travelType)) {
        continue;
      }
      currentPage.setOrigin(null, segmentNumber);
    }
  }

  @Override
  public void cleanDestinationCities(SearchWidgetType searchWidgetType, int segmentNumber) {
    TravelType travelType = new SearchWidgetTypeMapper().from(searchWidgetType);
    for (SearchContainerView currentPage : pages) {
      if (currentPage.getTravelType().equals(travelType)) {
        continue;
      }
      currentPage.setDestination(null, segmentNumber);
    }
  }

  public void showUIFor(TravelType travelType) {
    // Maps a type to its tab through the list above; for example, MULTIDESTINATION selects tab 2.
    // The viewPager must already be set.
    int position = TABS_POSITIONS_BY_TRAVEL_TYPE.indexOf(travelType);
    viewPager.setCurrentItem(position);
  }

  public void processOriginAndDestination(Intent data) {
    // A missing city extra gives null and is applied as is. A missing segment defaults to 0.
    City origin = (City) data.getSerializableExtra("SMOOTH_SEARCH_ORIGIN");
    City destination = (City) data.getSerializableExtra("SMOOTH_SEARCH_DESTINATION");
    int segmentNumber = data.getIntExtra("FLIGHT_SEGMENT_NUMBER", 0);
    // The resident flag is cleared on all pages before the new cities are applied.
    setResident(false);
    setOrigin(origin, segmentNumber);
    setDestination(destination, segmentNumber);
  }

  public void processSelectedCity(Intent data) {
    FlightsDirection locationDirection =
        (FlightsDirection) data.getSerializableExtra("FLIGHT_DIRECTION");
    City city = (City) data.getSerializableExtra("DESTINATION_SELECTED");
    int segmentNumber = data.getIntExtra("FLIGHT_SEGMENT_NUMBER", 0);
    setResident(false);
    // Only DEPARTURE and RETURN are handled. Any other direction, or a missing one, changes
    // nothing beyond the resident flag.
    if (locationDirection == FlightsDirection.DEPARTURE) {
      setOrigin(city, segmentNumber);
    } else if (locationDirection == FlightsDirection.RETURN) {
      setDestination(city, segmentNumber);
    }
  }

  public void processSelectedDate(Intent data) {
    // On the round-trip tab, a date result tagged SIMPLE switches to the one-way tab before the
    // dates go to all pages.
    if (pages.get(viewPager.getCurrentItem()).getTravelType() == TravelType.ROUND) {
      TravelType type = (TravelType) data.getSerializableExtra("TRAVEL_TYPE");
      if (type == TravelType.SIMPLE) {
        showUIFor(type);
      }
    }
    // An unchecked cast: the extra has to be an ArrayList of Date, and a missing extra passes null
    // to every page.
    setDates((ArrayList<Date>) data.getSerializableExtra("SELECTED_DATES"));
  }

  /**
   * Returns one Search per page, in page order, which is the order restoreStatus indexes back
   * into.
   */
  public List<Search> collectCurrentStatus() {
    List<Search> searchList = new ArrayList<>();
    for (SearchContainerView currentPage : pages) {
      searchList.add(currentPage.obtainCurrentStatus());
    }
    return searchList;
  }

  public void restoreStatus(List<Search> searchList) {
    if (searchList == null) {
      return;
    }
    // Index i maps to page i. A list longer than pages throws IndexOutOfBoundsException, and a
    // shorter one leaves the remaining pages unchanged.
    for (int i = 0; i < searchList.size(); i++) {
      Search status = searchList.get(i);
      pages.get(i).restoreStatus(status);
    }
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    container.removeView((View) object);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return pages.get(position).getPageTitle();
  }

  public void init(Search search, boolean needLoadLatestSearches) {
    // The guard makes init run once only. A later call with a different search changes nothing;
    // updateSearch handles later changes.
    if (!pages.isEmpty()) {
      return;
    }
    pages.add(configureView(SearchTravelConfiguration.ROUND, search, needLoadLatestSearches));
    pages.add(configureView(SearchTravelConfiguration.SIMPLE, search, needLoadLatestSearches));
    pages.add(configureView(SearchTravelConfiguration.MULTI, search, needLoadLatestSearches));
  }

  public void forceSearch() {
    // Acts only on the page currently shown, which needs viewPager to be set.
    pages.get(viewPager.getCurrentItem()).forceSearch();
  }

  public void setViewPager(ViewPager viewPager) {
    this.viewPager = viewPager;
  }

  public void updateSearch(Search search) {
    updateSearch(search, false);
  }

  public void updateSearchForced(Search search) {
    updateSearch(search, true);
  }

  private void updateSearch(Search search, boolean forced) {
    // A null search is ignored. The forced flag is passed through to each page unchanged.
    if (search == null) {
      return;
    }
    for (SearchContainerView container : pages) {
      container.updateSearchData(search, forced);
    }
  }

  private SearchContainerView configureView(SearchTravelConfiguration searchTravelConfiguration,
      Search search, boolean needLoadLatestSearches) {
    SearchContainerView container =
        new SearchContainerView(context, searchTravelConfiguration, this, !isEditMode, isEditMode);
    // needLoadLatestSearches goes into the same argument that updateSearch uses for its forced
    // flag.
    container.updateSearchData(search, needLoadLatestSearches);
    // Each page reports option, tab and force-search changes back through this adapter, so a
    // change on one page is pushed to every page or applied to the current tab.
    container.setOptionsChangeListener(this::updateSearch);
    container.setTravelTypeChangeListener(this::showUIFor);
    container.setForceSearchListener(this::forceSearch);
    return container;
  }
}

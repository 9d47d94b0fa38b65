package com.caltarix.app.android.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.databinding.SearchContainerBinding;
import com.caltarix.app.android.model.SearchTravelConfiguration;
import com.caltarix.app.android.view.custom.search.LatestSearchView;
import com.caltarix.app.android.view.custom.search.SearchWidgetView;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.passengers.Passengers;
import com.caltarix.domain.entities.search.CabinClass;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.presentation.bookingflow.search.SearchContainerPresenter;
import com.caltarix.presentation.bookingflow.search.contract.Synchronizer;
import com.caltarix.presentation.bookingflow.search.model.SearchWidgetTypeMapper;

import java.util.Date;
import java.util.List;

/**
 * One page of the search: the search form of one travel type and, below it, the user's latest
 * searches of that type. Choosing a latest search hands it to the options listener, which fills
 * every page with it.
 */
public class SearchContainerView extends FrameLayout implements SearchContainerPresenter.View {

  private final SearchTravelConfiguration searchTravelConfiguration;
  private final SearchContainerBinding binding;
  private final SearchWidgetView searchWidgetView;
  private LatestSearchView latestSearchView;
  private String pageTitle;

  public SearchContainerView(Context context, SearchTravelConfiguration searchTravelConfiguration,
      Synchronizer synchronizer, boolean showLatestSearches, boolean isEditMode) {
    super(context);
    this.searchTravelConfiguration = searchTravelConfiguration;
    binding = SearchContainerBinding.inflate(LayoutInflater.from(context), this, true);

    searchWidgetView = new SearchWidgetView(context,
        new SearchWidgetTypeMapper().from(searchTravelConfiguration.getTravelType()), isEditMode,
        () -> binding.scrollView.smoothScrollTo(0, 0));
    searchWidgetView.setSearchTypesSynchronizer(synchronizer);
    binding.searchContainer.addView(searchWidgetView);

    if (showLatestSearches) {
      latestSearchView = new LatestSearchView(context, searchTravelConfiguration.getTravelType());
      binding.searchContainer.addView(latestSearchView);
    }

    AndroidDependencyInjector.getInstance().provideSearchContainerPresenter(this)
        .loadStrings(searchTravelConfiguration.getTitleKey());
  }

  @Override
  public void setPageTitle(String title) {
    pageTitle = title;
  }

  public String getPageTitle() {
    return pageTitle;
  }

  public TravelType getTravelType() {
    return searchTravelConfiguration.getTravelType();
  }

  public void setOptionsChangeListener(LatestSearchView.OptionsChangeListener listener) {
    if (latestSearchView != null) {
      latestSearchView.setOptionsChangeListener(listener);
    }
  }

  public void setTravelTypeChangeListener(LatestSearchView.TravelTypeChangeListener listener) {
    if (latestSearchView != null) {
      latestSearchView.setTravelTypeChangeListener(listener);
    }
  }

  public void setForceSearchListener(LatestSearchView.ForceSearchListener listener) {
    if (latestSearchView != null) {
      latestSearchView.setForceSearchListener(listener);
    }
  }

  /**
   * Fills the form with the search; forced tells the form that the search comes from a forced
   * search. A null search leaves the form as it is.
   */
  public void updateSearchData(Search search, boolean forced) {
    if (search != null) {
      searchWidgetView.restore(search, forced);
    }
  }

  public void loadLatestSearches() {
    if (latestSearchView != null) {
      latestSearchView.loadLatestSearches();
    }
  }

  public Search obtainCurrentStatus() {
    return searchWidgetView.obtainSearchModelForInstanceSaving();
  }

  public void restoreStatus(Search search) {
    searchWidgetView.restore(search, false);
  }

  public void forceSearch() {
    searchWidgetView.forceSearch();
  }

  public void setCurrent(City city) {
    searchWidgetView.setInitialCity(city);
  }

  public void setDates(List<Date> dates) {
    searchWidgetView.setDates(dates);
  }

  public void setOrigin(City city, int segmentIndex) {
    searchWidgetView.setOrigin(city, segmentIndex);
  }

  public void setDestination(City city, int segmentIndex) {
    searchWidgetView.setDestination(city, segmentIndex);
  }

  public void setDirectFlight(boolean isDirectFlight) {
    searchWidgetView.setIsDirectFlight(isDirectFlight);
  }

  public void setCabinClass(CabinClass cabinClass) {
    searchWidgetView.setCabinClass(cabinClass);
  }

  public void setResident(boolean isResident) {
    searchWidgetView.setIsResident(isResident);
  }

  public void setPassengers(Passengers passengers) {
    searchWidgetView.setPassengers(passengers);
  }
}

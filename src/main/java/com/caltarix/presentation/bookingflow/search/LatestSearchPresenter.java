/*
 * Drives a widget that lists the user's stored recent searches. It loads them, refreshes city data
 * when any segment lacks an origin or destination, shows at most five rows with a "see more"
 * footer for the rest, and handles taps, long presses and deletion. The list kept in
 * latestSearches is the shared state that the expand, collapse and delete paths read and shrink. A
 * tap first asks the executor whether the first segment's route has a resident discount, then
 * either shows a resident dialog or runs the search. Deleting goes through a confirmation dialog,
 * then remote or local removal, then list, row and footer updates.
 */
package com.caltarix.presentation.bookingflow.search;

import com.caltarix.bookingflow.interactor.HasResidentDiscountInteractor;
import com.caltarix.bookingflow.search.controller.SearchTracker;
import com.caltarix.bookingflow.search.entity.TravelTypeMapper;
import com.caltarix.bookingflow.search.interactor.GetSearchesInteractor;
import com.caltarix.bookingflow.search.interactor.RemoveSearchesInteractor;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.data.net.listener.OnRequestDataListener;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.search.SearchSegment;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.domain.entities.user.StoredSearch;
import com.caltarix.domain.usecases.Callback;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.interactors.UpdateCitiesInteractor;
import com.caltarix.presentation.bookingflow.search.model.LatestSearchUiModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class LatestSearchPresenter {

  /**
   * Number of rows shown while collapsed; "see more" appears only when the list is strictly longer
   * than this, e.g. 6 searches give 5 rows plus the footer, and 5 searches give 5 rows and no
   * footer.
   */
  public static final int SEE_MORE_MINIMUM_SIZE = 5;

  /**
   * Index of the last row visible while collapsed; after a deletion in collapsed mode, the search
   * that moves into this slot is added to the view.
   */
  private static final int SEE_MORE_LAST_INDEX = 4;
  /**
   * A cheapest price equal to this counts as no price in isPriceDisplayed.
   */
  private static final int NO_PRICE = 0;

  private final View view;
  private final GetSearchesInteractor getSearchesInteractor;
  private final RemoveSearchesInteractor removeLatestSearchInteractor;
  private final HasResidentDiscountInteractor residentsDiscountInteractor;
  private final TravelTypeMapper travelTypeMapper;
  private final SearchTracker searchTracker;
  private final UpdateCitiesInteractor updateCitiesInteractor;
  private final GetLocalizablesInteractor localizables;
  private final Executor executor;
  /**
   * Set by loading or setLatestSearches and shrunk in place on each successful delete, so footer
   * decisions always use the remaining count.
   */
  private List<StoredSearch> latestSearches;
  private StoredSearch.TripType tripType;
  private ABTestController abTestController;

  public LatestSearchPresenter(View view, GetSearchesInteractor getSearchesInteractor,
      TravelType travelType, GetLocalizablesInteractor localizables,
      RemoveSearchesInteractor removeLatestSearchInteractor,
      HasResidentDiscountInteractor residentsDiscountInteractor,
      UpdateCitiesInteractor updateCitiesInteractor,
      TravelTypeMapper travelTypeMapper,
      SearchTracker searchTracker,
      Executor executor,
      ABTestController abTestController) {
    this.view = view;
    this.getSearchesInteractor = getSearchesInteractor;
    this.localizables = localizables;
    this.removeLatestSearchInteractor = removeLatestSearchInteractor;
    this.residentsDiscountInteractor = residentsDiscountInteractor;
    this.updateCitiesInteractor = updateCitiesInteractor;
    this.travelTypeMapper = travelTypeMapper;
    // Mapped here so the resident check has a trip type before setTravelType is ever called.
    this.tripType = travelTypeMapper.from(travelType);
    this.searchTracker = searchTracker;
    this.executor = executor;
    this.abTestController = abTestController;
  }

  /**
   * Bundles four localized strings into one model for the view; no searches are loaded here.
   */
  public void initOneCMSKeys() {
    String title = localizables.getString("odgwidgetvirginsimpleview_latestsearches");
    String seeMoreButton = localizables.getString("common_labelshowmore");
    String seeLessButton = localizables.getString("common_labelshowless");
    String seeLessPriceText = localizables.getString("searchviewcontroller_last_seen_price_warning");
    LatestSearchUiModel uiModel =
        new LatestSearchUiModel(title, seeMoreButton, seeLessButton, seeLessPriceText);
    view.initOneCMSKeys(uiModel);
  }

  public void loadLatestSearches() {
    // If any stored search has a segment with a null origin or destination, cities are updated and
    // the searches fetched again, so the view gets the refreshed entries; otherwise the first
    // result is drawn as is.
    getSearchesInteractor.execute(new Callback<List<StoredSearch>>() {
      @Override public void onComplete(Result<List<StoredSearch>> result) {
        final List<StoredSearch> latestSearches = result.get();
        if (shouldUpdateCities(latestSearches)) {
          // updateCities takes a Kotlin function, hence the Unit return; the second fetch starts
          // only inside this callback, after the update.
          updateCitiesInteractor.updateCities(() -> {
            getSearchesInteractor.execute(new Callback<List<StoredSearch>>() {
              @Override public void onComplete(Result<List<StoredSearch>> result) {
                loadUpdatedLatestSearches(result.get());
              }
            });
            return Unit.INSTANCE;
          });
        } else {
          loadUpdatedLatestSearches(latestSearches);
        }
      }
    });
  }

  /**
   * Shows the widget with the first five rows and the matching footer, or hides it when the list
   * is empty.
   */
  private void loadUpdatedLatestSearches(List<StoredSearch> latestSearches) {
    this.latestSearches = latestSearches;
    if (latestSearches.size() > 0) {
      view.showLatestSearchView();
      // A copy is passed, so the sublist drawn does not share storage with latestSearches, which
      // deletions modify.
      drawSubSetLatestSearch(new ArrayList<>(this.latestSearches));
      showFooter(this.latestSearches.size());
    } else {
      view.hideLatestSearchView();
    }
  }

  /**
   * Returns true at the first segment with a null origin or destination; an empty list or
   * segment-less searches give false.
   */
  private boolean shouldUpdateCities(List<StoredSearch> latestSearches) {
    for (StoredSearch latestSearch : latestSearches) {
      for (SearchSegment segment : latestSearch.getSegmentList()) {
        if (segment.getOrigin() == null || segment.getDestination() == null) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Tracks the click with the search's position in latestSearches and whether a price was shown,
   * then has the executor run the resident check on the first segment and hand the boolean to
   * handleResidentDiscount.
   */
  public void onLatestSearchClicked(final StoredSearch search) {
    searchTracker.trackLatestSearchClicked(latestSearches.indexOf(search),
        isPriceDisplayed(search));
    executor.enqueueAndDispatch(
        () -> residentsDiscountInteractor.invoke(search.getSegmentList().get(0).getOrigin(),
            search.getSegmentList().get(0).getDestination(), tripType),
        isResident -> {
          handleResidentDiscount(isResident, search);
          return Unit.INSTANCE;
        });
  }

  private void handleResidentDiscount(boolean isResident, StoredSearch search) {
    // A resident route shows the dialog only if the A/B test does not hide that option; every
    // other case searches at once.
    if (isResident && !abTestController.shouldHideResidentDiscountOptionInSearchScreen()) {
      view.updateFields(search);
      showResidentDialog(search);
    } else {
      performSearch(search);
    }
  }

  /**
   * Tracked as its own event, but opens the same confirmation dialog as the delete action.
   */
  public void onLatestSearchLongPressed(final StoredSearch search) {
    searchTracker.trackCleanLatestSearchEvent();
    onDeleteLatestSearchPressed(search);
  }

  /**
   * Fills the form, switches the view to the travel type mapped from the search's trip type, then
   * starts the search.
   */
  public void performSearch(StoredSearch search) {
    view.updateFields(search);
    view.moveTo(travelTypeMapper.from(search.getTripType()));
    view.search();
  }

  /**
   * Appends the rows after the first five and swaps the "see more" footer for "see less".
   */
  public void onSeeMorePressed() {
    searchTracker.trackLatestSearchViewMoreEvent();
    showMoreLatestSearches();
    view.hideFooterSeeMore();
    view.showFooterSeeLess();
  }

  /**
   * Cuts back to five rows and swaps the footers back; unlike see more, this is not tracked.
   */
  public void onSeeLessPressed() {
    showLessLatestSearches();
    view.showFooterSeeMore();
    view.hideFooterSeeLess();
  }

  /**
   * Only shows the dialog; nothing is removed until onAcceptDeleteLatestSearch is called.
   */
  public void onDeleteLatestSearchPressed(StoredSearch search) {
    String title = localizables.getString("odgwidgetvirginsimpleview_latestsearches");
    String message = localizables.getString("searchviewcontroller_actionsheet_delete_message");
    String acceptButton = localizables.getString("searchviewcontroller_actionsheet_delete_button");
    String cancelButton = localizables.getString("common_cancel");

    view.showDeleteLatestSearchDialog(title, message, acceptButton, cancelButton, search);
  }

  /**
   * Synchronized searches go through the remote interactor, the rest only through local removal;
   * both end in deleteLatestSearchSuccess.
   */
  public void onAcceptDeleteLatestSearch(StoredSearch search) {
    if (search.isSynchronized()) {
      deleteFromRemote(search);
    } else {
      deleteFromLocal(search);
    }
  }

  public void setTravelType(TravelType travelType) {
    this.tripType = travelTypeMapper.from(travelType);
  }

  /**
   * Replaces the list without redrawing.
   */
  public void setLatestSearches(List<StoredSearch> latestSearches) {
    this.latestSearches = latestSearches;
  }

  /**
   * Runs after the entry has left latestSearches; fixes rows and footers for the current state,
   * notifies the view, and hides the widget once nothing remains.
   */
  public void latestSearchDeleted() {
    if (view.isLatestSearchCompressed()) {
      latestSearchDeletedWhenCompressed();
    } else {
      latestSearchDeletedWhenExpanded();
    }
    view.latestSearchDeleted();
    if (latestSearches.size() == 0) {
      view.hideLatestSearchView();
    }
  }

  public void latestSearchDeletedWhenExpanded() {
    // More than five left keeps "see less"; five or fewer hides both, e.g. 7 to 6 keeps it, 6 to 5
    // hides it.
    if (latestSearches.size() > SEE_MORE_MINIMUM_SIZE) {
      view.hideFooterSeeMore();
      view.showFooterSeeLess();
    } else {
      view.hideFooterSeeMore();
      view.hideFooterSeeLess();
    }
  }

  public void latestSearchDeletedWhenCompressed() {
    // The search now at index four fills the fifth row if one exists, e.g. 8 entries become 7 and
    // the former sixth is added; "see more" stays only while more than five remain.
    if (latestSearches.size() >= SEE_MORE_MINIMUM_SIZE) {
      view.addLatestSearch(latestSearches.get(SEE_MORE_LAST_INDEX));
    }
    if (latestSearches.size() > SEE_MORE_MINIMUM_SIZE) {
      view.showFooterSeeMore();
      view.hideFooterSeeLess();
    } else {
      view.hideFooterSeeMore();
      view.hideFooterSeeLess();
    }
  }

  /**
   * The sublist passed for a long list is a view over the given list.
   */
  public void drawSubSetLatestSearch(List<StoredSearch> searches) {
    if (searches.size() > SEE_MORE_MINIMUM_SIZE) {
      view.drawLatestSearches(searches.subList(0, SEE_MORE_MINIMUM_SIZE));
    } else {
      view.drawLatestSearches(searches);
    }
  }

  public void showMoreLatestSearches() {
    if (latestSearches.size() <= SEE_MORE_MINIMUM_SIZE) {
      return;
    }
    // Passes entries from index five to the end; does nothing for five or fewer.
    view.showMoreLatestSearches(
        latestSearches.subList(SEE_MORE_MINIMUM_SIZE, latestSearches.size()));
  }

  public void showLessLatestSearches() {
    if (latestSearches.size() <= SEE_MORE_MINIMUM_SIZE) {
      return;
    }
    // Tells the view to cut back to five rows; does nothing for five or fewer.
    view.showLessLatestSearches(SEE_MORE_MINIMUM_SIZE);
  }

  public void showFooter(int latestSearchesSize) {
    if (latestSearchesSize > SEE_MORE_MINIMUM_SIZE) {
      view.showFooterSeeMore();
    } else {
      view.hideFooterSeeMore();
    }
    // "See less" always hides because a fresh draw starts collapsed.
    view.hideFooterSeeLess();
  }

  private void deleteFromLocal(final StoredSearch search) {
    // Only a response updates the list and view.
    removeLatestSearchInteractor.removeSearchLocally(search, new OnRequestDataListener<Boolean>() {
      @Override public void onResponse(Boolean object) {
        deleteLatestSearchSuccess(search);
      }

      @Override public void onError(MslError error, String message) {

      }
    });
  }

  private void deleteFromRemote(final StoredSearch search) {
    removeLatestSearchInteractor.execute(search, new Callback<Boolean>() {
      @Override public void onComplete(Result<Boolean> result) {
        // The list and view change only when the result reports success.
        if (result.isSuccess()) {
          deleteLatestSearchSuccess(search);
        }
      }
    });
  }

  private void deleteLatestSearchSuccess(StoredSearch latestSearchToDelete) {
    // Removed from the shared list first, so latestSearchDeleted sees the new size.
    latestSearches.remove(latestSearchToDelete);
    view.deleteLatestSearch(latestSearchToDelete);
    latestSearchDeleted();
  }

  private void showResidentDialog(StoredSearch latestSearch) {
    String title = localizables.getString("payment_alert_cupon_title");
    String message = localizables.getString("searchviewcontroller_alertview_text2");
    String acceptButton = localizables.getString("common_yes");
    String cancelButton = localizables.getString("common_no");
    view.showResidentDialog(title, message, acceptButton, cancelButton, latestSearch);
  }

  private boolean isPriceDisplayed(StoredSearch search) {
    // A price counts as shown only when it is non-zero and a currency locale exists; used only for
    // tracking.
    return search.getCheapestPrice().floatValue() != NO_PRICE
        && search.getCurrencyLocale() != null;
  }

  /**
   * isLatestSearchCompressed is the only query; it decides which delete path latestSearchDeleted
   * runs.
   */
  public interface View {

    void updateFields(StoredSearch search);

    void showResidentDialog(String title, String message, String acceptButton, String cancelButton,
        StoredSearch latestSearch);

    void search();

    void moveTo(TravelType travelType);

    void initOneCMSKeys(LatestSearchUiModel uiModel);

    void showLatestSearchView();

    void hideLatestSearchView();

    void drawLatestSearches(List<StoredSearch> latestSearches);

    void addLatestSearch(StoredSearch latestSearches);

    void showFooterSeeMore();

    void hideFooterSeeMore();

    void showFooterSeeLess();

    void hideFooterSeeLess();

    void showMoreLatestSearches(List<StoredSearch> latestSearches);

    void showLessLatestSearches(int limit);

    void deleteLatestSearch(StoredSearch latestSearch);

    boolean isLatestSearchCompressed();

    void latestSearchDeleted();

    void showDeleteLatestSearchDialog(String title, String contentMessage, String okButtonText,
        String cancelButton, StoredSearch latestSearchToDelete);
  }
}

/*
 * Records a search the user ran among the stored searches, either refreshing an entry that already
 * exists or creating a new one. execute maps the Search, compares it with the complete searches in
 * the local database and then branches. When the user is logged in, a new search is handed to the
 * base interactor, whose call() posts it to the server, and the local save is done in the
 * callback. Otherwise the search is saved locally straight away.
 */
package com.caltarix.bookingflow.search.interactor;

import com.caltarix.bookingflow.search.controller.net.SearchesNetControllerInterface;
import com.caltarix.data.search.StoredSearchMapperInterface;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.core.executors.PostExecutionThread;
import com.caltarix.domain.data.db.helper.SearchesHandlerInterface;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.user.StoredSearch;
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor;
import com.caltarix.domain.usecases.BaseInteractor;
import com.caltarix.domain.usecases.Callback;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class SaveSearchInteractor extends BaseInteractor<StoredSearch, StoredSearch> {

  private static final String NO_CURRENCY = null;

  private static final int NO_PRICE = 0;
  /**
   * Id given to each newly created search before it is posted or saved.
   */
  private static final int NO_ID = 0;

  private final SearchesHandlerInterface searchesLocalController;
  private final CheckUserCredentialsInteractor userCredentialsInteractor;
  private final SearchesNetControllerInterface searchesNetController;
  private final StoredSearchMapperInterface storedSearchMapper;

  @SuppressWarnings("PMD")
  public SaveSearchInteractor(SearchesHandlerInterface searchesLocalController,
      CheckUserCredentialsInteractor userCredentialsInteractor,
      SearchesNetControllerInterface searchesNetController,
      StoredSearchMapperInterface storedSearchMapper, ExecutorService executor,
      PostExecutionThread postExecutionThread, CrashlyticsController crashlyticsController) {
    super(executor, postExecutionThread, crashlyticsController);
    this.searchesLocalController = searchesLocalController;
    this.userCredentialsInteractor = userCredentialsInteractor;
    this.searchesNetController = searchesNetController;
    this.storedSearchMapper = storedSearchMapper;

  }

  public void execute(Search search) {
    // Uses a cheapest price of 0, with NO_PRICE widened to 0.0f, and a null currency locale.
    execute(search, NO_PRICE, NO_CURRENCY);
  }

  public void execute(Search search, float cheapestPrice, String currencyLocale) {
    List<StoredSearch> lStoredSearches = searchesLocalController.getCompleteSearchesFromDB();
    StoredSearch storedSearch = storedSearchMapper.from(search);
    storedSearch.setCheapestPrice(cheapestPrice);
    storedSearch.setCurrencyLocale(currencyLocale);
    // The match relies on StoredSearch.equals, because contains and the later indexOf look for an
    // equal entry rather than the same object.
    if (!lStoredSearches.contains(storedSearch)) {
      createSearch(storedSearch);
    } else {
      updateSearch(storedSearch, lStoredSearches);
    }
  }

  @Override
  public Result<StoredSearch> call() throws Exception {
    return searchesNetController.postUserSearch(getParams());
  }

  private void createSearch(StoredSearch storedSearch) {
    // Overwrites the id and creation time the mapper set, stamping the current time in epoch
    // milliseconds.
    storedSearch.setId(NO_ID);
    storedSearch.setCreationDate(new Date().getTime());
    if (userCredentialsInteractor.isUserLogin()) {
      // The search becomes the interactor's params, so call() posts it, and the local save waits
      // for the callback.
      execute(storedSearch, new Callback<>() {
        @Override
        public void onComplete(Result<StoredSearch> result) {
          if (result.isSuccess()) {
            StoredSearch storedSearch = result.get();
            // The server's returned copy is marked synchronized and saved in place of the local
            // one.
            storedSearch.setSynchronized(true);
            searchesLocalController.saveStoredSearch(storedSearch);
          } else {
            // Here storedSearch is the outer search, which is not marked synchronized, because the
            // inner variable exists only in the success branch.
            searchesLocalController.saveStoredSearch(storedSearch);
          }
        }
      });
    } else {
      searchesLocalController.saveStoredSearch(storedSearch);
    }
  }

  private Boolean updateSearch(StoredSearch storedSearch, List<StoredSearch> lLocalSearches) {
    long creationDate = new Date().getTime();
    // indexOf picks the equal entry from the database, so that copy keeps its id while taking the
    // new values; execute calls this only after contains matched, so the index is never -1.
    StoredSearch searchFromDB = lLocalSearches.get(lLocalSearches.indexOf(storedSearch));
    searchFromDB.setCreationDate(creationDate);
    searchFromDB.setDirectFlight(storedSearch.getIsDirectFlight());
    searchFromDB.setCheapestPrice(storedSearch.getCheapestPrice());
    searchFromDB.setCurrencyLocale(storedSearch.getCurrencyLocale());
    searchFromDB.setCabinClass(storedSearch.getCabinClass());
    searchFromDB.setCheapestPrice(storedSearch.getCheapestPrice());
    searchesLocalController.updateStoredSearch(searchFromDB);
    return true;
  }
}

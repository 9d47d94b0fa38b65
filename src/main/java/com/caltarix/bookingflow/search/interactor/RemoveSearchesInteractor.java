/*
 * Removes one of the user's stored searches. removeSearchLocally drops it from the local store
 * only. call() first deletes the search held in getParams() on the server, then reuses
 * removeSearchLocally with no listener, so the local copy goes only after the server reports
 * success.
 */
package com.caltarix.bookingflow.search.interactor;

import com.caltarix.bookingflow.search.controller.net.SearchesNetControllerInterface;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.core.executors.PostExecutionThread;
import com.caltarix.domain.data.db.helper.SearchesHandlerInterface;
import com.caltarix.domain.data.net.listener.OnRequestDataListener;
import com.caltarix.domain.entities.user.StoredSearch;
import com.caltarix.domain.usecases.BaseInteractor;

import java.util.concurrent.ExecutorService;

public class RemoveSearchesInteractor extends BaseInteractor<StoredSearch, Boolean> {
  private SearchesNetControllerInterface mSearchesNetController;
  private SearchesHandlerInterface mSearchesHandler;

  public RemoveSearchesInteractor(SearchesNetControllerInterface searchesNetController,
      SearchesHandlerInterface searchesHandler, ExecutorService executor,
      PostExecutionThread postExecutionThread, CrashlyticsController crashlyticsController) {
    super(executor, postExecutionThread, crashlyticsController);
    this.mSearchesNetController = searchesNetController;
    this.mSearchesHandler = searchesHandler;
  }

  public void removeSearchLocally(StoredSearch searchToRemove, OnRequestDataListener<Boolean> listener) {
    mSearchesHandler.removeSearchLocally(searchToRemove);
    if (listener != null) {
      // Reports true without checking how the local removal went.
      listener.onResponse(true);
    }
  }

  @Override
  public Result<Boolean> call() throws Exception {
    Result<Boolean> result = mSearchesNetController.deleteUserSearch(getParams());
    // When the remote delete fails, the local copy is kept and the failed Result is returned
    // unchanged.
    if (result.isSuccess()) {
      removeSearchLocally(getParams(), null);
    }
    return result;
  }
}

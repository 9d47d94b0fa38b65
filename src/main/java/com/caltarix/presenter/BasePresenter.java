package com.caltarix.presenter;

import com.caltarix.domain.usecases.BaseInteractor;
import com.caltarix.domain.usecases.Callback;

/**
 * Presenter of a screen with its navigator. Interactors run through execute; results of runs
 * started before onCleared are dropped, so they never reach a view that is gone.
 */
public abstract class BasePresenter<V extends BaseViewInterface, N extends BaseNavigatorInterface> {

  protected final V view;
  protected final N navigator;
  private int clearedCount;

  public BasePresenter(V view, N navigator) {
    this.view = view;
    this.navigator = navigator;
  }

  public N getNavigatorInterface() {
    return navigator;
  }

  protected <P, T> void execute(BaseInteractor<P, T> interactor, Callback<? super T> callback) {
    execute(interactor, null, callback);
  }

  protected <P, T> void execute(BaseInteractor<P, T> interactor, P params, Callback<? super T> callback) {
    final int startedAt = clearedCount;
    // A callback of a wider result type takes the interactor's result as it is.
    @SuppressWarnings("unchecked")
    final Callback<T> resultCallback = (Callback<T>) callback;
    interactor.execute(params, result -> {
      if (startedAt == clearedCount) {
        resultCallback.onComplete(result);
      }
    });
  }

  public void onCleared() {
    clearedCount++;
  }
}

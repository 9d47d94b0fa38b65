package com.caltarix.presenter;

import com.caltarix.domain.usecases.BaseInteractor;
import com.caltarix.domain.usecases.Callback;

/**
 * Presenter of a widget inside a screen. Interactors run through execute; results of runs started
 * before onCleared are dropped.
 */
public abstract class BaseCustomComponentPresenter<V> {

  protected final V mView;
  private int clearedCount;

  public BaseCustomComponentPresenter(V view) {
    this.mView = view;
  }

  protected <P, T> void execute(BaseInteractor<P, T> interactor, Callback<? super T> callback) {
    execute(interactor, null, callback);
  }

  /**
   * Runs the interactor for what it does; its result goes nowhere.
   */
  protected <P, T> void execute(BaseInteractor<P, T> interactor) {
    execute(interactor, null, result -> { });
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

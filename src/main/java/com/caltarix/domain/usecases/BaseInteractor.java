package com.caltarix.domain.usecases;

import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.core.executors.PostExecutionThread;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * An interactor whose call runs on the executor with the params of its last execute; the result is
 * handed to the callback on the post-execution thread. An exception thrown by call is reported as
 * a non-fatal and ends in an UNKNOWN error result.
 */
public abstract class BaseInteractor<Params, T> implements Callable<Result<T>> {

  private final ExecutorService executor;
  private final PostExecutionThread postExecutionThread;
  private final CrashlyticsController crashlyticsController;
  private Params params;

  public BaseInteractor(ExecutorService executor, PostExecutionThread postExecutionThread,
      CrashlyticsController crashlyticsController) {
    this.executor = executor;
    this.postExecutionThread = postExecutionThread;
    this.crashlyticsController = crashlyticsController;
  }

  public void execute(Callback<T> callback) {
    execute(null, callback);
  }

  public void execute(Params params, final Callback<T> callback) {
    this.params = params;
    executor.submit(() -> {
      Result<T> result;
      try {
        result = call();
      } catch (Exception exception) {
        crashlyticsController.trackNonFatal(exception);
        result = Result.error(MslError.from(ErrorCode.UNKNOWN, exception.getMessage()));
      }
      final Result<T> finalResult = result;
      postExecutionThread.post(() -> callback.onComplete(finalResult));
    });
  }

  public Params getParams() {
    return params;
  }

  public void setParams(Params params) {
    this.params = params;
  }
}

package com.caltarix.domain.usecases;

import com.caltarix.domain.core.Result;

/**
 * Receives the result of an interactor run, on the post-execution thread.
 */
public interface Callback<T> {

  void onComplete(Result<T> result);
}

/*
 * Runs a given FutureTask somewhere and returns a Future for its result.
 */
package com.caltarix.interactors.executors;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public interface ThreadExecutor {
  <T> Future<T> execute(FutureTask<T> command);
}

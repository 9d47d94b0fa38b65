/*
 * Subclasses FutureTask without adding behaviour. It exposes both constructors: one from a
 * Callable, and one from a Runnable with a fixed result that get returns after the Runnable
 * completes normally.
 */
package com.caltarix.interactors;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class BaseFutureTask<V> extends FutureTask<V> {
  public BaseFutureTask(Callable<V> callable) {
    super(callable);
  }

  public BaseFutureTask(Runnable runnable, V result) {
    super(runnable, result);
  }
}

package com.caltarix.domain.core.executors;

/**
 * The thread that results are handed back on, usually the UI thread.
 */
public interface PostExecutionThread {

  void post(Runnable message);
}

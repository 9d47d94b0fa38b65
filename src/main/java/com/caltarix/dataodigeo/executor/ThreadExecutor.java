/*
 * Holds one process-wide fixed thread pool, created when the enum singleton is first used, whose
 * threads come from JobThreadFactory with numbered names.
 */
package com.caltarix.dataodigeo.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public enum ThreadExecutor {

  INSTANCE;

  private final ExecutorService threadPoolExecutor;

  ThreadExecutor() {
    // The pool size is the processor count at creation. On a four-core device, for example, at
    // most four jobs run at once and the rest wait in the queue.
    threadPoolExecutor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors(),
        new JobThreadFactory());
  }

  public ExecutorService getInstance() {
    return threadPoolExecutor;
  }

  public static class JobThreadFactory implements ThreadFactory {
    private int counter = 0;

    private JobThreadFactory() {
    }

    public Thread newThread(Runnable runnable) {
      // Names run from caltarix_android_thread_0 upward; the counter is not synchronized.
      return new Thread(runnable, "caltarix_android_thread_" + counter++);
    }
  }
}

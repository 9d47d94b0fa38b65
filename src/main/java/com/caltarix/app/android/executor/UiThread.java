/*
 * Runs posted Runnables on the Android main thread, using one Handler bound to the main Looper and
 * held by a single enum instance.
 */
package com.caltarix.app.android.executor;

import android.os.Handler;
import android.os.Looper;

import com.caltarix.domain.core.executors.PostExecutionThread;

public enum UiThread implements PostExecutionThread {

	INSTANCE;

	private final Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public void post(Runnable message) {
		handler.post(message);
	}
}

/*
 * Gives a lifecycle owner a coroutine scope on the immediate main dispatcher, whose running
 * children are cancelled when the lifecycle reaches ON_STOP.
 */
package com.caltarix.ui.concurrency

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

class CoroutineObserver : LifecycleObserver, CoroutineScope {

    private var job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main.immediate

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Only the children are cancelled and the job stays active, so the same scope can launch
        // again after a restart.
        job.cancelChildren()
    }
}

package com.caltarix.domain.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutine executor: background work runs on `backgroundDispatcher` and results are dispatched on
 * `mainDispatcher`.
 */
class AsyncExecutor(
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) : Executor {

    private val job = SupervisorJob()
    private val currentJob = SupervisorJob(job)
    private val parallelJob = SupervisorJob(job)

    override fun <Result> enqueue(background: () -> Result): suspend () -> Result = {
        withContext(backgroundDispatcher) { background() }
    }

    override fun <Result> async(background: () -> Result): Deferred<Result> =
        CoroutineScope(currentJob + backgroundDispatcher).async { background() }

    override fun <Result> sync(task: suspend () -> Result, dispatch: (Result) -> Unit) {
        CoroutineScope(currentJob + mainDispatcher).launch { dispatch(task()) }
    }

    override fun <Result> enqueueAndDispatch(background: () -> Result, dispatch: (Result) -> Unit) {
        sync(enqueue(background), dispatch)
    }

    override fun <Result> enqueueAndExecute(background: () -> Result) {
        CoroutineScope(currentJob + backgroundDispatcher).launch { background() }
    }

    override fun <Result> enqueueAndDispatchInParallel(background: suspend () -> Result, dispatch: (Result) -> Unit) {
        CoroutineScope(parallelJob + mainDispatcher).launch {
            dispatch(withContext(backgroundDispatcher) { background() })
        }
    }

    override fun cancelCurrent() {
        currentJob.cancelChildren()
    }

    override fun dispose() {
        job.cancel()
    }
}

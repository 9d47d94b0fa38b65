package com.caltarix.domain.core

import kotlinx.coroutines.Deferred

/**
 * Runs work off the main thread and hands results back on it.
 *
 * `enqueue` only wraps work into a suspend function; the other calls start it at once. Work started
 * by the `enqueueAnd*`, `sync` and `async` calls is the executor's current work, which
 * `cancelCurrent` stops; work started in parallel is left running. `dispose` stops everything, and
 * no result is dispatched after it.
 */
interface Executor {

    fun <Result> enqueue(background: () -> Result): suspend () -> Result

    fun <Result> async(background: () -> Result): Deferred<Result>

    fun <Result> sync(task: suspend () -> Result, dispatch: (Result) -> Unit)

    fun <Result> enqueueAndDispatch(background: () -> Result, dispatch: (Result) -> Unit)

    fun <Result> enqueueAndExecute(background: () -> Result)

    fun <Result> enqueueAndDispatchInParallel(background: suspend () -> Result, dispatch: (Result) -> Unit)

    fun cancelCurrent()

    fun dispose()
}

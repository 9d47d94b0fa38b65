package com.caltarix.domain.core

import kotlinx.coroutines.Deferred

/**
 * Wraps the call of the function, with its arguments, into a suspend function enqueued on the
 * given executor.
 */
fun <Result> (() -> Result).enqueueTo(executor: Executor): suspend () -> Result =
    executor.enqueue { this() }

/**
 * `param` is captured when this is called, not when the suspend function later runs.
 */
fun <Param, Result> ((Param) -> Result).enqueueTo(executor: Executor, param: Param): suspend () -> Result =
    executor.enqueue { this(param) }

fun <Param0, Param1, Result> ((Param0, Param1) -> Result).enqueueTo(executor: Executor, param0: Param0, param1: Param1): suspend () -> Result =
    executor.enqueue { this(param0, param1) }

fun <Param0, Param1, Param2, Result> ((Param0, Param1, Param2) -> Result).enqueueTo(executor: Executor, param0: Param0, param1: Param1, param2: Param2): suspend () -> Result =
    executor.enqueue { this(param0, param1, param2) }

/**
 * Starts the call of the function, with its arguments, on the given executor and returns its
 * deferred result.
 */
fun <Result> (() -> Result).async(executor: Executor): Deferred<Result> = executor.async { this() }

/**
 * Unlike `enqueueTo`, the work starts now; `await` on the result gives its value.
 */
fun <Param, Result> ((Param) -> Result).async(executor: Executor, param: Param): Deferred<Result> = executor.async { this(param) }

fun <Param0, Param1, Result> ((Param0, Param1) -> Result).async(executor: Executor, param0: Param0, param1: Param1): Deferred<Result> = executor.async { this(param0, param1) }

fun <Param0, Param1, Param2, Result> ((Param0, Param1, Param2) -> Result).async(executor: Executor, param0: Param0, param1: Param1, param2: Param2): Deferred<Result> = executor.async { this(param0, param1, param2) }

/**
 * Returns a suspend function that applies `transform` to the result of this suspend function.
 */
infix fun <Result, Other> (suspend () -> Result).andThen(transform: (Result) -> Other): suspend () -> Other = {
    transform(this())
}

/**
 * Runs the suspend function, with its arguments, through the executor and passes its result to
 * `dispatch`.
 */
fun <Result> (suspend () -> Result).dispatchResultFrom(executor: Executor, dispatch: (Result) -> Unit) {
    // How `dispatch` is called, and on which thread, is up to `executor.sync`.
    executor.sync(this, dispatch)
}

/**
 * The arguments are bound into a no-argument lambda so every arity shares the same `sync` call.
 */
fun <Param0, Result> (suspend (Param0) -> Result).dispatchResultFrom(executor: Executor, param0: Param0, dispatch: (Result) -> Unit) {
    executor.sync({ this(param0) }, dispatch)
}

fun <Param0, Param1, Result> (suspend (Param0, Param1) -> Result).dispatchResultFrom(executor: Executor, param0: Param0, param1: Param1, dispatch: (Result) -> Unit) {
    executor.sync({ this(param0, param1) }, dispatch)
}

/**
 * Arguments are captured when this is called; a mutable argument changed afterwards is seen by the
 * later run.
 */
fun <Param0, Param1, Param2, Result> (suspend (Param0, Param1, Param2) -> Result).dispatchResultFrom(executor: Executor, param0: Param0, param1: Param1, param2: Param2, dispatch: (Result) -> Unit) {
    executor.sync({ this(param0, param1, param2) }, dispatch)
}

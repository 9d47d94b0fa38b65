package com.caltarix.domain.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Background work is queued and run by hand, so each test decides when it runs; results are
 * dispatched at once on the calling thread.
 */
class AsyncExecutorTest {

    private val backgroundTasks = ArrayDeque<Runnable>()
    private val executor = AsyncExecutor(
        Dispatchers.Unconfined,
        java.util.concurrent.Executor { backgroundTasks.add(it) }.asCoroutineDispatcher()
    )

    private fun runBackgroundWork() {
        while (backgroundTasks.isNotEmpty()) backgroundTasks.removeFirst().run()
    }

    @Test
    fun enqueuedWorkIsChainedAndDispatchedOnlyOnceItHasRun() {
        val dispatched = mutableListOf<Int>()
        val two = { 2 }

        two.enqueueTo(executor).andThen { it * 3 }.dispatchResultFrom(executor) { dispatched.add(it) }
        executor.enqueueAndDispatch({ 5 }) { dispatched.add(it) }
        assertTrue(dispatched.isEmpty())

        runBackgroundWork()
        assertEquals(listOf(6, 5), dispatched)
    }

    @Test
    fun cancellingTheCurrentWorkLeavesParallelWorkRunning() {
        val dispatched = mutableListOf<String>()
        executor.enqueueAndDispatch({ "current" }) { dispatched.add(it) }
        executor.enqueueAndDispatchInParallel({ "parallel" }) { dispatched.add(it) }

        executor.cancelCurrent()
        runBackgroundWork()
        assertEquals(listOf("parallel"), dispatched)

        // The executor stays usable after cancelling.
        executor.enqueueAndDispatch({ "again" }) { dispatched.add(it) }
        runBackgroundWork()
        assertEquals(listOf("parallel", "again"), dispatched)
    }

    @Test
    fun nothingIsDispatchedAfterDispose() {
        val dispatched = mutableListOf<String>()
        executor.enqueueAndDispatch({ "current" }) { dispatched.add(it) }
        executor.enqueueAndDispatchInParallel({ "parallel" }) { dispatched.add(it) }

        executor.dispose()
        runBackgroundWork()
        executor.enqueueAndDispatch({ "later" }) { dispatched.add(it) }
        runBackgroundWork()
        assertTrue(dispatched.isEmpty())
    }
}

/*
 * Reports Espresso idleness from a counter: callers call increment when work starts and decrement
 * when it ends, and reset forces the counter back to zero. A poll of isIdleNow that sees a nonzero
 * count marks the resource busy, and the next poll that sees zero fires the registered callback
 * once and clears that mark. The callback is used with !!, so registerIdleTransitionCallback has
 * to run before the first change from busy to idle.
 */
package com.caltarix.dataodigeo.net.helper.semaphore

import android.util.Log
import androidx.test.espresso.IdlingResource
import java.lang.reflect.Field

/**
 * [IdlingResource] that is idle while its manually managed counter is zero.
 */
class CaltarixIdlingResource(verbose: Boolean) : IdlingResource {
    @Volatile
    private var resourceCallback: IdlingResource.ResourceCallback? = null

    private var logger: Logger? = null
    private var wasIdling = false
    private var currentRequest: Field? = null
    private var count = 0

    init {
        init(verbose)
    }

    private fun init(verbose: Boolean) {
        logger = Logger(verbose)
    }

    override fun getName(): String {
        return CaltarixIdlingResource::class.java.simpleName
    }

    override fun isIdleNow(): Boolean {
        try {
            val isIdleNow = count == 0
            if (isIdleNow) {
                // Only a poll that follows a busy poll fires the callback, so repeated idle polls
                // do not notify again.
                if (wasIdling) {
                    wasIdling = false
                    resourceCallback!!.onTransitionToIdle()
                    logger!!.log(DONE_MESSAGE)
                }
            } else {
                wasIdling = true
                logger!!.log(MESSAGE_RUNNING + count)
            }
            return isIdleNow
        } catch (e: IllegalAccessException) {
            Log.e(CaltarixIdlingResource::class.java.simpleName, e.message, e)
        }
        return true
    }

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback) {
        resourceCallback = callback
    }

    @Synchronized
    fun increment() {
        count++
        logger!!.log(MESSAGE_INCREMENT + count)
    }

    @Synchronized
    fun decrement() {
        // Clamped at zero: a decrement at count 0 leaves it at 0. Without this, count would go to
        // -1, and the next increment would bring it back to 0, which reads as idle.
        if (count > 0) {
            count--
        }
        logger!!.log(MESSAGE_DECREMENT + count)
    }

    @Synchronized
    fun reset() {
        count = 0
        logger!!.log(MESSAGE_RESET + count)
    }

    companion object {
        private const val DONE_MESSAGE = "Finishing idle"
        private const val MESSAGE_RUNNING = "Is idling now with: "
        private const val MESSAGE_INCREMENT = "Manual increment: "
        private const val MESSAGE_DECREMENT = "Manual decrement: "
        private const val MESSAGE_RESET = "Reset: "
    }

    inner class Logger(private val verbose: Boolean) {
        fun log(message: String) {
        }
    }
}

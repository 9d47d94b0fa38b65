package com.caltarix.dataodigeo.net.helper.semaphore

/**
 * The app-wide idling resource that UI automation waits on: busy from each idleUp until its
 * matching idleDown.
 */
class UIAutomationSemaphore private constructor() {

    private val idlingResource = CaltarixIdlingResource(false)

    fun idleUp() = idlingResource.increment()

    fun idleDown() = idlingResource.decrement()

    companion object {
        private val instance = UIAutomationSemaphore()

        @JvmStatic
        fun getInstance(): UIAutomationSemaphore = instance
    }
}

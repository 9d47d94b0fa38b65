package com.caltarix.tools

/**
 * A countdown that several listeners can follow.
 */
interface TimeCounterHelper {

    fun initCounter(millisInFuture: Long)

    fun stopCounter()

    fun attach(listener: Listener)

    fun detach(listener: Listener)

    interface Listener {

        fun remainingTime(millisLeft: Long)

        fun onCountDownFinished()
    }
}

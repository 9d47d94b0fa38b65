/*
 * Wraps an Android CountDownTimer that ticks every second and passes the remaining milliseconds
 * and the end of the countdown to attached listeners. initCounter must run before stopCounter,
 * which cancels the timer and drops every listener. The finished flag lets a listener that
 * attaches after completion still hear about it.
 */
package com.caltarix.app.android.view.helpers

import android.os.CountDownTimer

import com.caltarix.tools.TimeCounterHelper

class TimeCounterHelperImpl : TimeCounterHelper {

    private lateinit var countDownTimer: CountDownTimer
    private var finished = false
    private val subscribed: MutableList<TimeCounterHelper.Listener> = mutableListOf()

    override fun attach(listener: TimeCounterHelper.Listener) {
        subscribed.add(listener)
        // A late subscriber is told about completion at once, since onFinish will not fire again
        // for this timer.
        if (finished) {
            listener.onCountDownFinished()
        }
    }

    override fun detach(listener: TimeCounterHelper.Listener) {
        subscribed.remove(listener)
    }

    override fun initCounter(millisInFuture: Long) {
        // The old timer is cancelled first so that two timers never tick into the same listeners.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        countDownTimer = object : CountDownTimer(millisInFuture, COUNT_DOWN_INTERVAL) {
            override fun onFinish() {
                finished = true
                notifyCounterHasFinished()
            }

            override fun onTick(millisUntilFinished: Long) {
                subscribed.forEach { subscriber ->
                    subscriber.remainingTime(
                        millisUntilFinished
                    )
                }
            }
        }
        // The flag is reset so that listeners attached during the new countdown are not told it
        // already ended.
        finished = false
        countDownTimer.start()
    }

    private fun notifyCounterHasFinished() {
        subscribed.forEach { subscriber -> subscriber.onCountDownFinished() }
    }

    override fun stopCounter() {
        countDownTimer.cancel()
        subscribed.clear()
    }

    companion object {
        const val COUNT_DOWN_INTERVAL: Long = 1000
    }
}

/*
 * Wraps a click callback so further clicks are ignored until a delayed post on the clicked view
 * re-enables the listener 1000 ms later.
 */
package com.caltarix.ui.view

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

class DebouncingOnClickListener(private val callback: (View) -> Unit) : View.OnClickListener {
    companion object {
        private const val SECS_UNTIL_NEXT_CLICK_TIME: Long = 1000
    }

    private val enabled = AtomicBoolean(true)

    override fun onClick(view: View) {
        if (enabled.get()) {
            // Disabling before calling back means that clicks made during the callback are dropped
            // too.
            enabled.set(false)
            view.postDelayed({ enabled.set(true) }, SECS_UNTIL_NEXT_CLICK_TIME)
            callback(view)
        }
    }
}

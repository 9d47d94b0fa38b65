/*
 * Debounces text changes. Each edit cancels the pending callback and then schedules it again, so
 * textWasChanged runs once the text has stayed unchanged for millisDelay. For example, with the
 * 500 ms default and keystrokes 200 ms apart, it runs once, 500 ms after the last keystroke.
 */
package com.caltarix.app.android.view.textwatcher

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher

abstract class DebounceTextWatcher(private val millisDelay: Long = 500L) : TextWatcher {

    private var currentText: String = ""
    private val runnable = Runnable { textWasChanged(currentText) }
    /**
     * The no-argument Handler posts to the Looper of the thread that builds the watcher.
     */
    private val handler = Handler()

    override fun afterTextChanged(editable: Editable?) {
        currentText = editable.toString()
        handler.postDelayed(runnable, millisDelay)
    }

    abstract fun textWasChanged(text: String)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        handler.removeCallbacks(runnable)
    }
}

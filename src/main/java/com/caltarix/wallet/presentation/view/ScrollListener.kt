/*
 * Turns NestedScrollView scroll changes into direction callbacks on a ScrollUpdater, and while
 * scrolling down also reports whenever the vertical offset is beyond a fixed threshold.
 */
package com.caltarix.wallet.presentation.view

import androidx.core.widget.NestedScrollView

class ScrollListener(private val scrollUpdater: ScrollUpdater) : NestedScrollView.OnScrollChangeListener {
    private val threshold = 20
    override fun onScrollChange(scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY > oldScrollY) {
            scrollUpdater.onScrollDown()
            if (scrollView.scrollY > threshold) {
                scrollUpdater.onThresholdPassed()
            }
        } else {
            // Equal offsets also land here, so a purely horizontal scroll reports as up.
            scrollUpdater.onScrollUp()
        }
    }

    interface ScrollUpdater {
        fun onScrollDown()
        fun onScrollUp()
        fun onThresholdPassed()
    }
}

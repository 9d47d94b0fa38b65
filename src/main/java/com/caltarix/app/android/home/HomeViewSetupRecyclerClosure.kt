/*
 * Smooth scroller that snaps vertically to start, so the target item ends aligned with the list's
 * top edge.
 */
package com.caltarix.app.android.home

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class HomeViewSetupRecyclerClosure(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}

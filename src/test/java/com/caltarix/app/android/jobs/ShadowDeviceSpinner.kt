package com.caltarix.app.android.jobs

import android.widget.AbsSpinner
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAbsSpinner

/**
 * As on a device, selecting a position a spinner does not hold (an empty passenger list) reports
 * no selection, and selecting again the position being reported (from the listener) reports
 * nothing new; Robolectric's spinner reports one for any position, each time.
 */
@Implements(AbsSpinner::class)
class ShadowDeviceSpinner : ShadowAbsSpinner() {
    @RealObject
    private lateinit var spinner: AbsSpinner

    private var reporting: Int? = null

    @Implementation
    override fun setSelection(position: Int) {
        if (position >= (spinner.adapter?.count ?: 0) || position == reporting) return
        reporting = position
        try { super.setSelection(position) } finally { reporting = null }
    }
}

package com.caltarix.app.android.jobs

import android.widget.AbsSpinner
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAbsSpinner

/**
 * As on a device, selecting a position a spinner does not hold (an empty passenger list) reports
 * no selection; Robolectric's spinner reports one for any position.
 */
@Implements(AbsSpinner::class)
class ShadowDeviceSpinner : ShadowAbsSpinner() {
    @RealObject
    private lateinit var spinner: AbsSpinner

    @Implementation
    override fun setSelection(position: Int) {
        if (position < (spinner.adapter?.count ?: 0)) super.setSelection(position)
    }
}

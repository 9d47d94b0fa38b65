package com.caltarix.app.android.jobs

import android.graphics.Interpolator
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * As on a device, an interpolator's timeline ends at its last key frame (FREEZE_END). Robolectric's
 * legacy graphics never end it, so the fade of a visible window's scroll bars would redraw their
 * view on every frame, and the main looper would never go idle.
 */
@Implements(Interpolator::class)
class ShadowDeviceInterpolator {
    /** The key frames by index: their time (ms) and values. */
    private val frames = mutableMapOf<Int, Pair<Int, FloatArray>>()

    @Implementation
    protected fun reset(valueCount: Int, frameCount: Int) = frames.clear()

    @Implementation
    protected fun setKeyFrame(index: Int, msec: Int, values: FloatArray, blend: FloatArray?) {
        frames[index] = msec to values.copyOf()
    }

    /** The values of the last key frame reached at [msec] (no blending between frames). */
    @Implementation
    protected fun timeToValues(msec: Int, values: FloatArray?): Interpolator.Result {
        val timeline = frames.values.sortedBy { it.first }.ifEmpty { return Interpolator.Result.NORMAL }
        val (frame, result) = when {
            msec >= timeline.last().first -> timeline.last() to Interpolator.Result.FREEZE_END
            msec <= timeline.first().first -> timeline.first() to Interpolator.Result.FREEZE_START
            else -> timeline.last { it.first <= msec } to Interpolator.Result.NORMAL
        }
        values?.let { frame.second.copyInto(it) }
        return result
    }
}

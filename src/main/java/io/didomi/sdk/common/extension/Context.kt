package io.didomi.sdk.common.extension

import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * Get the current animation scale applied to views
 */
internal fun Context.animationScale() : Float {
    // Ignore feature if not compatible
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
        // Settings.Global only exists from API 17, so older devices fall back to the normal scale
        // of 1.0.
        return 1.0f
    }

    // Get the animation scale
    return Settings.Global.getFloat(this.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f)
}

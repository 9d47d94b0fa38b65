/*
 * Lets property animators drive a view's height through its layout params.
 */
package com.caltarix.app.android.utils.animation

import android.util.Property
import android.view.View

class HeightProperty : Property<View, Int>(Int::class.java, "height") {

    override fun get(view: View): Int = view.height

    override fun set(view: View, height: Int) {
        view.layoutParams.height = height
        // Reassigning the params requests a layout, so the new height shows.
        view.layoutParams = view.layoutParams
    }
}

/*
 * Loads the image found at a URL into the given ImageView.
 */
package com.caltarix.seats.presentation.loader

import android.widget.ImageView

interface SeatsImageLoader {
    fun load(imageView: ImageView, url: String)
}

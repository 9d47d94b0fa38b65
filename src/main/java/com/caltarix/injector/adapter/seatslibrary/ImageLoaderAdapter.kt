/*
 * Satisfies the seats library's SeatsImageLoader by handing each view and url to a
 * CaltarixImageLoader bound to ImageView.
 */
package com.caltarix.injector.adapter.seatslibrary

import android.widget.ImageView
import com.caltarix.seats.presentation.loader.SeatsImageLoader
import com.caltarix.ui.image.CaltarixImageLoader

class ImageLoaderAdapter(private val imageLoader: CaltarixImageLoader<ImageView>) : SeatsImageLoader {
    override fun load(imageView: ImageView, url: String) {
        imageLoader.load(imageView, url)
    }
}

/*
 * Loads a booking's image into an ImageView. It gets the image loader and the booking image
 * utility from the injector and hands both to the utility's loadBookingImage, with the last flag
 * set to false.
 */
package com.caltarix.app.android.mytripslist.adapter

import android.widget.ImageView
import com.caltarix.app.android.injection.AndroidDependencyInjector
import com.caltarix.presentation.common.model.ImageBooking
import com.caltarix.ui.image.CaltarixImageLoader

fun loadImage(view: ImageView, booking: ImageBooking, injector: AndroidDependencyInjector) {
    val imageLoader: CaltarixImageLoader<ImageView> = injector.provideImageLoader()
    val utils = injector.provideBookingImageUtils()
    utils.loadBookingImage(view.context, imageLoader, view, booking, false)
}

/*
 * Gets the seats DI component from the application context, failing fast when the Application does
 * not implement SeatsLibraryProvider.
 */
package com.caltarix.seats.di

import android.app.Activity

internal fun Activity.seatsLibraryComponent(): SeatsLibraryComponent {
    return (applicationContext as? SeatsLibraryProvider)?.provideSeatsLibraryComponent()
        ?: throw IllegalStateException("SeatsLibraryProvider not implemented: $applicationContext")
}

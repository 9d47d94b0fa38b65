/*
 * Lets any implementing object supply the seats module's injector.
 */
package com.caltarix.seats.di

interface SeatsLibraryInjectorProvider {
    fun getSeatsLibraryInjector(): SeatsLibraryInjector
}

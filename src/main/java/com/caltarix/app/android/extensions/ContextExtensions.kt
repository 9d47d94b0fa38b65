package com.caltarix.app.android.extensions

import android.content.Context
import com.caltarix.ancillaries.di.AncillariesComponent
import com.caltarix.ancillaries.di.ancillariesComponent
import com.caltarix.app.android.injection.AndroidDependencyInjector
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.data.di.CommonDataComponent
import com.caltarix.prime.di.PrimeComponent
import com.caltarix.seats.di.SeatsLibraryComponent

/**
 * Falls back to the context itself when applicationContext is null; the cast throws
 * ClassCastException if the application is not CaltarixApp.
 */
fun Context.getDependencyInjector(): AndroidDependencyInjector =
    (applicationContext ?: this).let { (it as CaltarixApp).dependencyInjector }

fun Context.getCommonDataComponent(): CommonDataComponent =
    (applicationContext ?: this).let { (it as CaltarixApp).commonDataComponent }

fun Context.getPrimeComponent(): PrimeComponent =
    (applicationContext ?: this).let { (it as CaltarixApp).primeComponent }

/**
 * Unlike the others, this component comes from a function call on CaltarixApp, not a property.
 */
fun Context.getAncillariesComponent(): AncillariesComponent =
    (applicationContext ?: this).let { (it as CaltarixApp).ancillariesComponent() }

fun Context.getSeatsLibraryComponent(): SeatsLibraryComponent =
    (applicationContext ?: this).let { (it as CaltarixApp).seatsLibraryComponent }

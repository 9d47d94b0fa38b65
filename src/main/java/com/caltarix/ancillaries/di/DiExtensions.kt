/*
 * Fetches the ancillaries component from the application context, and throws IllegalStateException
 * if that context is not an AncillariesComponentProvider.
 */
package com.caltarix.ancillaries.di

import android.content.Context

fun Context.ancillariesComponent(): AncillariesComponent =
    (applicationContext as? AncillariesComponentProvider)
        ?.provideAncillariesComponent()
        ?: error("AncillariesComponentProvider not implemented: $applicationContext")

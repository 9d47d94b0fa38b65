package com.caltarix.app.android.extensions

import android.content.Context
import com.caltarix.app.android.injection.AndroidDependencyInjector

/**
 * The application's dependency injector, as getDependencyInjector() returns it.
 */
val Context.dependencyInjector: AndroidDependencyInjector
    get() = getDependencyInjector()

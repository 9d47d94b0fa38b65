/*
 * Finds the shared data component by casting the application context to
 * CommonDataComponentProvider, and throws IllegalStateException naming that context when the
 * application does not implement it.
 */
package com.caltarix.data.di.extensions

import android.app.Activity
import com.caltarix.data.di.CommonDataComponent
import com.caltarix.data.di.CommonDataComponentProvider

fun Activity.commonDataComponent(): CommonDataComponent {
    val commonDataComponentProvider = applicationContext as? CommonDataComponentProvider
    return commonDataComponentProvider?.provideCommonDataComponent()
        ?: throw IllegalStateException("CommonDataComponentProvider not implemented: $applicationContext")
}

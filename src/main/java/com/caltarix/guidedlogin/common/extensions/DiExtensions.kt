/*
 * Looks up the guided login Dagger components from an Activity.
 */
package com.caltarix.guidedlogin.common.extensions

import android.app.Activity
import com.caltarix.guidedlogin.common.di.GuidedLoginComponent
import com.caltarix.guidedlogin.common.di.GuidedLoginComponentProvider
import com.caltarix.guidedlogin.common.di.GuidedLoginViewSubComponent
import com.caltarix.guidedlogin.common.presentation.views.GuidedLoginView

/**
 * A safe cast turns an application that does not implement the provider into null, which ends in
 * IllegalStateException naming the application context.
 */
fun Activity.guidedLoginComponent(): GuidedLoginComponent {
    return (applicationContext as? GuidedLoginComponentProvider)
        ?.provideGuidedLoginComponent()
        ?: throw IllegalStateException("GuidedLoginComponentProvider not implemented: $applicationContext")
}

/**
 * Hard cast: an Activity that is not a GuidedLoginView throws ClassCastException.
 */
fun Activity.guidedLoginViewComponent(): GuidedLoginViewSubComponent {
    return (this as GuidedLoginView).guidedLoginComponent
}

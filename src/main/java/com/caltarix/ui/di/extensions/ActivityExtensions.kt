/*
 * Resolves dependency components from the application object: each Activity extension safe-casts
 * applicationContext to the matching provider interface and asks it for its component. If the
 * application does not implement that interface, it throws IllegalStateException. The Fragment
 * extensions route through these functions.
 */
package com.caltarix.ui.di.extensions

import android.app.Activity
import com.caltarix.domain.di.CommonDomainComponentProvider
import com.caltarix.domain.di.common.CommonDomainComponent
import com.caltarix.domain.di.navigation.NavPagesComponent
import com.caltarix.domain.di.navigation.NavPagesComponentProvider
import com.caltarix.ui.di.CommonUiComponent
import com.caltarix.ui.di.CommonUiComponentProvider

fun Activity.commonUiComponent(): CommonUiComponent {
    val appContext = applicationContext
    // The safe cast gives null for a non-provider application, so the elvis branch throws rather
    // than returning null. This function keeps no reference, so each call asks the provider again.
    return (appContext as? CommonUiComponentProvider)?.provideCommonUiComponent()
        ?: throw IllegalStateException("CommonDataComponentProvider not implemented: $applicationContext")
}

fun Activity.commonDomainComponent(): CommonDomainComponent {
    val appContext = applicationContext
    return (appContext as? CommonDomainComponentProvider)?.provideCommonDomainComponent()
        ?: throw IllegalStateException("CommonDataComponentProvider not implemented: $applicationContext")
}

fun Activity.navPagesComponent(): NavPagesComponent {
    val appContext = applicationContext
    return (appContext as? NavPagesComponentProvider)?.provideNavPagesComponent()
        ?: throw IllegalStateException("NavPagesComponentProvider not implemented: $applicationContext")
}

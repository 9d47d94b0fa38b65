/*
 * Gives fragments the same components by going through their host activity.
 */
package com.caltarix.ui.di.extensions

import androidx.fragment.app.Fragment
import com.caltarix.domain.di.common.CommonDomainComponent
import com.caltarix.domain.di.navigation.NavPagesComponent
import com.caltarix.ui.di.CommonUiComponent

/**
 * requireActivity throws IllegalStateException while the fragment is not attached, so call these
 * only while it is attached.
 */
fun Fragment.commonUiComponent(): CommonUiComponent = requireActivity().commonUiComponent()

fun Fragment.commonDomainComponent(): CommonDomainComponent = requireActivity().commonDomainComponent()

fun Fragment.navPagesComponent(): NavPagesComponent = requireActivity().navPagesComponent()

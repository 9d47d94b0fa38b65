/*
 * Bundles what a deep link resolved to and runs it: execute forwards the stored parameter to the
 * destination page, using the parent-stack navigation only when asked.
 */
package com.caltarix.domain.deeplinks

import com.caltarix.domain.deeplinks.model.AutoLoginInfo
import com.caltarix.domain.navigation.DeepLinkPage

/**
 * The Destination bound ties the page's parameter type to Parameter, so execute can pass param
 * without a cast.
 */
data class Action<Parameter, Destination : DeepLinkPage<Parameter>>(
    private val type: DeeplinkType,
    private val param: Parameter,
    private val destination: Destination,
    private val autoLoginInfo: AutoLoginInfo? = null
) : ExecutableAction {
    override fun getAutoLoginInfo(): AutoLoginInfo? = autoLoginInfo

    override fun getDeeplinkType(): DeeplinkType = type

    override fun execute(withParentStack: Boolean) {
        if (withParentStack) {
            destination.navigateWithParentStack(param)
        } else {
            destination.navigate(param)
        }
    }
}

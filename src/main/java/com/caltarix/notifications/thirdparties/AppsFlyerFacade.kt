package com.caltarix.notifications.thirdparties

import androidx.appcompat.view.ContextThemeWrapper

/**
 * Entry point of the attribution SDK for the notifications module, built over the module's themed
 * context; nothing in the module calls into it yet.
 */
class AppsFlyerFacade(val contextThemeWrapper: ContextThemeWrapper)

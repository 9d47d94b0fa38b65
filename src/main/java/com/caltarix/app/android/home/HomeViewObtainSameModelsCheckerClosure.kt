package com.caltarix.app.android.home

import com.caltarix.home.HomeContentTypes

// Only voucher and campaign cards are compared by content; any other type counts as unchanged
internal object HomeViewObtainSameModelsCheckerClosure : (Enum<*>, Any?, Any?) -> Boolean {
    override operator fun invoke(type: Enum<*>, oldItem: Any?, newItem: Any?): Boolean {
        // Identity comparison is enough because enum constants are singletons.
        return if (type === HomeContentTypes.VOUCHER || type === HomeContentTypes.CAMPAIGN) {
            oldItem == newItem
        } else {
            true
        }
    }
}

package com.caltarix.domain.navigation

/**
 * A page opened with a parameter that reports back a result through the callback when it closes.
 */
interface PageWithResult<Param, Result> {

    fun navigate(pageModel: Param, onResult: (Result) -> Unit)
}

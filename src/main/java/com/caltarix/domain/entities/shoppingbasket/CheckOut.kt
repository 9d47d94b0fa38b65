package com.caltarix.domain.entities.shoppingbasket

/**
 * The answer to a basket checkout: what to do next and, when the payment needs the user, how.
 */
data class CheckOut(
    val navigationAction: NavigationAction,
    val userInteraction: UserInteraction?
)

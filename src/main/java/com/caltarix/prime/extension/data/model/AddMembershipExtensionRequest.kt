/*
 * Wraps the extension token into the request that the repository passes to the net controller.
 */
package com.caltarix.prime.extension.data.model

data class AddMembershipExtensionRequest(
    private val token: String
)

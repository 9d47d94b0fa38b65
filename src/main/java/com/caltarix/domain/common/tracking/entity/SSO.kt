/*
 * A user property recording login state as logged_1 or logged_0, keyed by the SSO dimension.
 */
package com.caltarix.domain.common.tracking.entity

class SSO(content: SSOType) : UserProperty<SSO.SSOType>(DimensionTrack.SSO.trackName, DimensionTrack.SSO.cdIndex, content) {
    enum class SSOType(override val value: String) : UserPropertyParam {
        LOGGED("logged_1"),
        NOT_LOGGED("logged_0")
    }
}

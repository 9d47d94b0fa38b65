/*
 * A user id property whose name and index -1 are literals, not read from DimensionTrack.
 */
package com.caltarix.domain.common.tracking.entity

class UserId(content: Id) : UserProperty<UserId.Id>("edo_user_id", -1, content) {
    class Id(override val value: String) : UserPropertyParam
}

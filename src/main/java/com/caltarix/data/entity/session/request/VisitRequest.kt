/*
 * A request holding the value of every ABAlias entry, in declaration order.
 */
package com.caltarix.data.entity.session.request

import com.caltarix.domain.core.abtest.ABAlias

class VisitRequest {
    private val testAssignments = ABAlias.values().map { it.value() }
}

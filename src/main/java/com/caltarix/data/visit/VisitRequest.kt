/*
 * Request body that lists test assignments, which default to every ABAlias value, plus the
 * dimension partitions.
 */
package com.caltarix.data.visit

import com.caltarix.domain.core.abtest.ABAlias

data class VisitRequest(
    val testAssignments: List<String> = ABAlias.values().map { ab -> ab.value() },
    val dimensionPartitionList: List<Dimension>
)

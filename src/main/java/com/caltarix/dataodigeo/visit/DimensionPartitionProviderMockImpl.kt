/*
 * Builds the dimension partition list that is sent with a visit request, using the partition debug
 * preference.
 */
package com.caltarix.dataodigeo.visit

import com.caltarix.data.visit.Dimension
import com.caltarix.domain.core.abtest.Dimensions
import com.caltarix.domain.core.preferences.PreferencesControllerInterface

class DimensionPartitionProviderMockImpl(val preferencesController: PreferencesControllerInterface) : VisitRepositoryImpl.DimensionPartitionProvider {
    override fun getDimensionPartitionList(): List<Dimension> {
        val partitionDebug = preferencesController.getPartitionDebug()
        // A debug value of zero means no partitions are sent at all.
        if (partitionDebug == 0)
            return emptyList()

        // Each partition gets seven ids, so partition X gives X-1 through X-7, and each is paired
        // with the same debug value.
        val mockpartitionIds: List<String> = Dimensions.allPartitions().flatMap { mock ->
            listOf(1, 2, 3, 4, 5, 6, 7).map {
                "$mock-$it"
            }
        }
        return mockpartitionIds.map {
            Dimension(it, partitionDebug)
        }
    }
}

/*
 * Drives a debug screen that lists every ABAlias with its effective partition and lets the user
 * filter the list, override single assignments, force every test to A or B, or refetch
 * assignments. Each change is written through preferencesController, and then filter() reads the
 * assignments back and pushes a freshly sorted list to the view. The init block calls filter()
 * right away, so the view must accept populateView while this presenter is still being built. The
 * refresh and force paths also save a debug partition and run visitsInteractor.execute(true)
 * through the executor.
 */
package com.caltarix.presentation.home.debugoptions

import com.caltarix.domain.configuration.ABPartition
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.abtest.ABAlias
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.entities.error.MslError
import com.caltarix.interactors.VisitsInteractor
import java.util.Locale

class ABPartitionsDebugPresenter(
        private val view: View,
        private val preferencesController: PreferencesControllerInterface,
        private val visitsInteractor: VisitsInteractor,
        private val executor: Executor
) {

    /**
     * Kept between calls so that refreshes, selections and forced partitions reapply the last
     * typed filter.
     */
    private var currentQuery: String = ""

    init {
        filter()
    }

    interface View {
        fun showLoading()
        fun populateView(items: List<ABItemUiModel>)
        fun showError(message: String)
        fun showMessage(message: String)
    }

    fun onRefreshClick() {
        view.showLoading()
        // Replaces any earlier external listener, and is set before execute so that the result
        // arrives here.
        visitsInteractor.externalListener = (object : OnRequestDataListener<Boolean> {
            override fun onResponse(response: Boolean?) {
                // Both outcomes drop every debug override, so the rebuilt list shows the stored
                // assignments again.
                preferencesController.clearTestAssignmentsDebug()
                // The first block passed in is empty; the view updates are all in the second
                // block.
                executor.enqueueAndDispatch(
                        { },
                        {
                            filter()
                            view.showMessage("ABs refreshed and all partitions reset")
                        }
                )
            }

            override fun onError(error: MslError?, message: String?) {
                preferencesController.clearTestAssignmentsDebug()
                executor.enqueueAndDispatch(
                        { },
                        {
                            filter()
                            view.showError("Error refreshing the ABs")
                        }
                )
            }
        })
        // Resets the debug partition to 0 before the refetch starts.
        preferencesController.savePartitionDebug(0)
        executor.enqueueAndExecute { visitsInteractor.execute(true) }
    }

    internal fun filter() {
        val filteredAlias = ABAlias.values()
            .filter { alias ->
                val query = currentQuery.lowercase(Locale.getDefault())
                // Matching ignores case and checks the name or the description; a null description
                // fails the == true check, so only the name can match.
                alias.name.lowercase(Locale.getDefault()).contains(query) ||
                        alias.description?.lowercase(Locale.getDefault())?.contains(query) == true
            }
            .toTypedArray()
        view.populateView(getABSortedList(filteredAlias))
    }

    fun onFilterChanged(newQuery: String) {
        currentQuery = newQuery
        filter()
    }

    /**
     * All rows share one possibleValues list, and they are sorted by name in natural order, so
     * "AB2" comes before "AB10".
     */
    private fun getABSortedList(abAlias: Array<ABAlias>): List<ABItemUiModel> {
        val possibleValues = getPossibleABValues()
        return abAlias.map { alias ->
            val valueIndex = getABValue(alias)
            ABItemUiModel(alias.name, alias.description, valueIndex, possibleValues, isModifiedDebug(alias))
        }.sortedWith { o1, o2 ->
            NaturalOrderComparator().compare(
                o1.name,
                o2.name
            )
        }
    }

    /**
     * A valueIndex is a position in this list, so 0 means "Not set", 1 means "A" and 2 means "B".
     */
    private fun getPossibleABValues() = listOf("Not set", "A", "B", "C", "D")

    private fun getABValue(alias: ABAlias): Int {
        // A negative debug value means there is no override, so the stored assignment is used
        // instead.
        var value: Int = preferencesController.getTestAssignmentDebug(alias)
        if (value < 0) {
            value = preferencesController.getTestAssignment(alias)
        }
        return value
    }

    private fun isModifiedDebug(alias: ABAlias): Boolean =
        preferencesController.isTestAssignmentModifiedInDebug(alias)

    fun onPartitionSelected(abName: String, partition: Int) {
        preferencesController.saveTestAssignmentDebug(abName, partition)
        filter()
    }

    fun onForceAllPartitionsBClick() {
        forcePartition(2)
    }

    fun onForceAllPartitionsAClick() {
        forcePartition(1)
    }

    private fun forcePartition(partition: Int) {
        ABAlias.values().forEach { alias ->
            preferencesController.saveTestAssignmentDebug(
                alias.name,
                (if (partition == 1) ABPartition.ONE else ABPartition.TWO).value
            )
        }
        // Runs before the refetch, so the forced values appear in the list at once.
        filter()
        preferencesController.savePartitionDebug(partition)
        executor.enqueueAndExecute { visitsInteractor.execute(true) }
        // Partition 1 prints 'A', and any other number prints 'B'.
        view.showMessage("All ABs forced to partition ${partition.takeIf { it == 1 }?.run { 'A' } ?: 'B'}")
    }
}

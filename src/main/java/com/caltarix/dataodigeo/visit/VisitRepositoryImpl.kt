/*
 * Supplies the current visit with its test assignments and dimensions. It reads them from
 * preferences when they are stored, and otherwise requests them over the network. A fetched visit
 * is written back to preferences and its id is passed to Google Analytics. Whenever a visit is
 * returned, its assignments with value 2 are recorded in Crashlytics. The network call and the
 * partition provider are injected, so both can be replaced.
 */
package com.caltarix.dataodigeo.visit

import com.caltarix.data.visit.Dimension
import com.caltarix.data.visit.VisitRequest
import com.caltarix.dataodigeo.tracker.googleAnalytics.GAnalyticsController
import com.caltarix.dataodigeo.visit.exceptions.VisitNotAvailable
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.session.Visit
import com.caltarix.visit.data.VisitRepository

class VisitRepositoryImpl(
    private val preferencesController: PreferencesControllerInterface,
    private val visitNetController: (VisitRequest) -> Either<MslError, Visit>,
    private val crashlyticsController: CrashlyticsController,
    private val googleAnalytics: GAnalyticsController,
    private val dimensionPartitionProvider: DimensionPartitionProvider = DimensionPartitionProviderMockImpl(preferencesController)
) : VisitRepository {

    /**
     * Callers never see an error here, because a Left becomes Visit.empty().
     */
    override fun getVisitInfo() = when (val abs = getVisitInfoOrError(false)) {
        is Either.Left -> {
            notVisitAvailable()
        }
        is Either.Right -> {
            abs.value
        }
    }

    /**
     * Records the sorted names of assignments whose value is 2; for {c=2, a=2, b=1} the string is
     * "Abs in B for this user: a / c / ".
     */
    private fun saveAbsInBForCrashlytics(visit: Visit) {
        val strBuf = StringBuffer()
        strBuf.append("Abs in B for this user: ")
        val sortedMap = visit.testAssignments.toSortedMap()
        val abGroupB = sortedMap.filterValues { it == 2 }
        abGroupB.forEach {
            strBuf.append(it.key)
            strBuf.append(" / ")
        }
        crashlyticsController.setString("ABS_IN_B", strBuf.toString())
    }

    /**
     * Passing true wipes the stored visit data first, so the cache check fails and a fresh request
     * is made.
     */
    override fun getVisitInfoOrError(clearBeforeRequest: Boolean) = run {
        if (clearBeforeRequest) {
            clear()
        }
        // The visit is rebuilt from preferences only when assignments, dimensions and visit
        // information are all non-empty; the stored id is converted to Long.
        if (isVisitsCached()) {
            Visit(
                preferencesController.getAllTestAssignments(),
                preferencesController.getDimensions(),
                preferencesController.getVisitId().toLong(),
                preferencesController.getVisitInformation()
            ).also {
                saveAbsInBForCrashlytics(it)
            }.toRight()
        } else
            when (val abs = visitNetController.invoke(VisitRequest(dimensionPartitionList = dimensionPartitionProvider.getDimensionPartitionList()))) {
                is Either.Left -> {
                    // On failure no preferences are written, so the next call tries the network
                    // again.
                    crashlyticsController.log("Error getting Abs")
                    crashlyticsController.trackNonFatal(VisitNotAvailable(abs.value.toString()))
                    abs.value.toLeft()
                }
                is Either.Right -> {
                    onRequestVisitSuccess(abs.value)
                    saveAbsInBForCrashlytics(abs.value)
                    abs.value.toRight()
                }
            }
    }

    private fun notVisitAvailable(): Visit {
        return Visit.empty()
    }

    /**
     * Persists the visit so that later calls can serve it from preferences.
     */
    private fun onRequestVisitSuccess(visit: Visit) {
        saveTestAssigment(visit)
        saveDimensions(visit)
        saveVisitInfo(visit)
    }

    private fun isVisitsCached(): Boolean {
        return !preferencesController.getAllTestAssignments().isNullOrEmpty() &&
            !preferencesController.getDimensions().isNullOrEmpty() &&
            !preferencesController.getVisitInformation().isNullOrEmpty()
    }

    private fun saveDimensions(visit: Visit) {
        // Old dimensions are cleared only when the new visit has a dimension map, so a null map
        // leaves the stored ones in place.
        visit.dimensions?.run {
            preferencesController.clearDimensions()
            forEach { (name, value) -> preferencesController.saveDimensions(name, value) }
        }
    }

    private fun saveTestAssigment(visit: Visit) {
        // As with dimensions, a null assignment map keeps the stored assignments.
        visit.testAssignments?.run {
            preferencesController.clearTestAssignments()
            forEach { (name, value) -> preferencesController.saveTestAssignment(name, value) }
        }
    }

    private fun saveVisitInfo(visit: Visit) {
        // Clearing first stops old visit values from staying next to the new ones.
        preferencesController.clearVisit()
        preferencesController.saveVisitInformation(visit.visitInformation)
        preferencesController.saveVisitId(visit.visitId)
        googleAnalytics.updateVisitId(visit.visitId)
    }

    private fun clear() {
        preferencesController.clearVisit()
        preferencesController.clearDimensions()
        preferencesController.clearTestAssignments()
    }

    /**
     * Source of the partitions sent in each visit request; the default is
     * DimensionPartitionProviderMockImpl.
     */
    interface DimensionPartitionProvider {
        fun getDimensionPartitionList(): List<Dimension>
    }
}

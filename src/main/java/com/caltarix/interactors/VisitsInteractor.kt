/*
 * Requests visit info from the repository, optionally clearing cookies first, and reports the
 * outcome to the externally assigned listener. On success it sends the A/B test dimensions to
 * analytics before answering true. On error it passes the error and its message on. The dimension
 * map is packed into strings of up to 15 "key:value" entries, and each string goes into its own
 * custom dimension slot, starting at 16.
 */
package com.caltarix.interactors

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.data.cookies.CookieController
import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.session.Visit
import com.caltarix.domain.entities.tracking.CustomDimension
import com.caltarix.domain.helpers.ABTestHelper
import com.caltarix.visit.data.VisitRepository
import java.util.TreeMap

class VisitsInteractor(
    private val visitRepository: VisitRepository,
    private val tracker: TrackerController,
    private val abTestHelper: ABTestHelper,
    private val cookieController: CookieController
) {

    /**
     * This must be assigned before execute to receive the result; while it is null, the outcome is
     * silently dropped.
     */
    var externalListener: OnRequestDataListener<Boolean>? = null

    fun execute(clearCookies: Boolean) {
        requestVisit(clearCookies)
    }

    private fun requestVisit(clearCookies: Boolean) {
        manageCookies(clearCookies)
        visitRepository.getVisitInfoOrError(true).fold({
            onRequestVisitError(it)
        }, { onRequestVisitSuccess(it) })
    }

    fun onRequestVisitSuccess(visit: Visit) {
        updateDimensionForABTest()
        externalListener?.onResponse(true)
    }

    fun onRequestVisitError(mslError: MslError) {
        externalListener?.onError(mslError, mslError.message)
    }

    private fun manageCookies(clearCookies: Boolean) {
        if (clearCookies) {
            cookieController.clearCookies()
        }
    }

    private fun updateDimensionForABTest() {
        // Slots run from 16 through 29 because the check is strictly below 30. Any string past the
        // 14th is not sent.
        var customDimensionStart = AB_TEST_DIMEN_MIN_VALUE
        formatCustomDimension(abTestHelper.dimensions).forEach { value ->
            if (customDimensionStart < AB_TEST_DIMEN_MAX_VALUE) {
                tracker.trackAnalyticsHit(CustomDimension(customDimensionStart++, value, true))
            }
        }
    }

    // Joins entries as "key:value" separated by "/", in groups of MAX_DIMEN_SIZE entries
    private fun formatCustomDimension(map: TreeMap<String, Int>): List<String> {
        var dimen = ""
        var i = 0
        val result = ArrayList<String>()
        val keys = map.keys
        for (key in keys) {
            i++
            dimen += key + ":" + map[key].toString() + "/"
            // A group is flushed every 15 keys and at the last key, with the trailing slash
            // removed. For example, 20 entries give one string of 15 and one of 5, and an empty
            // map gives an empty list.
            if (i % MAX_DIMEN_SIZE == 0 || i == map.size) {
                result.add(dimen.substring(0, dimen.length - 1))
                dimen = ""
            }
        }
        return result
    }

    companion object {
        private const val AB_TEST_DIMEN_MIN_VALUE = 16
        private const val AB_TEST_DIMEN_MAX_VALUE = 30
        private const val MAX_DIMEN_SIZE = 15
    }
}

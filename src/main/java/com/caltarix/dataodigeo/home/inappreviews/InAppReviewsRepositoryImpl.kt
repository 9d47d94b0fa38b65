/*
 * Adapts InAppReviewDataSource to the domain repository by passing the open count's reads and
 * writes straight through, with no logic of its own.
 */
package com.caltarix.dataodigeo.home.inappreviews

import com.caltarix.home.inappreviews.InAppReviewsRepository

class InAppReviewsRepositoryImpl(
    private val inAppReviewDataSource: InAppReviewDataSource
) : InAppReviewsRepository {

    override fun getCurrentTimesOpen(): Int = inAppReviewDataSource.opens

    override fun saveTimesOpen(timesOpen: Int) {
        inAppReviewDataSource.saveOpens(timesOpen)
    }
}

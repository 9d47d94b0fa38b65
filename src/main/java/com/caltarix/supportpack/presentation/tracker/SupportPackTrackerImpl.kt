/*
 * Sends one analytics event for each user action on the support pack screen. Each public method
 * hands a block to the executor. That block builds a label and passes the screen name, category,
 * action and label to the tracker controller. The select, continue, open-details and close-details
 * labels are formatted with the cluster, which is always not available, and the code of the
 * selected option, read from the interactor. The back and flight summary events use fixed labels
 * and read no selection.
 */
package com.caltarix.supportpack.presentation.tracker

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.supportpack.domain.interactor.GetSupportPackOptionSelectedInteractor

internal class SupportPackTrackerImpl(
    private val trackerController: TrackerController,
    private val getSupportPackOptionSelectedInteractor: GetSupportPackOptionSelectedInteractor,
    private val executor: Executor,
) : SupportPackTracker {
    /**
     * The selection is read inside the block given to the executor, so the label shows whatever
     * the interactor returns when the block runs.
     */
    override fun onOptionSelected() {
        executor.enqueueAndExecute {
            trackerController.trackAnalyticsEvent(
                AnalyticsConstants.SUPPORT_PACK_SCREEN_NAME,
                AnalyticsConstants.SUPPORT_PACK_CATEGORY,
                AnalyticsConstants.SUPPORT_PACK_ACTION_ANCILLARY_INFORMATION,
                AnalyticsConstants.SUPPORT_PACK_LABEL_SELECT_OPTION.format(
                    getCluster(),
                    getSelected(),
                ),
            )
        }
    }

    /**
     * This label has no %s slots, so nothing is formatted and the interactor is not called.
     */
    override fun onBackPressed() {
        executor.enqueueAndExecute {
            trackerController.trackAnalyticsEvent(
                AnalyticsConstants.SUPPORT_PACK_SCREEN_NAME,
                AnalyticsConstants.SUPPORT_PACK_CATEGORY,
                AnalyticsConstants.SUPPORT_PACK_ACTION_ANCILLARY_INFORMATION,
                AnalyticsConstants.SUPPORT_PACK_LABEL_GO_BACK,
            )
        }
    }

    /**
     * This is the only event that uses the flight summary action instead of the ancillary
     * information action.
     */
    override fun onFlightDetailsPressed() {
        executor.enqueueAndExecute {
            trackerController.trackAnalyticsEvent(
                AnalyticsConstants.SUPPORT_PACK_SCREEN_NAME,
                AnalyticsConstants.SUPPORT_PACK_CATEGORY,
                AnalyticsConstants.SUPPORT_PACK_ACTION_FLIGHT_SUMMARY,
                AnalyticsConstants.SUPPORT_PACK_OPEN_FLIGHT_SUMMARY,
            )
        }
    }

    /**
     * Uses the same screen, category and action as selecting an option, and only the label prefix
     * tells the two apart.
     */
    override fun onContinuePressed() {
        executor.enqueueAndExecute {
            trackerController.trackAnalyticsEvent(
                AnalyticsConstants.SUPPORT_PACK_SCREEN_NAME,
                AnalyticsConstants.SUPPORT_PACK_CATEGORY,
                AnalyticsConstants.SUPPORT_PACK_ACTION_ANCILLARY_INFORMATION,
                AnalyticsConstants.SUPPORT_PACK_CONTINUE_CLICK.format(
                    getCluster(),
                    getSelected(),
                ),
            )
        }
    }

    override fun onMoreInformationPressed() {
        executor.enqueueAndExecute {
            trackerController.trackAnalyticsEvent(
                AnalyticsConstants.SUPPORT_PACK_SCREEN_NAME,
                AnalyticsConstants.SUPPORT_PACK_CATEGORY,
                AnalyticsConstants.SUPPORT_PACK_ACTION_ANCILLARY_INFORMATION,
                AnalyticsConstants.SUPPORT_PACK_OPEN_DETAILS.format(
                    getCluster(),
                    getSelected(),
                ),
            )
        }
    }

    override fun onMoreInformationClosed() {
        executor.enqueueAndExecute {
            trackerController.trackAnalyticsEvent(
                AnalyticsConstants.SUPPORT_PACK_SCREEN_NAME,
                AnalyticsConstants.SUPPORT_PACK_CATEGORY,
                AnalyticsConstants.SUPPORT_PACK_ACTION_ANCILLARY_INFORMATION,
                AnalyticsConstants.SUPPORT_PACK_CLOSE_DETAILS.format(
                    getCluster(),
                    getSelected(),
                ),
            )
        }
    }

    /**
     * Turns the interactor's current SupportPackType into a one-letter code: PREMIUM gives P,
     * STANDARD gives S, and any other type gives B.
     */
    private fun getSelected(): String {
        return getSupportPackOptionSelectedInteractor().toSupportPackCode()
    }

    // The cluster is always reported as not available
    private fun getCluster(): String {
        return AnalyticsConstants.SUPPORT_PACK_CLUSTER_NOT_AVAILABLE
    }
}

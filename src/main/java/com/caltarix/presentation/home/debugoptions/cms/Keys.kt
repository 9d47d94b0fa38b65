/*
 * Holds the keys used to look up localized texts for the debug screens, and QAModePresenter passes
 * the QA mode keys to the localizables interactor.
 */
package com.caltarix.presentation.home.debugoptions.cms

class Keys {
    companion object {
        const val QA_MODE = "qa_mode"
        const val QA_MODE_DEVICE_ADDED = "qa_mode_device_added"
        const val QA_MODE_DEVICE_REMOVED = "qa_mode_device_removed"
        const val QA_MODE_ERROR_GETTING_INFO = "qa_mode_error_getting_info"

        const val AB_PARTITIONS_TITLE = "ab_partitions_title"
        const val AB_PARTITIONS_REFRESHED = "ab_partitions_refreshed"
        const val AB_PARTITIONS_FORCED_B = "ab_partitions_forced_b"
    }
}

package garnofen.core.ui.modules.payment.model

import garnofen.api.booking.models.rs.OTA_VehResRS

/**
 * Represents the different UI states for the post pay booking flow.
 * This sealed class can be one of four states: [Loading], [Success], [Error] or
 * [NoInternetConnection].
 */
sealed class PostPayBookingUiState {
    /**
     * Shown while the booking request is in progress, before any response is known.
     */
    object Loading : PostPayBookingUiState()

    /**
     * Represents the success state, which holds the booking result data.
     * @param data The OTA_VehResRS booking response.
     */
    data class Success(val data: OTA_VehResRS) : PostPayBookingUiState()

    /**
     * Represents the error state, which holds an error message to inform the user
     * of what went wrong during the booking process.
     * @param errorMessage The error message describing the issue.
     */
    data class Error(val errorMessage: String) : PostPayBookingUiState()

    /**
     * Kept apart from Error so the screen can show a connectivity message instead of a booking
     * failure text.
     */
    object NoInternetConnection : PostPayBookingUiState()
}

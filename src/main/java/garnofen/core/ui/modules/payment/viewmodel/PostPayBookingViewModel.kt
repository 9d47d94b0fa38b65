/*
 * Makes one post-pay booking request and publishes the outcome as a read-only UI state stream that
 * starts in Loading. Calling init launches work on the IO dispatcher, checks connectivity, calls
 * the repository, and maps the result to Success, Error or NoInternetConnection.
 */
package garnofen.core.ui.modules.payment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.core.ui.modules.payment.model.PostPayBookingUiState
import garnofen.core.ui.modules.payment.repository.PostPayBookingRepository
import garnofen.core.utils.ConnectivityManager
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PostPayBookingViewModel(
    private val repositoryPostPay: PostPayBookingRepository,
    private val connectivityManager: ConnectivityManager,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : ViewModel() {
    /**
     * Only this class writes the mutable flow; collectors get the read-only uiState view of it.
     */
    private val _uiState: MutableStateFlow<PostPayBookingUiState> =
        MutableStateFlow(PostPayBookingUiState.Loading)
    val uiState: StateFlow<PostPayBookingUiState> = _uiState.asStateFlow()

    fun init() {
        viewModelScope.launch(dispatcherProvider.io) {
            // With no connection the repository is never called and the state stays at
            // NoInternetConnection.
            if (!connectivityManager.isConnected) {
                _uiState.value = PostPayBookingUiState.NoInternetConnection
                return@launch
            }
            val postPayBooking = repositoryPostPay.makeBooking()
            if (postPayBooking is Result.Success) {
                val otaVehResRS: OTA_VehResRS = postPayBooking.data
                // A successful call can still carry a server-side failure: a non-empty
                // errorMessage in the response becomes Error with that text.
                if (otaVehResRS.errorMessage.isNullOrEmpty()) {
                    _uiState.value = PostPayBookingUiState.Success(postPayBooking.data)
                } else {
                    _uiState.value =
                        PostPayBookingUiState.Error(otaVehResRS.errorMessage.orEmpty())
                }
            } else {
                // Any non-success result is cast to Result.Error; an exception with no message
                // gives an Error with an empty string.
                _uiState.value = PostPayBookingUiState.Error((postPayBooking as Result.Error).exception.message.orEmpty())
            }
        }
    }
}

/*
 * Loads one kind of legal text and publishes it as a UI state that screens observe through
 * uiState, which starts at Loading. buildTermsAndConditions(type) starts work on the io dispatcher
 * and picks a loader by type. Each loader fetches from the repository off the main thread, then
 * switches to the main dispatcher to publish the outcome. The privacy loaders map a successful
 * result through the use case into Success and any other result into Error, while the rental and
 * payment loaders hand their result to a separate block run on main.
 */
package garnofen.core.ui.modules.termsAndConditions.list.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.ui.modules.termsAndConditions.list.model.TermsAndConditionsUiState
import garnofen.core.ui.modules.termsAndConditions.list.repository.TermsAndConditionsRepository
import garnofen.core.ui.modules.termsAndConditions.list.usecase.TermsAndConditionsUseCase
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TermsAndConditionsViewModel(
    private val termsAndConditionsRepository: TermsAndConditionsRepository,
    internal val termsAndConditionsUseCase: TermsAndConditionsUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    /**
     * Written by the loaders below inside main-dispatcher blocks; holds Loading until a loader
     * publishes.
     */
    internal val _uiState = MutableStateFlow<TermsAndConditionsUiState>(TermsAndConditionsUiState.Loading)
    val uiState: StateFlow<TermsAndConditionsUiState> = _uiState.asStateFlow()

    /**
     * A type matching none of the four strings launches a coroutine that does nothing, so the
     * state keeps its previous value, such as the initial Loading.
     */
    fun buildTermsAndConditions(type: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            when (type) {
                "RENTAL_TERMS_&_CONDITIONS" -> buildTermsAndConditions()
                "PRIVACY_POLICIES" -> buildPrivacyPolicies()
                "RENTAL_CONDITIONS" -> buildRentalConditions()
                "B2B_PRIVACY_POLICIES" -> buildB2bPrivacyPolicies()
            }
        }
    }

    suspend fun buildRentalConditions() {
        // The repository result is carried in this holder, together with this view model, into the
        // block run on the main dispatcher.
        val rentalConditions = AtomicReference<Result<*>?>()
        rentalConditions.set(termsAndConditionsRepository.rentalConditions())
        withContext(
            dispatcherProvider.main,
            TermsAndConditionsViewModelBuildRentalConditionsClosure(this, rentalConditions)
        )
    }

    suspend fun buildTermsAndConditions() {
        // Fetches payment terms and conditions; the result is passed to main the same way as in
        // buildRentalConditions.
        val termsAndConditions = AtomicReference<Result<*>?>()
        termsAndConditions.set(termsAndConditionsRepository.paymentTermsAndConditions())
        withContext(
            dispatcherProvider.main,
            TermsAndConditionsViewModelBuildTermsAndConditionsClosure(this, termsAndConditions)
        )
    }

    suspend fun buildPrivacyPolicies() {
        // Only Result.Success counts as data; every other Result variant ends in Error.
        when (val privacyPolicies = termsAndConditionsRepository.privacyPolicies()) {
            is Result.Success -> {
                withContext(dispatcherProvider.main) {
                    _uiState.value =
                        TermsAndConditionsUiState.Success(
                            termsAndConditionsUseCase.buildPrivacyPolicies(
                                privacyPolicies.data
                            )
                        )
                }
            }
            else -> {
                withContext(dispatcherProvider.main) {
                    _uiState.value = TermsAndConditionsUiState.Error
                }
            }
        }
    }

    suspend fun buildB2bPrivacyPolicies() {
        // Uses the same use case builder as the consumer privacy policies; only the repository
        // source differs.
        when (val privacyPolicies = termsAndConditionsRepository.b2bPrivacyPolicies()) {
            is Result.Success -> {
                withContext(dispatcherProvider.main) {
                    _uiState.value =
                        TermsAndConditionsUiState.Success(
                            termsAndConditionsUseCase.buildPrivacyPolicies(
                                privacyPolicies.data
                            )
                        )
                }
            }
            else -> {
                withContext(dispatcherProvider.main) {
                    _uiState.value = TermsAndConditionsUiState.Error
                }
            }
        }
    }
}

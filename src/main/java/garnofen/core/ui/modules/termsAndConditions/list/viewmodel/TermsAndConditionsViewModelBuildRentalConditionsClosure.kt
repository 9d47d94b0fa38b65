/*
 * Turns the shared result holder into a UI state. On success, the payload is cast to
 * RentalConditionsRS and its rentalConditions are run through the view model's use case to build
 * the Success list. Any other result, including an empty holder, becomes Error.
 */
package garnofen.core.ui.modules.termsAndConditions.list.viewmodel

import garnofen.api.ota.rental.rentalConditions.rs.RentalConditionsRS
import garnofen.core.ui.modules.termsAndConditions.list.model.TermsAndConditionsUiState
import garnofen.core.utils.Result
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// Publishes the loaded rental conditions, or an error, to the view model's UI state.
class TermsAndConditionsViewModelBuildRentalConditionsClosure(
    private val viewModel: TermsAndConditionsViewModel,
    private val result: AtomicReference<Result<*>?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads the holder once, so the type check and the cast below see the same value even if
        // another thread replaces it.
        val currentResult = result.get()
        if (currentResult is Result.Success<*>) {
            // The cast throws ClassCastException if the success payload is any other type.
            val rentalConditionsRS = (currentResult.data as RentalConditionsRS)
            viewModel._uiState.value = TermsAndConditionsUiState.Success(
                viewModel.termsAndConditionsUseCase.buildRentalConditions(
                    inputList = rentalConditionsRS.rentalConditions
                )
            )
        } else {
            viewModel._uiState.value = TermsAndConditionsUiState.Error
        }
    }
}

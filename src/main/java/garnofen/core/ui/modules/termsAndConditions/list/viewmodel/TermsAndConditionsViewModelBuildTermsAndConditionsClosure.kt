/*
 * Reads the shared result holder and writes the view model's UI state. A success payload is used
 * directly as the list, and anything else, null included, yields Error.
 */
package garnofen.core.ui.modules.termsAndConditions.list.viewmodel

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.ui.modules.termsAndConditions.list.model.TermsAndConditionsUiState
import garnofen.core.utils.Result
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// Publishes the built terms and conditions, or an error, to the view model's UI state.
class TermsAndConditionsViewModelBuildTermsAndConditionsClosure(
    private val viewModel: TermsAndConditionsViewModel,
    private val result: AtomicReference<Result<*>?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentResult = result.get()
        if (currentResult is Result.Success<*>) {
            // Type erasure makes this cast unchecked, so a list with other element types is
            // accepted here and fails only when its items are read as TermsAndConditionsData.
            viewModel._uiState.value = TermsAndConditionsUiState.Success(currentResult.data as List<TermsAndConditionsData>)
        } else {
            viewModel._uiState.value = TermsAndConditionsUiState.Error
        }
    }
}

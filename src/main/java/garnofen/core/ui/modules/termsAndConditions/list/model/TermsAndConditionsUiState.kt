/*
 * Three screen states for the terms list: loading, failed, or loaded with its entries.
 */
package garnofen.core.ui.modules.termsAndConditions.list.model

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData

sealed class TermsAndConditionsUiState {
    data class Success(val termsAndConditions: List<TermsAndConditionsData>) : TermsAndConditionsUiState()

    object Loading : TermsAndConditionsUiState()

    object Error : TermsAndConditionsUiState()
}

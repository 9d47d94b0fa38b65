/*
 * Landing screen status, either loading or success, each held as a singleton object.
 */
package garnofen.core.ui.modules.landing.model

sealed class LandingUiState {
    object Loading : LandingUiState()
    object Success : LandingUiState()
}

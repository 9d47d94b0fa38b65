/*
 * Lists the states of the vehicle availability list, from loading through empty and error cases to
 * results.
 */
package garnofen.core.ui.modules.vehicle.list.model

import garnofen.core.data.scope.transport.availability_item.VehicleType

sealed class AvailabilityUiState {
    object Loading : AvailabilityUiState()
    object EmptyList : AvailabilityUiState()
    object EmptyResult : AvailabilityUiState()
    object EmptyFilteredResult : AvailabilityUiState()
    object ErrorNoInternetConnection : AvailabilityUiState()
    object Error : AvailabilityUiState()
    /**
     * Success and Filtered each carry a VehicleType list, empty by default; as data classes, two
     * states with equal lists compare equal.
     */
    data class Success(val data: List<VehicleType> = emptyList()) : AvailabilityUiState()
    data class Filtered(val data: List<VehicleType> = emptyList()) : AvailabilityUiState()
}

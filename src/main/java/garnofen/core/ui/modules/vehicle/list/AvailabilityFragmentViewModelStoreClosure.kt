/*
 * Gets the ViewModelStore from whatever the producer returns. A result that is not a
 * ViewModelStoreOwner makes the cast throw ClassCastException.
 */
package garnofen.core.ui.modules.vehicle.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class AvailabilityFragmentViewModelStoreClosure(private val ownerProducer: () -> Any) :
    () -> ViewModelStore {
    override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}

/*
 * Observes a nullable Location and writes its name into the drop-off field unless it matches the
 * pick-up text. When the name is written, the drop-off layout's error state and compound drawables
 * are cleared. A null location, or a drop-off layout without an edit text, changes nothing.
 */
package garnofen.core.ui.modules.search.presenter

import androidx.lifecycle.Observer
import garnofen.core.data.scope.Location
import garnofen.core.ui.modules.search.SearchFragment
import com.google.android.material.textfield.TextInputLayout

internal class RentalSearchPresenterInitDropOffLocationClosure(private val fragment: SearchFragment,
                                                     private val searchDropOffLocation: TextInputLayout,
                                                     private val searchPickupLocation: TextInputLayout) : Observer<Location?> {

    override fun onChanged(location: Location?) {
        location?.let {
            searchDropOffLocation.editText?.let {
                // Only update drop-off when it differs from the pick-up text
                if (!location.name.equals(searchPickupLocation.editText?.text.toString(), false)) {
                    it.setText(location.name)
                    fragment.binding.searchFields.searchDropOffLocation.apply {
                        isErrorEnabled = false
                        // Resource id 0 in all four slots removes every compound drawable from the
                        // field.
                        editText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
            }
        }
    }
}

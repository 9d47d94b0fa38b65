/*
 * Observes a nullable Location and, for a non-null one, writes its name into the pick-up field. It
 * then clears that layout's error and compound drawables through the fragment's binding. Unlike
 * the drop-off observer, no comparison gates the write.
 */
package garnofen.core.ui.modules.search.presenter

import androidx.lifecycle.Observer
import garnofen.core.data.scope.Location
import garnofen.core.ui.modules.search.SearchFragment
import com.google.android.material.textfield.TextInputLayout

internal class RentalSearchPresenterInitPickupLocationClosure(private val fragment: SearchFragment,
                                                     private val searchPickupLocation: TextInputLayout) : Observer<Location?> {

    override fun onChanged(location: Location?) {
        location?.let {
            searchPickupLocation.editText?.setText(it.name)
            fragment.binding.searchFields.searchPickupLocation.apply {
                isErrorEnabled = false
                editText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }
}

/*
 * Search button listener that validates the form through the presenter, passing the fragment, the
 * same-location switch and the fragment's binding.
 */
package garnofen.core.ui.modules.search.presenter

import android.view.View
import garnofen.core.ui.modules.search.SearchFragment
import com.google.android.material.switchmaterial.SwitchMaterial

internal class RentalSearchPresenterInitSearchButtonClickClosure(private val fragment: SearchFragment,
                                                           private val samePickupLocation: SwitchMaterial?,
                                                           private val presenter: RentalSearchPresenter,
                                                           private val searchFragment: SearchFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // With a null switch reference the let block is skipped, so the click runs no validation
        // at all.
        samePickupLocation?.let { presenter.validateFields(fragment, it, fragment.binding) }
    }

}

/*
 * Click listener that opens the location list through the presenter's router with true as the
 * first flag, where drop-off listeners pass false, plus the edit-search mode.
 */
package garnofen.core.ui.modules.search.presenter

import android.view.View
import garnofen.core.ui.modules.search.SearchFragment

internal class RentalSearchPresenterInitPickupLocationEditTextClickClosure(private val isEditSearchMode: Boolean,
                                                          private val presenter: RentalSearchPresenter,
                                                          private val searchFragment: SearchFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        presenter.router.openLocations(true, isEditSearchMode)
    }
}

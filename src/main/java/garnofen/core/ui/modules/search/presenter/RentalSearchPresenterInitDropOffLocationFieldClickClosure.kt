/*
 * Click listener that opens the location list through the presenter's router, passing false where
 * the pick-up listeners pass true, along with the edit-search mode.
 */
package garnofen.core.ui.modules.search.presenter

import android.view.View
import garnofen.core.ui.modules.search.SearchFragment

internal class RentalSearchPresenterInitDropOffLocationFieldClickClosure(private val isEditSearchMode: Boolean,
                                                          private val presenter: RentalSearchPresenter,
                                                          private val searchFragment: SearchFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        presenter.router.openLocations(false, isEditSearchMode)
    }

}

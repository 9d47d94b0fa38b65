/*
 * Click listener that asks RentalSearchPresenter to open its calendar for the fragment it was
 * built with, whatever view was clicked.
 */
package garnofen.core.ui.modules.search.presenter

import android.view.View
import garnofen.core.ui.modules.search.SearchFragment

internal class RentalSearchPresenterInitDatesEditTextClickClosure(private val fragment: SearchFragment,
                                                          private val presenter: RentalSearchPresenter,
                                                          private val searchFragment: SearchFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        presenter.openCalendar(fragment)
    }

}

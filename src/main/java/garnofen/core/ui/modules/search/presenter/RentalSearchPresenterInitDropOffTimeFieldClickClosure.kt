/*
 * Click listener that hands the fragment and its view binding to the presenter's drop-off time
 * calendar setup; the binding is read at each click rather than stored.
 */
package garnofen.core.ui.modules.search.presenter

import android.view.View
import garnofen.core.ui.modules.search.SearchFragment

internal class RentalSearchPresenterInitDropOffTimeFieldClickClosure(private val fragment: SearchFragment,
                                                           private val presenter: RentalSearchPresenter,
                                                           private val searchFragment: SearchFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        presenter.setUpCalendarDropOffTime(fragment, fragment.binding)
    }

}

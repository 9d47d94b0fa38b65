/*
 * Lifecycle owner that lends the fragment's lifecycle, read afresh on each access, so observers
 * registered with it start and stop with the fragment.
 */
package garnofen.core.ui.modules.search.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import garnofen.core.ui.modules.search.SearchFragment

internal class RentalSearchPresenterObserveDateFieldsClosure(private val searchFragment: SearchFragment) : LifecycleOwner {
    override val lifecycle: Lifecycle
                get() = searchFragment.lifecycle
}

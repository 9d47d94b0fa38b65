/*
 * Hands each new landing item list to the fragment's adapter, then posts a scroll-to-top closure
 * on the recycler.
 */
package garnofen.core.ui.modules.landing

import androidx.lifecycle.Observer
import garnofen.core.ui.modules.landing.model.LandingViewType

internal class LandingFragmentStartObservingLandingViewTypesSubmitListClosure(
    val fragment: LandingFragment
) : Observer<List<LandingViewType>> {
    override fun onChanged(list: List<LandingViewType>) {
        fragment.landingAdapter.submitList(list)
        // Posting runs the scroll half a second after this callback returns, on the recycler's UI
        // thread.
        fragment.binding.landingRecycler.postDelayed(LandingFragmentStartObservingLandingViewTypesScrollToTopClosure(this), 500L)
    }
}

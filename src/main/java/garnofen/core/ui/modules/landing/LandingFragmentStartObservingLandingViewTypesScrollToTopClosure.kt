package garnofen.core.ui.modules.landing

internal class LandingFragmentStartObservingLandingViewTypesScrollToTopClosure(
    val observer: LandingFragmentStartObservingLandingViewTypesSubmitListClosure
) : Runnable {
    /**
     * Position 0 is the first row of the combined adapter, the landing content.
     */
    override fun run() {
        // Scroll back to the top of the list, only while the fragment still has its view
        if (observer.fragment.view == null) return
        observer.fragment.binding.landingRecycler.smoothScrollToPosition(0)
    }
}

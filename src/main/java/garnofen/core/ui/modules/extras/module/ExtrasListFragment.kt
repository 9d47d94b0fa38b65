/*
 * Hosts the extras list screen. It injects its dependencies from the activity's component, builds
 * an ExtrasListView in code, and puts the injected vehicle summary into a child container. The
 * presenter is wired in onViewCreated, once the view exists, and back presses are routed to it.
 */
package garnofen.core.ui.modules.extras.module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.Extras
import garnofen.core.ui.modules.extras.module.presentation.ExtrasListView
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryFragment
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject

class ExtrasListFragment : Fragment() {

    @Inject
    lateinit var vehicleSummaryFragment: VehicleSummaryFragment

    @Inject
    lateinit var extrasPresenter: ExtrasListPresenter

    @Inject
    lateinit var extras: Extras

    lateinit var visibilityUtility: VisibilityUtility

    /**
     * This can run before onCreateView, while visibilityUtility is still uninitialised, so it is
     * only forwarded once the utility exists.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (::visibilityUtility.isInitialized) visibilityUtility.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as GarnofenActivity).appComponent.inject(this)
        // The utility is created only here, so visibility hints that arrive earlier go to super
        // alone.
        return ExtrasListView(context = requireContext()) .also {
            visibilityUtility = VisibilityUtility(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast holds because onCreateView always returns an ExtrasListView.
        extrasPresenter.init(view as ExtrasListView)

        // The same injected summary fragment is placed with replace, so it takes the place of any
        // fragment already in that container.
        childFragmentManager.beginTransaction().replace(
            R.id.vehicleSummaryFragment,
            vehicleSummaryFragment
        ).commit()

        // Back presses go to the presenter, which closes the screen through its router.
        requireActivity().onBackPressedHandler(this) {
            extrasPresenter.onBackPressed()
        }
    }
}

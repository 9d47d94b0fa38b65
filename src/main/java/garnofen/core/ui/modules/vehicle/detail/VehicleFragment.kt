package garnofen.core.ui.modules.vehicle.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment
import garnofen.core.ui.modules.vehicle.detail.di.DaggerVehicleDetailsComponent
import garnofen.core.ui.modules.vehicle.detail.di.VehicleDetailsModule
import garnofen.core.ui.modules.vehicle.detail.presenter.VehiclePresenter
import garnofen.core.ui.modules.vehicle.detail.view.VehicleView
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryFragment
import garnofen.core.utils.Languages
import garnofen.core.utils.onBackPressedHandler

import javax.inject.Inject

/**
 * The selected car's details: its features, supplier ratings, price and extras, with the button that
 * goes on to the insurance or the driver.
 */
class VehicleFragment : Fragment() {

    @Inject
    lateinit var presenter: VehiclePresenter

    @Inject
    lateinit var lang: Languages

    @Inject
    lateinit var vehicleSummaryFragment: VehicleSummaryFragment

    private var visibilityUtility: VisibilityUtility? = null

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibilityUtility?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        DaggerVehicleDetailsComponent.builder()
            .vehicleDetailsModule(VehicleDetailsModule())
            .appComponent((activity as GarnofenActivity).appComponent)
            .build()
            .inject(this)
        return VehicleView(requireContext()).apply {
            // Languages must be set before init, which builds the feature list with them.
            languages = lang
            visibilityUtility = VisibilityUtility(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction().replace(
            R.id.vehicleSummaryFragment,
            vehicleSummaryFragment
        ).commit()
        if (presenter.hasExtras()) {
            childFragmentManager.beginTransaction().replace(R.id.vehicleExtrasFragment, AddExtrasFragment()).commit()
        }

        presenter.init(view as VehicleView)

        requireActivity().onBackPressedHandler(this) {
            presenter.onBackPressed()
        }
    }
}

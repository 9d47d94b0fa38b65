package garnofen.core.ui.modules.vehicleSummary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.vehicleSummary.di.DaggerVehicleSummaryComponent
import garnofen.core.ui.modules.vehicleSummary.di.VehicleSummaryModule
import javax.inject.Inject

/**
 * Hosts the vehicle summary basket; the view is built in code rather than inflated, and the
 * presenter drives it.
 */
class VehicleSummaryFragment : Fragment() {

    @Inject lateinit var presenter: VehicleSummaryPresenter

    var viewSummary: VehicleSummaryView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The view must exist before injection, because the module hands this same instance to the
        // presenter.
        viewSummary = VehicleSummaryView(context)

        // Assumes the host activity is a GarnofenActivity; any other host fails the cast here.
        DaggerVehicleSummaryComponent.builder()
                .appComponent((context as GarnofenActivity).appComponent)
                .vehicleSummaryModule(VehicleSummaryModule(viewSummary!!))
                .build()
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns the view created in onAttach, so the inflater and container are not used.
        return viewSummary
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.onCreate()
        presenter.setupObservers(lifecycleOwner = viewLifecycleOwner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is kept so that it can be returned again if the fragment's view is recreated.
    }

    override fun onDetach() {
        super.onDetach()
        // Only the fragment's reference is cleared; the presenter still holds the view it was
        // given.
        viewSummary = null
    }
}

/*
 * Hosts the user details screen. onCreateView injects dependencies through a Dagger component
 * built on the activity's app component, then creates the UserView and its visibility helper.
 * onViewCreated places the injected vehicle summary in a child container, reads the show-me flag
 * and hands the view to the view model. It also registers a back handler that calls the view
 * model.
 */
package garnofen.core.ui.modules.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.user.di.DaggerDriverDetailsComponent
import garnofen.core.ui.modules.user.di.UserDetailsModule
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryFragment
import garnofen.core.utils.onBackPressedHandler

import javax.inject.Inject

/**
 * Argument key written by newInstance and read in onViewCreated.
 */
private const val HAS_SELECTED_SHOW_ME = "HAS_SELECTED_SHOW_ME"

class UserFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var vehicleSummaryFragment: VehicleSummaryFragment

    /**
     * Created lazily on first access, which must come after injection because the factory is a
     * lateinit field.
     */
    private val viewModel: UserDetailsViewModel by viewModels { viewModelFactory }
    lateinit var visibilityUtility: VisibilityUtility

    companion object {
        fun newInstance(hasSelectedShowMe: Boolean) = UserFragment().apply {
            arguments = bundleOf(HAS_SELECTED_SHOW_ME to hasSelectedShowMe)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // setUserVisibleHint can arrive before onCreateView, and this check avoids
        // UninitializedPropertyAccessException.
        if (::visibilityUtility.isInitialized) {
            visibilityUtility.setUserVisibleHint(isVisibleToUser)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws ClassCastException if the hosting activity is not a GarnofenActivity.
        DaggerDriverDetailsComponent.builder()
            .userDetailsModule(UserDetailsModule())
            .appComponent((activity as GarnofenActivity).appComponent)
            .build()
            .inject(this)
        return UserView(requireContext()).apply {
            setLifeCycle(lifecycle)
            // visibilityUtility is only set here, so a visibility hint arriving before the view
            // exists is not passed on to it.
            visibilityUtility = VisibilityUtility(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces whatever fragment is in the container; commit is applied asynchronously.
        childFragmentManager.beginTransaction()
            .replace(
                garnofen.core.R.id.vehicleSummaryFragment,
                vehicleSummaryFragment
            ).commit()
        // Falls back to false when arguments are missing or lack the key.
        val hasSelectedShowMe = arguments?.getBoolean(HAS_SELECTED_SHOW_ME, false) ?: false
        // The cast relies on onCreateView always returning a UserView.
        viewModel.init(view as UserView, hasSelectedShowMe)
        requireActivity().onBackPressedHandler(this@UserFragment, {
            viewModel.onBackPressed(hasSelectedShowMe)
        })
    }
}

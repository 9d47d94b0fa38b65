/*
 * Shows a location search screen. Text typed into the toolbar input goes to
 * SearchLocationsViewModel as a flow, and its uiState either fills the list or shows a
 * connection-error snackbar. Tapping an item asks DowntownViewModel to resolve that location. The
 * resolved location, or the tapped one when none comes back, is then passed for navigation
 * together with the LocationsConfigData from the arguments. Both view models come from the
 * injected factory, so injection in onAttach must come before any view model access.
 */
package garnofen.core.ui.modules.locations

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.Location
import garnofen.core.databinding.CtLocationsSearchBinding
import garnofen.core.ui.helpers.ListHeaderItemDecoration
import garnofen.core.ui.modules.locations.di.DaggerSearchLocationsComponent
import garnofen.core.ui.modules.locations.di.SearchLocationsModule
import garnofen.core.ui.modules.locations.model.LocationsConfigData
import garnofen.core.ui.modules.locations.view.adapter.LocationsAdapter
import garnofen.core.ui.modules.locations.viewmodel.DowntownViewModel
import garnofen.core.ui.modules.locations.viewmodel.SearchLocationsViewModel
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.SnackbarUtil
import garnofen.core.utils.afterTextChangeFlow
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LocationsFragment : Fragment(R.layout.ct_locations_search) {

    /**
     * Set by inject in onAttach; because it is lateinit, reading it earlier throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by viewBinding(CtLocationsSearchBinding::bind)
    /**
     * Both view models are created lazily through the same factory, on their first access in
     * initView.
     */
    private val searchLocationsViewModel by viewModels<SearchLocationsViewModel> { viewModelFactory }
    private val downtownViewModel by viewModels<DowntownViewModel> { viewModelFactory }
    /**
     * Created with the fragment rather than its view, so it survives view recreation; initAdapter
     * attaches it to the RecyclerView again whenever data arrives.
     */
    private val locationsAdapter = LocationsAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen in onAttach, before viewModelFactory is read by the viewModels
        // delegates; the cast throws if the fragment is hosted by any activity other than
        // GarnofenActivity.
        DaggerSearchLocationsComponent.builder().appComponent((context as GarnofenActivity).appComponent)
            .searchLocationsModule(SearchLocationsModule()).build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        requireActivity().onBackPressedHandler(this) {
            searchLocationsViewModel.navigateBack()
        }
    }

    private fun initView() {
        bind { searchLocationsViewModel.navigateBack() }
        // The flow is built from the current view's input field, so this must run only after the
        // view exists, as it does from onViewCreated.
        searchLocationsViewModel.searchByQuery(searchQueryFlow())
        observeSearchLocations()
        // Each tap starts a new downtown lookup for the tapped location.
        onLocationClick {
            observeDowntownLocations(it)
        }
    }

    private fun observeDowntownLocations(location: Location) {
        downtownViewModel.init(location)
        // Earlier observers on downtownUiState for the view lifecycle are removed first, so only
        // the latest click can trigger navigation.
        downtownViewModel.downtownUiState.removeObservers(viewLifecycleOwner)
        // When the resolved state carries no location, navigation falls back to the location that
        // was tapped.
        downtownViewModel.downtownUiState.observe(viewLifecycleOwner, {
            if (it.location != null) {
                navigateWithLocation(it.location)
            } else {
                navigateWithLocation(location)
            }
        })
    }

    private fun observeSearchLocations() {
        searchLocationsViewModel.uiState.observe(viewLifecycleOwner, {
            if (it.data != null) {
                update(it.data)
            } else if (it.isConnectionError == true) {
                showSnackbarConnectionError()
            }
        })
    }

    private fun navigateWithLocation(location: Location) {
        // If the fragment has no arguments or no stored config, for example when it was not built
        // through getInstance, the tap leads nowhere.
        arguments?.getParcelable<LocationsConfigData>(LOCATION_CONFIG)?.let {
            searchLocationsViewModel.navigateOnLocationClicked(it, location)
        }
    }

    private fun bind(callback: () -> Unit) {
        showKeyboard()
        binding.toolbarSearchBack.setOnClickListener { callback.invoke() }
        binding.locationsRv.apply {
            // The header decoration is given locationsAdapter itself, so it depends on the same
            // instance that initAdapter later sets on the list.
            addItemDecoration(ListHeaderItemDecoration(locationsAdapter))
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    private fun showKeyboard() {
        with(binding) {
            toolbarSearchInput.requestFocus()
            // Focus is requested at once, but opening the keyboard is posted to the main thread
            // 200 ms later.
            Handler(Looper.getMainLooper()).postDelayed({
                KeyboardUtil.openKeyboard(binding.toolbarSearchInput)
            }, 200)
        }
    }

    private fun update(list: List<Location>) {
        initAdapter(list)
    }

    private fun onLocationClick(function: (Location) -> Unit) {
        // Assigning replaces any earlier listener, so only one click handler is active at a time.
        locationsAdapter.onItemClickListener = function
    }

    /**
     * Reads binding, so it is only valid while the fragment's view exists.
     */
    fun searchQueryFlow(): Flow<String> = binding.toolbarSearchInput.afterTextChangeFlow()

    private fun showSnackbarConnectionError() {
        val message = getString(R.string.error_connection_text)
        SnackbarUtil.showSnackbar(binding.coordinatorLayout, message)
    }

    private fun initAdapter(list: List<Location>) {
        binding.locationsRv.adapter = locationsAdapter
        locationsAdapter.setData(list, binding.locationsRv.context)
        // Every uiState emission with data redraws the whole list.
        locationsAdapter.notifyDataSetChanged()
    }

    companion object {
        const val LOCATION_CONFIG = "LOCATION_CONFIG"

        /**
         * The three flags are stored together as one LocationsConfigData under LOCATION_CONFIG,
         * which navigateWithLocation reads back on a tap.
         */
        fun getInstance(airportLocation: Boolean, noneAirportLocation: Boolean, downtown: Boolean): LocationsFragment {
            return LocationsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(LOCATION_CONFIG, LocationsConfigData(airportLocation, noneAirportLocation, downtown))
                }
            }
        }
    }
}

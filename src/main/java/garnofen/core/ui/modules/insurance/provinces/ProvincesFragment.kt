/*
 * Lets the user search a list of residency entries in an insurance flow, pick one and close the
 * screen. Dagger injection in onCreateView supplies the root view, the ViewModel factory, the
 * router and the engine type, so everything in onViewCreated relies on it having run first. Each
 * UI state the ViewModel emits refills the list and rewires search and item clicks. A click stores
 * the choice and closes the screen through the router.
 */
package garnofen.core.ui.modules.insurance.provinces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import garnofen.core.base.GarnofenActivity
import garnofen.core.engine.GarnofenSDK
import garnofen.core.ui.modules.absSearch.SearchListItem
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase
import garnofen.core.ui.modules.insurance.provinces.di.DaggerProvincesComponent
import garnofen.core.ui.modules.insurance.provinces.di.ProvincesModule
import garnofen.core.ui.modules.insurance.provinces.router.ProvincesRouter
import garnofen.core.ui.modules.insurance.provinces.view.ProvincesView
import garnofen.core.ui.modules.insurance.provinces.viewmodel.ProvincesViewModel
import garnofen.core.utils.onBackPressedHandler

import javax.inject.Inject

import kotlinx.coroutines.flow.collect

class ProvincesFragment : Fragment() {

    @Inject
    lateinit var router: ProvincesRouter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var inpathPayloadUseCase: InpathPayloadUseCase

    @Inject
    @GarnofenSDK.Type.TypeEnum
    lateinit var engineType: String

    @Inject
    lateinit var view: ProvincesView

    /**
     * Lazy, so the injected factory is first read in initView, after injection has set it.
     */
    private val viewModel by viewModels<ProvincesViewModel> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection runs here, before onViewCreated, because view, the factory and the engine type
        // are all read there; the host activity must be a GarnofenActivity or the cast throws.
        DaggerProvincesComponent
            .builder()
            .provincesModule(ProvincesModule(this))
            .appComponent((activity as GarnofenActivity).appComponent)
            .build()
            .inject(this)

        // The injected ProvincesView is the fragment's root, which is why onViewCreated receives
        // it as its view.
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        viewModel.init()
        // Collection pauses below STARTED and is cancelled when the view is destroyed, so bind
        // only runs while the view is started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect {
                bind(it)
            }
        }
        // Back press always closes with popUpTo false, unlike an item click, which reads the
        // POP_UP_TO argument.
        requireActivity().onBackPressedHandler(this) {
            closeProvinces(false)
        }
    }

    private fun initView() {
        view.bind(
            toolbarCallback = { closeProvinces(false) },
            showDisclaimer = viewModel.shouldShowDisclaimer()
        )
    }

    internal fun bind(list: List<SearchListItem.ResidencyUiData>) {
        view.submitList(list)
        // Runs on every emission, so the search flow and the click handler are passed again each
        // time the list changes.
        viewModel.queryResidencies(view.searchQueryFlow())
        view.onProvinceItemClick {
            viewModel.storeProvince(it)
            // A fragment created without newInstance has no arguments and falls back to false.
            closeProvinces(arguments?.getBoolean(POP_UP_TO) ?: false)
        }
    }

    // In-path engines close with the payload; others just close the screen
    private fun closeProvinces(popUpTo: Boolean) {
        // In-path mode ignores popUpTo, and the engine type must match this exact literal.
        if (engineType == "IN_PATH") {
            router.closeWithInpathPayload(inpathPayloadUseCase)
        } else {
            router.closeProvinces(popUpTo)
        }
    }

    companion object {
        private const val POP_UP_TO = "POP_UP_TO"

        /**
         * The flag lives in the arguments bundle, so it survives fragment recreation.
         */
        fun newInstance(popUpTo: Boolean): ProvincesFragment = ProvincesFragment().apply {
            arguments = bundleOf(POP_UP_TO to popUpTo)
        }
    }
}

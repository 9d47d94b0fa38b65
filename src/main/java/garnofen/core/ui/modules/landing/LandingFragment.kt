/*
 * Hosts the landing screen: a single recycler showing landing content, recent searches and USP
 * items stacked through one ConcatAdapter. Dependencies are injected in onAttach from the host
 * activity's component, so every injected field is ready before onViewCreated builds the adapters
 * and observers. The view model's uiState drives a loading shimmer, and only once it reports
 * Success does the fragment start observing the three content streams and feeding each into its
 * adapter. Clicks, the toolbar, menu and back press all delegate navigation to the injected
 * router, while recent-search swipes and the remove-all action go back to the view model.
 */
package garnofen.core.ui.modules.landing

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.USPDisplayType
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtLandingViewBinding
import garnofen.core.db.RecentSearch
import garnofen.core.ui.modules.landing.di.DaggerLandingComponent
import garnofen.core.ui.modules.landing.di.LandingModule
import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData
import garnofen.core.ui.modules.landing.model.LandingUiState
import garnofen.core.ui.modules.landing.model.LandingViewType
import garnofen.core.ui.modules.landing.router.LandingRouterInterface
import garnofen.core.ui.modules.landing.view.adapter.LandingAdapter
import garnofen.core.ui.modules.landing.view.adapter.RecentSearchAdapter
import garnofen.core.ui.modules.landing.view.adapter.RecentSearchAdapterTouchHelperCallback
import garnofen.core.ui.modules.landing.view.adapter.USPAdapter
import garnofen.core.ui.modules.landing.viewmodel.LandingViewModel
import garnofen.core.ui.views.util.menuIcon
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.Languages
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject

class LandingFragment : Fragment(R.layout.ct_landing_view) {

    /**
     * Read lazily by viewModels below, so it must be injected in onAttach before the view model is
     * first touched.
     */
    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    @Inject
    lateinit var router: LandingRouterInterface

    @Inject
    lateinit var languages: Languages

    @Inject
    lateinit var uspDisplayType: USPDisplayType

    @Inject
    lateinit var sessionData: SessionData

    internal val viewModel by viewModels<LandingViewModel> { viewModelFactoryModule }

    /**
     * Lazy so the injected languages value exists before the adapter is built on first use in
     * onViewCreated.
     */
    internal val landingAdapter by lazy { LandingAdapter(languages) }

    /*
     * Here is where we define the action to take when a RecentSearch card
     * in the LandingView is clicked
     */
    private val recentSearchAdapter by lazy {
        // The first lambda handles a tap on one saved search; the second clears every saved search
        // through the view model.
        RecentSearchAdapter(
            { search ->
                navigateToResults(search)
            },
            { viewModel.removeAll() }
        )
    }

    private val uspAdapter by lazy { USPAdapter(uspDisplayType, languages) }

    internal val binding: CtLandingViewBinding by viewBinding(CtLandingViewBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a GarnofenActivity; any other activity makes this cast throw a
        // ClassCastException before injection happens.
        val injector = DaggerLandingComponent.builder()
            .appComponent((context as GarnofenActivity).appComponent)
            .landingModule(LandingModule())
            .build()
        injector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters are attached before observers start, so the data that arrives later has a
        // recycler adapter to land in.
        initAdapters()
        initView()
    }

    private fun initAdapters() {
        // Sections appear in the order they are added: landing items first, then recent searches,
        // then USP items.
        val concatAdapter = ConcatAdapter()
        concatAdapter.addAdapter(landingAdapter)
        concatAdapter.addAdapter(recentSearchAdapter)
        concatAdapter.addAdapter(uspAdapter)

        binding.landingRecycler.adapter = concatAdapter

        // The swipe position is used as an index into the recent-search adapter's own current
        // list, and the item there is cast to LandingRecentSearchUiData before the view model is
        // asked to remove its search.
        val recentSearchAdapterTouchHelperCallback = RecentSearchAdapterTouchHelperCallback(
            requireContext(),
            { position ->
                recentSearchAdapter.currentList.let { viewTypes ->
                    val viewType = viewTypes[position] as LandingRecentSearchUiData
                    viewModel.removeItem(viewType.recentSearch)
                }
            }
        )

        val itemTouchHelper = ItemTouchHelper(recentSearchAdapterTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding.landingRecycler)
    }

    private fun initView() {
        viewModel.uiState.observe(
            viewLifecycleOwner,
            (
                object : Observer<LandingUiState> {
                    override fun onChanged(value: LandingUiState) {
                        // The content observers are registered only from the Success branch, so no
                        // list data reaches the adapters while the shimmer is still showing.
                        when (value) {
                            is LandingUiState.Loading -> {
                                binding.landingShimmer.root.visibility = View.VISIBLE
                            }
                            is LandingUiState.Success -> {
                                binding.landingShimmer.root.visibility = View.GONE
                                startObservingLandingViewTypes()
                            }
                        }
                    }
                }
                )
        )

        binding.searchToolbar.navButton(
            R.drawable.ct_close_black_24dp,
            { router.navigateBack() }
        )
        landingAdapter.onSearchClickListener = {
            router.navigateToSearch()
        }
        landingAdapter.onViewBookingClickListener = {
            router.navigateToBooking(it)
        }
        onSettingsIconClick { router.navigateToSettings() }
        // The Pair is destructured so that its first value becomes the title and its second the
        // url.
        onTermsAndConditionsClick { (title, url) -> router.navigateToTermsAndConditions(title, url) }
        // Back presses are routed through the router rather than the default back handling, the
        // same path as the toolbar close button.
        requireActivity().onBackPressedHandler(this) {
            router.navigateBack()
        }
    }

    private fun startObservingLandingViewTypes() {
        // The list observer is a separate object that keeps a reference to this fragment.
        viewModel.listItems.observe(viewLifecycleOwner, LandingFragmentStartObservingLandingViewTypesSubmitListClosure(this))

        viewModel.recentSearchLiveData.observe(
            viewLifecycleOwner,
            (
                object : Observer<List<LandingViewType>> {
                    override fun onChanged(value: List<LandingViewType>) {
                        // This becomes the adapter's current list, which the swipe handler indexes
                        // into.
                        recentSearchAdapter.submitList(value)
                    }
                }
                )
        )

        viewModel.uspLiveData.observe(
            viewLifecycleOwner,
            (
                object : Observer<Boolean> {
                    override fun onChanged(value: Boolean) {
                        uspAdapter.updateUIBasedOnRecentSearch(value)
                    }
                }
                )
        )
    }

    private fun onSettingsIconClick(callback: () -> Unit) {

        // Returning true marks the settings item as handled; false leaves any other menu item
        // unhandled.
        binding.searchToolbar.menuIcon(R.menu.splash) {
            when (it.itemId) {
                R.id.settings -> {
                    callback()
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    private fun onTermsAndConditionsClick(callback: (Pair<String, String>) -> Unit) {
        // The title comes from a string resource and the url from the adapter, which builds the
        // title-then-url Pair that initView destructures.
        landingAdapter.onTermsAndConditionsClickListener = {
            callback(getString(R.string.sales_TCs) to it)
        }
    }

    internal fun navigateToResults(search: RecentSearch) {
        // The session's rental state is filled from the saved search before navigating, so the
        // results screen opens with that search already applied.
        sessionData.rentalCore().fromRecentSearch(search)
        router.navigateToResultsFromLanding()
    }

    companion object {
        private const val TOP_POSITION = 0
    }
}

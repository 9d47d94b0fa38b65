/*
 * Shows rental vehicle search results with a trip summary header, a sort dialog, a filters button,
 * and loading, empty and offline states. Dagger injects the view model factory, languages and
 * router in onAttach. onViewCreated then builds the adapter and listeners, hands the current sort
 * to viewModel.init, and starts collecting UI state while the view is started. Clicks go to the
 * router or back into the view model; the internal show methods and onResultsChange push state
 * into the layout. The sort choice lives in two string fields: tempSort follows the dialog, and
 * sort changes only when the user confirms.
 */
package garnofen.core.ui.modules.vehicle.list

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.VehicleType
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtCarBlockMainBinding
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.vehicle.list.adapter.ResultsAdapter
import garnofen.core.ui.modules.vehicle.list.di.AvailabilityModule
import garnofen.core.ui.modules.vehicle.list.di.DaggerAvailabilityComponent
import garnofen.core.ui.modules.vehicle.list.ui.ResultsFilterAnimationUtils
import garnofen.core.ui.modules.vehicle.list.usecases.RatingsUseCase
import garnofen.core.ui.views.util.menuIcon
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Constants
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.Languages
import garnofen.core.utils.isConnected
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.tagging.Tagging
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import kotlin.annotation.AnnotationRetention.SOURCE
import kotlinx.coroutines.Job

/**
 * The layout id goes to the Fragment constructor, so the view is inflated for us and the binding
 * only binds the existing view.
 */
class AvailabilityFragment : Fragment(R.layout.ct_car_block_main) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var languages: Languages

    @Inject
    lateinit var router: VehicleListRouterInterface

    /**
     * The factory lambda is only evaluated on first access, so viewModelFactory must be injected
     * before anything reads viewModel; the view model is scoped to this fragment.
     */
    internal val viewModel: AvailabilityViewModel by viewModels { viewModelFactory }

    /**
     * Binds the fragment's current view through CtCarBlockMainBinding.bind, so it can only be used
     * while a view exists.
     */
    private val binding by viewBinding(CtCarBlockMainBinding::bind)

    private lateinit var resultsAdapter: ResultsAdapter

    /**
     * Built on the first showLoading call from views in the binding. The WeakReference wrappers
     * keep the helper from holding those views alive.
     */
    private val resultsAnimationUtils: ResultsFilterAnimationUtils by lazy {
        ResultsFilterAnimationUtils(
            WeakReference(binding.recyclerViewResults.progressBar),
            WeakReference(binding.recyclerViewResults.filtersContainer)
        )
    }

    /**
     * Index 0 is the price label and index 1 the recommended label, matching the index mapping in
     * onResultsChange and displaySortDialog; null until bindView runs.
     */
    private var sortStrings: Array<String>? = null
    /**
     * The confirmed sort, read by sortType() and passed to the view model; it changes only when
     * the dialog's OK button is pressed or bindView resets it.
     */
    @Sort
    private var sort = SORT_RECOMMENDED
    /**
     * Pending dialog selection; it is copied into sort on OK and overwritten with sort on Cancel.
     */
    @Sort
    private var tempSort = SORT_RECOMMENDED

    @JvmField
    var isCustomCashTreatment = false

    /**
     * Passed to the router on every car click and cleared after a zero-excess base car is picked,
     * so a true value goes out once until something sets it again.
     */
    var shouldShowZeroExcessModal = false

    /**
     * Marks String values that should be SORT_PRICE or SORT_RECOMMENDED; with SOURCE retention
     * nothing checks this at runtime.
     */
    @Retention(SOURCE)
    annotation class Sort

    /**
     * The navigation closure always gets router and isOneWay; the edit menu is only added on round
     * trips.
     */
    fun bindToolbar(router: VehicleListRouterInterface, isOneWay: Boolean) {
        binding.toolbar.apply {
            title = context.getString(R.string.title_search_results)
            navButton(callback = AvailabilityFragmentBindToolbarNavButtonClosure(router, isOneWay))
            // Checking the menu size stops a repeat call from inflating R.menu.results twice;
            // one-way trips get neither the menu nor the content description.
            if (!isOneWay && menu.size() == 0) { // menu is not inflated
                menuIcon(R.menu.results, AvailabilityFragmentBindToolbarEditMenuClosure(router, isOneWay))
                navigationContentDescription = "backArrowResults"
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a GarnofenActivity; any other activity makes this cast throw.
        // Injection runs before viewModel is first read, because the viewModels delegate needs
        // viewModelFactory.
        DaggerAvailabilityComponent.builder()
            .appComponent((context as GarnofenActivity).appComponent)
            .availabilityModule(AvailabilityModule(context))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // bindView has just reset sort, so every newly created view starts the view model with
        // SORT_RECOMMENDED.
        viewModel.init(sortType())
        observeUiState()
    }

    private fun initView() {
        bindView(
            sessionData = viewModel.sessionData(),
            ctSettings = viewModel.ctSettings(),
            ratingsUseCase = viewModel.ratingsUseCase(),
            classTypeCategoryResolver = viewModel.classCategoryTypeResolver()
        )
        // Without a pickup location the toolbar is built as one-way, so it has no edit menu, and
        // showHeader on the next line hides the header.
        bindToolbar(router, isOneWay = !viewModel.isPickupLocationAvailable())
        showHeader(viewModel.isPickupLocationAvailable())
        onEditSearchClick { router.navigateToEditSearchScreen() }
        // Runs only after OK in the sort dialog, when sort already holds the new value: the list
        // is filtered and sorted again, then scrolled back to the first item.
        onSortClick(viewModel.tagging()) {
            onResultsChange(viewModel.filterAvailabilityItems(sortType()))
            scrollRecyclerViewToTop()
        }
        // The router receives the current modal flag before it is cleared, so the first
        // zero-excess base car selection still sees true.
        onCarClick { availabilityItem ->
            router.resultSelected(
                viewModel.isZeroExcessBaseCar(availabilityItem),
                shouldShowZeroExcessModal
            )
            if (viewModel.isZeroExcessBaseCar(availabilityItem)) {
                shouldShowZeroExcessModal = false
            }
        }
        onFiltersClick {
            router.openFilters(viewModel.filtersInteractor())
        }
        // Tying the handler to viewLifecycleOwner removes it when the view is destroyed, so back
        // presses then fall through to other handlers.
        requireActivity().onBackPressedHandler(
            viewLifecycleOwner
        ) { router.navigateBackFromSearchResults() }
    }

    /**
     * The block runs only while the view lifecycle is at least started and is suspended when
     * stopped; the returned Job is ignored by onViewCreated.
     */
    private fun observeUiState(): Job =
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(AvailabilityFragmentObserveUiStateClosure(this))

    @Suppress("LongParameterList")
    fun bindView(
        sessionData: SessionData,
        ctSettings: CTSettings,
        ratingsUseCase: RatingsUseCase,
        classTypeCategoryResolver: ClassTypeCategoryResolver
    ) {
        // A new adapter is built each time the view is created, and it captures
        // isCustomCashTreatment at this moment.
        resultsAdapter = ResultsAdapter(
            sessionData = sessionData,
            ctSettings = ctSettings,
            ratingsUseCase = ratingsUseCase,
            languages = languages,
            classTypeCategoryResolver = classTypeCategoryResolver,
            isCustomCashTreatment = isCustomCashTreatment
        )
        setupRecycler()
        sortStrings = arrayOf(
            getString(R.string.rental_sort_price),
            getString(R.string.rental_sort_recommended)
        )
        // Only sort is reset here; tempSort keeps whatever value it last had.
        sort = SORT_RECOMMENDED
        bindSearchModalHeader(sessionData)
        // View elevation is set in pixels, so this is 16 px rather than 16 dp.
        ViewCompat.setElevation(binding.recyclerViewResults.filtersContainer, 16f)
    }

    internal fun showHeader(visible: Boolean = true) {
        binding.header.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Showing is immediate. Hiding is posted to the shimmer view's message queue, so the progress
     * animation finishes and the shimmer disappears after work already queued. The filter widget
     * is restored unless shouldHideFilterWidget is true.
     */
    @Suppress("MagicNumber")
    internal fun showLoading(isLoading: Boolean = true, shouldHideFilterWidget: Boolean = false) {
        binding.recyclerViewResults.shimmerLoadingView.shimmerLoading.let {
            if (isLoading) {
                it.visibility = View.VISIBLE
                resultsAnimationUtils.startProgressBarAnimation()
            } else {
                it.post {
                    resultsAnimationUtils.finishProgressBarAnimation(!shouldHideFilterWidget)
                    it.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The filters container is always the opposite of the no-results card, so filters are hidden
     * whenever the empty state shows; filtersText is controlled separately.
     */
    internal fun showNoResultsView(hasNoResults: Boolean = true, hideFiltersText: Boolean = false) {
        binding.recyclerViewResults.noResultView.apply {
            noResultsCard.visibility = if (hasNoResults) View.VISIBLE else View.GONE
            binding.recyclerViewResults.filtersContainer.visibility =
                if (hasNoResults) View.GONE else View.VISIBLE

            filtersText.visibility = if (hideFiltersText) View.GONE else View.VISIBLE
        }
    }

    /**
     * Whichever way visible goes, the no-internet card is hidden.
     */
    internal fun showRecyclerView(visible: Boolean = true) {
        binding.recyclerViewResults.carBlockRecyclerView.apply {
            if (visible) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        binding.recyclerViewResults.noInternetConnectionView.noInternetConnectionCard.visibility = View.GONE
    }

    private fun setupRecycler() {
        binding.recyclerViewResults.carBlockRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = resultsAdapter
        }
    }

    /**
     * The header and the no-results edit button both run the same onClick.
     */
    fun onEditSearchClick(onClick: () -> Unit) {

        binding.header.setOnClickListener(AvailabilityFragmentOnEditSearchClickHeaderClosure(onClick))

        binding.recyclerViewResults.noResultView.editSearchButton
            .setOnClickListener(AvailabilityFragmentOnEditSearchClickNoResultButtonClosure(onClick))
    }

    /**
     * The first branch runs when there is no drop-off location, or when the pickup and drop-off
     * names are equal (both null also counts as equal). It fills oneWayDetails with one location
     * and a combined date range. Any other pair, for example pickup "A" and drop-off "B", fills
     * returnDetails with both locations and separate dates. Neither branch hides the other card.
     */
    fun bindSearchModalHeader(sessionData: SessionData) {
        when {
            sessionData.rentalCore().dropOffLocationObservable.value == null || sessionData
                .rentalCore().pickupLocationObservable?.value?.name == sessionData
                .rentalCore().dropOffLocationObservable?.value?.name -> {
                val dropoffDate = DateTimeUtils.formatDateMedium(
                    sessionData.rentalCore().dropoffDateStringOTAFormat
                )

                val pickupDate = DateTimeUtils.formatDateMedium(
                    sessionData.rentalCore().pickupDateStringOTAFormat
                )

                binding.oneWayDetails.oneWayDetailsCard.visibility = View.VISIBLE
                binding.oneWayDetails.onewayPickupLocation.text = sessionData.rentalCore()
                    .mPickupLocation?.name
                // Pickup is the first format argument and drop-off the second in
                // search_header_return_dates.
                binding.oneWayDetails.onewayPickupDateTime.text = getString(
                    R.string.search_header_return_dates,
                    pickupDate,
                    dropoffDate
                )
                // If age is null, the age view is left as it was.
                sessionData.rentalCore().age?.let { showAge(it.toInt(), binding.oneWayDetails.onewayDriverAge) }
            }
            else -> {
                val dropoffDate = DateTimeUtils.formatDateMedium(
                    sessionData.rentalCore().dropoffDateStringOTAFormat
                )
                val pickupDate = DateTimeUtils.formatDateMedium(
                    sessionData.rentalCore().pickupDateStringOTAFormat
                )
                binding.returnDetails.returnDetailsCard.visibility = View.VISIBLE
                binding.returnDetails.pickupLocation.text = sessionData.rentalCore()
                    .mPickupLocation?.name
                binding.returnDetails.dropOffLocation.text = sessionData.rentalCore()
                    .dropOffLocationObservable?.value?.name

                binding.returnDetails.pickupDateTime.text = pickupDate
                binding.returnDetails.dropOffDateTime.text = dropoffDate

                sessionData.rentalCore().age?.let {
                    showAge(it.toInt(), binding.returnDetails.driverAge)
                }
            }
        }
    }

    /**
     * The ranges are checked in order and the first match wins. An age in none of them leaves
     * ageView unchanged. The literal placeholder ${x} in results_driver_age is replaced by the
     * matching band's header.
     */
    private fun showAge(age: Int, ageView: TextView) {
        when {
            Constants.YOUNG_DRIVER_RANGE.contains(age) -> {
                val young = getString(R.string.DriverAgeYoung_Header)
                val formattedString = getString(R.string.results_driver_age)
                    .replace("\${x}", young)
                ageView.text = formattedString
            }
            Constants.MIDDLE_DRIVER_RANGE.contains(age) -> {
                val mid = getString(R.string.DriverAgeMid_Header)
                val formattedString = getString(R.string.results_driver_age)
                    .replace("\${x}", mid)
                ageView.text = formattedString
            }
            Constants.ELDER_DRIVER_RANGE.contains(age) -> {
                val older = getString(R.string.DriverAgeElder_Header)
                val formattedString = getString(R.string.results_driver_age)
                    .replace("\${x}", older)
                ageView.text = formattedString
            }
        }
    }

    /**
     * Each call replaces the try-again listener, so only the latest onTryAgain is kept. A tap does
     * nothing unless the card is visible and the device reports a connection. Otherwise it hides
     * the card, shows loading, then calls onTryAgain.
     */
    internal fun showNoInternetConnectionView(
        visible: Boolean = true,
        onTryAgain: () -> Unit
    ) {
        val noInternetConnectionCardBinding =
            binding.recyclerViewResults.noInternetConnectionView.noInternetConnectionCard
        noInternetConnectionCardBinding.visibility =
            if (visible) View.VISIBLE else View.GONE

        binding.recyclerViewResults.noInternetConnectionView.tryAgainBtn.setOnClickListener {
            if (noInternetConnectionCardBinding.visibility == View.VISIBLE) {
                if (requireContext().isConnected()) {
                    noInternetConnectionCardBinding.visibility = View.GONE
                    showLoading()
                    onTryAgain()
                }
            }
        }
    }

    internal fun scrollRecyclerViewToTop() {
        // Animated scroll; with an empty adapter there is no position 0 to reach.
        binding.recyclerViewResults.carBlockRecyclerView.smoothScrollToPosition(0)
    }

    /**
     * Example: sort RECOMMENDED maps to index 1 and shows the rental_sort_recommended label. Any
     * other value falls back to index 0. If sortStrings is still null, the label is blank but the
     * data is still set.
     */
    internal fun onResultsChange(list: List<VehicleType>) {
        val sortTypeIndex = when (this.sort) {
            SORT_PRICE -> 0
            SORT_RECOMMENDED -> 1
            else -> 0
        }

        binding.recyclerViewResults.resultsSortValue.visibility = View.VISIBLE
        binding.recyclerViewResults.resultsSortValue.text = sortStrings?.get(sortTypeIndex) ?: ""
        resultsAdapter.setData(list)
    }

    private fun onFiltersClick(onClick: () -> Unit) {
        binding.recyclerViewResults.resultsFiltersButton
            .setOnClickListener(AvailabilityFragmentOnFiltersClickClosure(onClick))
    }

    @Sort
    internal fun sortType() = sort

    /**
     * The count text is always set, but the badge is only visible for counts above zero.
     */
    @Suppress("MagicNumber")
    internal fun showFiltersCount(count: Int) {
        binding.recyclerViewResults.resultsFiltersCount.text = count.toString()
        binding.recyclerViewResults.resultsFiltersCount.visibility =
            if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * Writes to resultsAdapter, so it must run after bindView has created the adapter.
     */
    @Suppress("UnusedPrivateMember")
    private fun onCarClick(onItemClick: (item: AvailabilityItem) -> Unit) {
        resultsAdapter.onItemClickListener = { item ->
            onItemClick(item)
        }
    }

    private fun onSortClick(tagging: Tagging, onConfirm: () -> Unit) {
        binding.recyclerViewResults.resultsSortValue.setOnClickListener {
            displaySortDialog(tagging, onConfirm)
        }
    }

    /**
     * Logs the dialog opening, then preselects the option matching the confirmed sort. Selecting
     * an item only changes tempSort. OK copies tempSort into sort, logs the lowercased sort (for
     * example "PRICE" becomes "price") and the close, then runs onConfirm. Cancel resets tempSort
     * to sort.
     */
    private fun displaySortDialog(tagging: Tagging, onConfirm: () -> Unit) {
        tagging.tagScreen("mdl_sort", "open")

        val sortTypeIndex = when (this.sort) {
            SORT_PRICE -> 0
            SORT_RECOMMENDED -> 1
            else -> 0
        }

        val ok = getString(R.string.error_ok)
        val cancel = getString(R.string.CTA_cancel)

        val positiveFun = { _: DialogInterface, _: Int ->
            sort = tempSort
            tagging.tagScreen("sort", sort.lowercase(Locale.getDefault()))
            tagging.tagScreen("mdl_sort", "close")
            onConfirm()
        }

        // "which" is the item index in sortStrings: 0 selects price and 1 selects recommended; any
        // other index leaves tempSort unchanged.
        val contentFun = { _: DialogInterface, which: Int ->
            when (which) {
                0 -> tempSort = SORT_PRICE
                1 -> tempSort = SORT_RECOMMENDED
            }
        }

        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogCustom)
            .setTitle(getString(R.string.rental_sort_title))
            .setSingleChoiceItems(
                sortStrings,
                sortTypeIndex,
                AvailabilityFragmentDisplaySortDialogClickListenerClosure(contentFun)
            )
            .setPositiveButton(ok, AvailabilityFragmentDisplaySortDialogClickListenerClosure(positiveFun))
            .setNegativeButton(cancel) { _, _ ->
                tempSort = sort
            }.show()
    }

    /**
     * These strings are the values held in sort and tempSort and passed to the view model; the
     * lowercased form is used for tagging.
     */
    companion object {
        const val SORT_PRICE = "PRICE"
        const val SORT_RECOMMENDED = "RECOMMENDED"
    }
}

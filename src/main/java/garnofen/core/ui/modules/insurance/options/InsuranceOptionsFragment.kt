/*
 * Shows a list of insurance providers that comes from a view model, with a vehicle summary
 * embedded above it as a child fragment. Dagger injects the child fragment and the view model
 * factory in onAttach. onViewCreated then places the child, starts the view model and subscribes
 * to its uiState. A state with a non-null showSuccess hides the progress bar, builds a new adapter
 * from the list, and connects the item callbacks and toolbar to view model actions or browser
 * intents; any other state shows the progress bar. Back presses are forwarded to the view model.
 */
package garnofen.core.ui.modules.insurance.options

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.databinding.CtInsuranceOptionsViewBinding
import garnofen.core.ui.modules.insurance.options.di.DaggerInsuranceOptionsComponent
import garnofen.core.ui.modules.insurance.options.di.InsuranceOptionsModule
import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider
import garnofen.core.ui.modules.insurance.options.view.adapter.InsuranceOptionsAdapter
import garnofen.core.ui.modules.insurance.options.viewmodel.InsuranceOptionsViewModel
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryFragment
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject
import kotlin.properties.Delegates

class InsuranceOptionsFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    private val binding: CtInsuranceOptionsViewBinding by viewBinding(
        CtInsuranceOptionsViewBinding::bind
    )

    /**
     * Only showInsuranceOptions sets this. The callback setters below read it, so initView must
     * run after showInsuranceOptions, or Delegates.notNull throws IllegalStateException.
     */
    private var optionsAdapter by Delegates.notNull<InsuranceOptionsAdapter>()

    /**
     * The factory lambda reads viewModelFactory lazily, so viewModel must not be accessed before
     * onAttach has injected it.
     */
    private val viewModel: InsuranceOptionsViewModel by viewModels(factoryProducer = { viewModelFactory })

    @Inject
    lateinit var vehicleSummaryFragment: VehicleSummaryFragment

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens in onAttach, before any lifecycle step that reads
        // vehicleSummaryFragment or viewModelFactory; the cast throws if the host is not a
        // GarnofenActivity.
        DaggerInsuranceOptionsComponent
            .builder()
            .appComponent((context as GarnofenActivity).appComponent)
            .insuranceOptionsModule(InsuranceOptionsModule())
            .build()
            .inject(this)
    }

    companion object {
        fun newInstance() = InsuranceOptionsFragment(R.layout.ct_insurance_options_view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The injected summary fragment goes into the R.id.vehicleSummaryFragment container of
        // this fragment's own layout, so childFragmentManager manages it.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.vehicleSummaryFragment,
                vehicleSummaryFragment
            ).commit()

        // Observing starts after init. LiveData delivers its latest value once the view lifecycle
        // is started, so a state set during init still reaches the observer.
        viewModel.init()
        observeViewModel(viewModel)

        requireActivity().onBackPressedHandler(this) {
            viewModel.onBackPressed()
        }
    }

    private fun showInsuranceOptions(options: List<InsuranceProvider>) {
        // Every success state creates a fresh adapter. Callbacks set on the previous adapter are
        // not carried over, which is why initView runs again after each call.
        optionsAdapter = InsuranceOptionsAdapter(options)
        binding.insuranceOptionsRecyclerView.adapter = optionsAdapter
    }

    private fun initView() {
        onToolbarClick { viewModel.onToolbarClick() }
        // Both link callbacks open the link with ACTION_VIEW. startActivity throws
        // ActivityNotFoundException if no installed app handles the parsed URI.
        onPrimaryLinkClick { link -> requireContext().startActivity(webViewIntent(link)) }
        onSecondaryLinkClick { link -> requireContext().startActivity(webViewIntent(link)) }
        onMoreInfoClick { position -> viewModel.onMoreInfoClick(position) }
        onLimitedContinueClick { viewModel.onLimitedContinueClick() }
        onPremiumClick { viewModel.onPremiumClick() }
        onZeroExcessClick { viewModel.onZeroExcessClick() }
    }

    private fun webViewIntent(link: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(link)
        return intent
    }

    private fun onToolbarClick(onClick: () -> Unit) {
        binding.optionsToolbar.navButton { onClick() }
    }

    private fun onPrimaryLinkClick(onClick: (link: String) -> Unit) {
        optionsAdapter.insuranceItemCallbacks.primaryLinkClick = onClick
    }

    private fun onSecondaryLinkClick(onClick: (link: String) -> Unit) {
        optionsAdapter.insuranceItemCallbacks.secondaryLinkClick = onClick
    }

    private fun onMoreInfoClick(onClick: (position: Int) -> Unit) {
        optionsAdapter.insuranceItemCallbacks.onMoreInfoClick = onClick
    }

    private fun onLimitedContinueClick(onClick: () -> Unit) {
        optionsAdapter.insuranceItemCallbacks.onLimitedContinueClick = onClick
    }

    private fun onPremiumClick(onClick: () -> Unit) {
        optionsAdapter.insuranceItemCallbacks.onPremiumClick = onClick
    }

    private fun onZeroExcessClick(onClick: () -> Unit) {
        optionsAdapter.insuranceItemCallbacks.onZeroExcessClick = onClick
    }

    private fun showLoading() {
        binding.progressBarInsurance.visibility = View.VISIBLE
    }

    /**
     * Only this method makes the list visible, and showLoading never hides it. After the first
     * success, a later loading state shows the progress bar while the old list stays on screen.
     */
    private fun hideLoading() {
        binding.progressBarInsurance.visibility = View.GONE
        binding.insuranceOptionsRecyclerView.visibility = View.VISIBLE
    }

    private fun observeViewModel(viewModel: InsuranceOptionsViewModel) {
        viewModel.uiState.observe(
            viewLifecycleOwner,
            Observer { uiModel ->
                with(uiModel) {
                    if (showSuccess != null) {
                        // The order matters: the adapter must exist before initView assigns its
                        // callbacks, and showSuccess is used here only after the null check.
                        hideLoading()
                        showInsuranceOptions(showSuccess)
                        initView()
                    } else {
                        showLoading()
                    }
                }
            }
        )
    }
}

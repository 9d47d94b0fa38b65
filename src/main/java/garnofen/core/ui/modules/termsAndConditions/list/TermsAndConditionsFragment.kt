/*
 * Shows a list of terms-and-conditions entries of one kind, chosen by a string argument set
 * through getInstance. In onAttach, a Dagger component fills in the router and the view-model
 * factory. When the view is created, the kind sets the toolbar title and back handling, asks the
 * view model to build the list, and collects its UI state. Each Loading, Error or Success state
 * switches between the progress indicator and the recycler. Error offers a retry that repeats the
 * build, and Success hands the items to an adapter whose taps go to the router.
 */
package garnofen.core.ui.modules.termsAndConditions.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.databinding.CtTermsAndConditionsListBinding
import garnofen.core.ui.modules.termsAndConditions.list.di.DaggerTermsAndConditionsComponent
import garnofen.core.ui.modules.termsAndConditions.list.di.TermsAndConditionsModule
import garnofen.core.ui.modules.termsAndConditions.list.model.TermsAndConditionsUiState
import garnofen.core.ui.modules.termsAndConditions.list.router.TermsAndConditionsListRouterInterface
import garnofen.core.ui.modules.termsAndConditions.list.view.TermsAndConditionsAdapter
import garnofen.core.ui.modules.termsAndConditions.list.viewmodel.TermsAndConditionsViewModel
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.SnackbarUtil
import garnofen.core.utils.onBackPressedHandler
import kotlinx.coroutines.flow.collect

class TermsAndConditionsFragment : Fragment(R.layout.ct_terms_and_conditions_list) {

    /**
     * Filled in by injection in onAttach; it handles both leaving the screen and opening a tapped
     * item.
     */
    lateinit var router: TermsAndConditionsListRouterInterface

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is only read when viewModel is first accessed, which in this code happens in
     * initView, after onAttach has injected it.
     */
    internal val viewModel: TermsAndConditionsViewModel by viewModels { viewModelFactory }

    /**
     * The binding is built from requireView(), so it may only be read while the fragment's view
     * exists.
     */
    private val binding by viewBinding { fragment: TermsAndConditionsFragment ->
        CtTermsAndConditionsListBinding.bind(fragment.requireView())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish before onViewCreated, because router and viewModelFactory are
        // lateinit and are read there; the cast fails if the host is not a GarnofenActivity.
        DaggerTermsAndConditionsComponent
            .builder()
            .appComponent((context as GarnofenActivity).appComponent)
            .termsAndConditionsModule(TermsAndConditionsModule())
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() = with(binding) {
        // If the argument is missing, typeList is "". Then no toolbar title matches, and the view
        // model is asked to build for that empty kind.
        val typeList = arguments?.getString("LIST_TYPE_KEY") ?: ""
        showToolbarTitle(typeList)
        // The system back press and the toolbar nav button both call termsAndConditionsBack with
        // the same kind, so both exits behave the same.
        requireActivity().onBackPressedHandler(viewLifecycleOwner) {
            router.termsAndConditionsBack(typeList)
        }

        viewModel.buildTermsAndConditions(typeList)
        // The collector lives on the view's lifecycle and only runs while the view is at least
        // STARTED; it is cancelled when the view is destroyed, so a recreated view starts a
        // fresh one.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect {
                when (it) {
                    is TermsAndConditionsUiState.Error -> showError(typeList)
                    is TermsAndConditionsUiState.Loading -> showLoading()
                    is TermsAndConditionsUiState.Success -> showList(it.termsAndConditions)
                }
            }
        }
    }

    private fun showToolbarTitle(typeList: String) {
        binding.conditionsToolbar.apply {
            navButton {
                router.termsAndConditionsBack(typeList)
            }

            // Kinds not listed here, the empty one included, leave the toolbar title unchanged.
            // The two privacy kinds share one title string.
            when (typeList) {
                "PRIVACY_POLICIES" -> title = context.getString(R.string.Privacy_Policy)

                "RENTAL_TERMS_&_CONDITIONS" -> title = getString(R.string.title_conditions)

                "RENTAL_CONDITIONS" -> title = getString(R.string.payment_conditions_2)

                "B2B_PRIVACY_POLICIES" -> title = context.getString(R.string.Privacy_Policy)
            }
        }
    }

    internal fun showList(list: List<TermsAndConditionsData>) = with(binding) {
        // A new adapter is made on each Success. Its click callback passes the tapped item
        // straight to the router.
        val adapter = TermsAndConditionsAdapter {
            router.openTCItem(it)
        }
        // The progress indicator is hidden before the list is shown, which undoes the state set by
        // showLoading.
        loadingProgress.isGone = true
        conditionsRecycler.apply {
            isVisible = true
            this.adapter = adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        adapter.submitList(list)
    }

    internal fun showLoading() = with(binding) {
        loadingProgress.isVisible = true
        conditionsRecycler.isGone = true
    }

    /**
     * Both views are hidden so that only the snackbar is left on screen.
     */
    internal fun showError(typeList: String) = with(binding) {
        conditionsRecycler.isGone = true
        loadingProgress.isGone = true

        SnackbarUtil.run { root.showSnackbarTryAgain(
            getString(R.string.error_connection_text)
        ) {
            // The retry repeats the build for the same kind. The collector started in initView is
            // still running, so it receives the new states without being relaunched.
            viewModel.buildTermsAndConditions(typeList)
        } }
    }

    companion object {

        /**
         * The kind is stored under LIST_TYPE_KEY, the key initView reads. It is kept in the
         * arguments Bundle, so it is still there when the fragment is recreated.
         */
        fun getInstance(type: String) = TermsAndConditionsFragment().apply {
            arguments = Bundle().apply {
                putString("LIST_TYPE_KEY", type)
            }
        }
    }
}

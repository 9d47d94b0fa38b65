/*
 * A fragment shows an information screen and hands its two button taps to an injected presenter,
 * which drives the screen back through the View callbacks. The steps run in lifecycle order:
 * onAttach injects the presenter, onCreateView inflates the layout, and onViewCreated wires the
 * buttons and calls presenter.init with the "information_model" argument. The binding exists only
 * from onCreateView until onDestroyView.
 */
package com.caltarix.guidedlogin.informationscreen.presentation.views

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.caltarix.guidedlogin.common.extensions.guidedLoginViewComponent
import com.caltarix.guidedlogin.databinding.GuidedLoginInformationScreenBinding
import com.caltarix.guidedlogin.informationscreen.presentation.model.InformationScreenModel
import com.caltarix.guidedlogin.informationscreen.presentation.model.InformationScreenUiModel
import com.caltarix.guidedlogin.informationscreen.presentation.presenters.InformationScreenPresenter
import javax.inject.Inject

class InformationScreenView :
    Fragment(),
    InformationScreenPresenter.View {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view tree.
     */
    private var _binding: GuidedLoginInformationScreenBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the binding is used outside that window, for
     * example by a presenter callback after onDestroyView.
     */
    private val binding: GuidedLoginInformationScreenBinding
        get() = checkNotNull(_binding)

    @Inject
    lateinit var presenter: InformationScreenPresenter

    /**
     * A value of 0 or less means no prime theme, because the themed path needs primeTheme > 0.
     */
    @JvmField
    var primeTheme: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the argument is missing or is not an InformationScreenModel, model is null and the
        // normal inflater is used.
        val model = arguments?.get("information_model") as? InformationScreenModel
        // Prime users get the inflater themed with the prime theme, when one is set
        val modified = model?.isPrime == true && primeTheme > 0
        // cloneInContext returns a new inflater whose views take their styles from the wrapped
        // theme, and the passed-in inflater is left as it was.
        val layoutInflater =
            if (modified) inflater.cloneInContext(ContextThemeWrapper(activity, primeTheme))
            else inflater
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        _binding = GuidedLoginInformationScreenBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButtons()
        // The argument is read the same way as in onCreateView, so the presenter may receive null.
        presenter.init(arguments?.get("information_model") as? InformationScreenModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here sets the presenter before onViewCreated uses it.
        initializeDependencyInjection()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initializeDependencyInjection() {
        // The presenter's subcomponent gets this fragment as its View and the fragment's
        // lifecycleScope, so its coroutines are cancelled when the fragment is destroyed.
        requireActivity().guidedLoginViewComponent()
            .guidedLoginInformationScreenSubComponentBuilder()
            .view(this)
            .coroutineScope(lifecycleScope)
            .build()
            .inject(this)
    }

    private fun initButtons() = with(binding) {
        guidedLoginInformationScreenPrimaryButton.setOnClickListener { presenter.onPrimaryButtonClicked() }
        guidedLoginInformationScreenSecondaryButton.setOnClickListener { presenter.onSecondaryButtonClicked() }
    }

    override fun renderUI(uiModel: InformationScreenUiModel) = with(binding) {
        guidedLoginInformationScreenTitle.text = uiModel.title
        guidedLoginInformationScreenDescription.text = uiModel.description
        guidedLoginInformationScreenPrimaryButton.text = uiModel.primaryAction
        guidedLoginInformationScreenSecondaryButton.text = uiModel.secondaryAction
    }

    override fun showSecondaryButton() {
        binding.guidedLoginInformationScreenSecondaryButton.visibility = View.VISIBLE
    }

    override fun hideSecondaryButton() {
        binding.guidedLoginInformationScreenSecondaryButton.visibility = View.GONE
    }

    override fun showError(error: String) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
    }
}

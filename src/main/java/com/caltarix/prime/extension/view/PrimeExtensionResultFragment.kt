/*
 * Shows the outcome of the extension call. The container builds it through newInstance with a
 * result value stored in its arguments. onViewCreated creates a presenter, wires the button to it
 * and hands it that value. populateView fills the icon, text and button from a ui model. The view
 * binding is held only between onCreateView and onDestroyView, so view access must fall inside
 * that window.
 */
package com.caltarix.prime.extension.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caltarix.prime.databinding.FragmentPrimeExtensionResponseBinding
import com.caltarix.prime.di.PrimeInjector
import com.caltarix.prime.di.PrimeInjectorProvider
import com.caltarix.prime.extension.domain.model.PrimeExtensionResultScreen
import com.caltarix.prime.extension.presentation.PrimeExtensionResultPresenter
import com.caltarix.prime.extension.presentation.model.PrimeExtensionResponseUiModel

class PrimeExtensionResultFragment : Fragment(), PrimeExtensionResultPresenter.View {

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var _binding: FragmentPrimeExtensionResponseBinding? = null
    /**
     * Throws a NullPointerException if read outside that window, for example by a populateView
     * call after the view is destroyed.
     */
    private val binding get() = _binding!!

    /**
     * The application context is expected to provide the prime injector.
     */
    private fun getPrimeInjector(): PrimeInjector = requireActivity().applicationContext.let { context ->
        (context as PrimeInjectorProvider).getPrimeInjector()
    }

    /**
     * Set in onViewCreated before the click listener exists, so a click always finds it
     * initialised.
     */
    private lateinit var presenter: PrimeExtensionResultPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPrimeExtensionResponseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setListeners and initPresenter, since the click lambda and the init
        // call both read presenter.
        presenter = getPrimeInjector().providePrimeExtensionResponsePresenter(this, requireActivity())
        setListeners()
        // requireArguments throws if the fragment was built without newInstance, and the cast
        // fails if the key is absent.
        presenter.initPresenter(requireArguments().getSerializable(PRIME_EXTENSION_RESULT_SCREEN) as PrimeExtensionResultScreen)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no references to destroyed views while it lives
        // on without a view.
        _binding = null
    }

    override fun populateView(uiModel: PrimeExtensionResponseUiModel) {
        with(binding) {
            primeExtensionResponseIcon.setImageResource(uiModel.icon)
            primeExtensionResponseText.text = uiModel.text
            primeExtensionResponseButton.text = uiModel.button
        }
    }

    private fun setListeners() {
        with(binding) {
            primeExtensionResponseButton.setOnClickListener {
                presenter.onCTAClicked()
            }
        }
    }

    companion object {

        /**
         * The single key shared by newInstance and onViewCreated.
         */
        const val PRIME_EXTENSION_RESULT_SCREEN = "prime_extension_result_screen"

        fun newInstance(nextScreen: PrimeExtensionResultScreen): PrimeExtensionResultFragment {
            return PrimeExtensionResultFragment().apply {
                // The arguments bundle is kept by the fragment manager across recreation, so the
                // result survives a configuration change.
                arguments = Bundle().apply {
                    putSerializable(PRIME_EXTENSION_RESULT_SCREEN, nextScreen)
                }
            }
        }
    }
}

/*
 * Shows the outcome of an ancillaries purchase in a fragment that receives a
 * MicroFunnelResultConfirmationViewModel through its arguments. Once the view exists, the fragment
 * builds a result sub-component from the host activity as navigator and the model's result flag,
 * and then starts the presenter, which fills the screen through the View setters. The main button
 * continues when the result flag is true and calls customer service when it is false, while the
 * footer text always continues. Back presses reach the presenter through Notificable when the host
 * activity forwards them.
 */
package com.caltarix.ancillaries.presentation.view.checkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.caltarix.ancillaries.databinding.ResultViewBinding
import com.caltarix.ancillaries.di.ancillariesComponent
import com.caltarix.ancillaries.presentation.checkin.ResultPresenter
import com.caltarix.ancillaries.presentation.checkin.model.MicroFunnelResultConfirmationViewModel
import com.caltarix.ancillaries.presentation.view.checkin.navigation.CheckInAncillariesFunnelNavigator
import com.caltarix.ancillaries.presentation.view.ifaces.Notificable
import com.caltarix.ui.utils.PhoneCallProvider
import javax.inject.Inject

class ResultView : Fragment(), ResultPresenter.View, Notificable {

    /**
     * Only non-null between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: ResultViewBinding? = null
    private val binding: ResultViewBinding
        get() = _binding!!

    @Inject
    lateinit var presenter: ResultPresenter

    private lateinit var microFunnelResultViewModel: MicroFunnelResultConfirmationViewModel

    @Inject
    lateinit var phoneCallProvider: PhoneCallProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance always sets arguments. Without them the lateinit model stays unset, and its
        // later reads in onViewCreated throw.
        arguments?.let {
            microFunnelResultViewModel = it.getSerializable(PAYMENT_RESULT) as MicroFunnelResultConfirmationViewModel
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, so the fragment manager attaches the root itself.
        _binding = ResultViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection happens here rather than in onCreate, after the model has been read, because
        // the builder needs model.result. The presenter is only usable after this call.
        initDependencyInjection()
        initializeListeners()
        presenter.init(microFunnelResultViewModel)
    }

    private fun initDependencyInjection() {
        // The host activity must implement CheckInAncillariesFunnelNavigator, otherwise this cast
        // throws.
        requireActivity().ancillariesComponent().resultsSubComponentBuilder()
            .navigator(activity as CheckInAncillariesFunnelNavigator)
            .view(this)
            .success(microFunnelResultViewModel.result)
            .build()
            .inject(this)
    }

    override fun setScreenTitle(title: String) {
        activity?.title = title
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    private fun initializeListeners() {
        binding.ancillariesFeedbackButton.setOnClickListener { onContinue() }
        binding.ancilliariesFooterText.setOnClickListener { presenter.navigateToNext() }
    }

    override fun onBackPressed() {
        presenter.onBackButtonClick()
    }

    override fun onContinue() {
        // The same button has two meanings: on success it moves on, and on failure it starts a
        // call to customer service.
        if (microFunnelResultViewModel.result) presenter.navigateToNext()
        else presenter.callCustomerService()
    }

    override fun setImage(image: Int) {
        binding.baggageFeedbackImage.setImageResource(image)
    }

    override fun setTitle(title: String) {
        binding.baggageFeedbackTitle.text = title
    }

    override fun setMessage(msg: String) {
        binding.baggageFeedbackMessage.text = msg
    }

    override fun setButtonText(msg: String) {
        // The label is parsed as HTML in legacy mode, so markup in the presenter's string is shown
        // as styling.
        binding.ancillariesFeedbackButton.text = HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun setFooterText(msg: String) {
        // An empty string hides the footer with GONE, so it takes no space.
        if (msg.isNotEmpty()) {
            binding.ancilliariesFooterText.text = msg
            binding.ancilliariesFooterText.visibility = View.VISIBLE
        } else binding.ancilliariesFooterText.visibility = View.GONE
    }

    override fun makePhoneCall(phoneNumber: String) {
        phoneCallProvider.makeCall(phoneNumber, context)
    }

    companion object {

        private const val PAYMENT_RESULT = "PAYMENT_RESULT"

        /**
         * The model is stored in the arguments bundle, so it is restored with the arguments when
         * the fragment is recreated.
         */
        fun newInstance(microFunnelResultConfirmationView: MicroFunnelResultConfirmationViewModel): ResultView {
            val bundle = Bundle()
            bundle.putSerializable(PAYMENT_RESULT, microFunnelResultConfirmationView)
            val resultView = ResultView()
            resultView.arguments = bundle
            return resultView
        }
    }
}

/*
 * Shows the outcome of a check-in ancillaries step in a fragment: an image, a title, a message, a
 * main button and an optional footer. The MicroFunnelResultConfirmationViewModel travels in the
 * fragment arguments and is restored in onCreate. The presenter is built lazily in onViewCreated
 * from that model's result flag and the host activity. The presenter then pushes content back
 * through the set… methods and asks for navigation or a phone call. The main button's action
 * depends on the result flag.
 */
package com.caltarix.ancillaries.view.checkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.caltarix.ancillaries.R
import com.caltarix.ancillaries.di.AncillariesInjector
import com.caltarix.ancillaries.di.AncillariesInjectorProvider
import com.caltarix.ancillaries.presentation.checkin.ResultPresenter
import com.caltarix.ancillaries.presentation.checkin.model.MicroFunnelResultConfirmationViewModel
import com.caltarix.ancillaries.view.checkin.navigation.CheckInAncillariesFunnelNavigator
import com.caltarix.ancillaries.view.ifaces.Notificable
import com.caltarix.ui.utils.PhoneCallProvider

class ResultView : Fragment(), ResultPresenter.View, Notificable {

    private lateinit var microFunnelResultViewModel: MicroFunnelResultConfirmationViewModel

    /**
     * The application reached through lifecycleActivity must implement
     * AncillariesInjectorProvider; a null activity or another type makes this cast throw.
     */
    private val dependencyInjector: AncillariesInjector by lazy {
        val injectorProvider = lifecycleActivity?.applicationContext as AncillariesInjectorProvider
        injectorProvider.ancillariesInjector
    }

    /**
     * First used in onViewCreated, after onCreate has set microFunnelResultViewModel, so the
     * result flag is read once at that point. The host activity must implement
     * CheckInAncillariesFunnelNavigator or the cast throws.
     */
    private val presenter: ResultPresenter by lazy {
        dependencyInjector.provideResultPresenter(this, lifecycleActivity as CheckInAncillariesFunnelNavigator, microFunnelResultViewModel.result)
    }

    private val phoneCallProvider: PhoneCallProvider by lazy {
        dependencyInjector.providePhoneCallProvider()
    }

    companion object {
        /**
         * Passing the model through arguments, not a field, keeps it available when the system
         * recreates the fragment; the key must match the one read in onCreate.
         */
        fun newInstance(microFunnelResultConfirmationView: MicroFunnelResultConfirmationViewModel): ResultView {
            val args = Bundle().apply {
                putSerializable("PAYMENT_RESULT", microFunnelResultConfirmationView)
            }
            return ResultView().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments are missing, the lateinit model stays unset, and the later presenter
        // creation or onContinue would throw.
        arguments?.let {
            microFunnelResultViewModel = it.getSerializable("PAYMENT_RESULT") as MicroFunnelResultConfirmationViewModel
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.result_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are attached before presenter.init, so the buttons already respond once the
        // presenter fills in their content.
        initializeListeners()
        presenter.init(microFunnelResultViewModel)
    }

    override fun setScreenTitle(title: String) {
        lifecycleActivity?.title = title
    }

    private fun initializeListeners() {
        requireView().findViewById<Button>(R.id.ancillaries_feedback_button).setOnClickListener {
            onContinue()
        }
        // The footer always moves forward, even when the result is false, unlike the main button.
        requireView().findViewById<TextView>(R.id.ancilliaries_footer_text).setOnClickListener {
            presenter.navigateToNext()
        }
    }

    override fun onBackPressed() {
        presenter.onBackButtonClick()
    }

    /**
     * A true result moves on to the next step. A false one, such as a failed payment, triggers the
     * customer service call through the presenter.
     */
    override fun onContinue() {
        if (microFunnelResultViewModel.result) {
            presenter.navigateToNext()
        } else {
            presenter.callCustomerService()
        }

    }

    override fun setImage(imageResource: Int) {
        requireView().findViewById<ImageView>(R.id.baggage_feedback_image).setImageResource(imageResource)
    }

    override fun setTitle(title: String) {
        requireView().findViewById<TextView>(R.id.baggage_feedback_title).text = title
    }

    override fun setMessage(msg: String) {
        requireView().findViewById<TextView>(R.id.baggage_feedback_message).text = msg
    }

    override fun setButtonText(msg: String) {
        // The text is parsed as HTML in legacy mode, so markup such as bold tags in the string is
        // shown as styling.
        requireView().findViewById<Button>(R.id.ancillaries_feedback_button).text = HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun setFooterText(msg: String) {
        // An empty message hides the footer with GONE, so it takes no layout space; a non-empty
        // one also makes it visible again.
        if (msg.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.ancilliaries_footer_text).text = msg
            requireView().findViewById<TextView>(R.id.ancilliaries_footer_text).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.ancilliaries_footer_text).visibility = View.GONE
        }
    }

    override fun makePhoneCall(phoneNumber: String) {
        // Passes the fragment's current context, which is null if the fragment is no longer
        // attached.
        phoneCallProvider.makeCall(phoneNumber, context)
    }
}

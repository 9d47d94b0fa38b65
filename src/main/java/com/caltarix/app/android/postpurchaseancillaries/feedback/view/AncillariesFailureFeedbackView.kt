package com.caltarix.app.android.postpurchaseancillaries.feedback.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.injection.AndroidDependencyInjector
import com.caltarix.app.android.lib.databinding.LayoutAncillariesFeedbackFailureBinding
import com.caltarix.presentation.postpurchaseancillaries.feedback.AncillariesFailureFeedbackPresenter

/**
 * The screen after the payment of ancillaries bought after booking failed: a message and a button
 * that calls customer service to buy them by phone.
 */
abstract class AncillariesFailureFeedbackView : Fragment(), AncillariesFailureFeedbackPresenter.View {

    private var binding: LayoutAncillariesFeedbackFailureBinding? = null

    protected val dependencyInjector: AndroidDependencyInjector
        get() = requireContext().getDependencyInjector()

    abstract val presenter: AncillariesFailureFeedbackPresenter

    abstract fun requestData()

    abstract fun getImageResource(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val feedbackBinding = LayoutAncillariesFeedbackFailureBinding.inflate(inflater, container, false)
        binding = feedbackBinding
        return feedbackBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.baggageFeedbackImage?.setImageResource(getImageResource())
        binding?.ancillariesFeedbackButton?.setOnClickListener {
            presenter.trackPurchaseByPhoneClicked()
            presenter.callCustomerService(
                dependencyInjector.provideLocalizableInteractor().getString(KEY_PHONE_NUMBER)
            )
        }
        requestData()
    }

    override fun populateViews(model: AncillariesFailureFeedbackPresenter.FeedbackFailureUiModel) {
        binding?.apply {
            baggageFeedbackTitle.text = model.title
            baggageFeedbackMessage.text = model.subtitle
            // The button text is HTML: the call label and the number in small type.
            ancillariesFeedbackButton.text =
                HtmlCompat.fromHtml(model.textButton, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    override fun makePhoneCall(phoneNumber: String) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_PHONE_NUMBER = "postpurchaseaddbags_failed_phone_number"
    }
}

package com.caltarix.app.android.postpurchaseancillaries.feedback.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.injection.AndroidDependencyInjector
import com.caltarix.app.android.lib.databinding.LayoutAncillariesFeedbackBinding
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse
import com.caltarix.presentation.postpurchaseancillaries.feedback.AncillariesSuccessFeedbackPresenter

/**
 * The screen after ancillaries bought after booking were paid (or are pending): a message and a
 * button back to the trip. The booking id and the payment's outcome come from the host activity's
 * extras.
 */
abstract class AncillariesSuccessFeedbackView : Fragment(), AncillariesSuccessFeedbackPresenter.View {

    private var binding: LayoutAncillariesFeedbackBinding? = null

    protected val dependencyInjector: AndroidDependencyInjector
        get() = requireContext().getDependencyInjector()

    abstract val presenter: AncillariesSuccessFeedbackPresenter

    abstract fun requestData()

    abstract fun getImageResource(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val feedbackBinding = LayoutAncillariesFeedbackBinding.inflate(inflater, container, false)
        binding = feedbackBinding
        return feedbackBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.baggageFeedbackImage?.setImageResource(getImageResource())
        binding?.ancillariesFeedbackButton?.setOnClickListener {
            val intent = requireActivity().intent
            presenter.navigateToMyTrips(
                intent.getStringExtra(AncillariesFeedbackActivity.EXTRA_BOOKING_ID),
                intent.getSerializableExtra(AncillariesFeedbackActivity.EXTRA_STATUS) as AddAncillariesResponse?
            )
        }
        requestData()
    }

    override fun populateViews(model: AncillariesSuccessFeedbackPresenter.FeedbackSuccessUiModel) {
        binding?.apply {
            baggageFeedbackTitle.text = model.title
            baggageFeedbackMessage.text = model.subtitle
            ancillariesFeedbackButton.text = model.textButton
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}

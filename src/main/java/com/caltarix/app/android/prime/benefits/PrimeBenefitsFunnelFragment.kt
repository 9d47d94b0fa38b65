package com.caltarix.app.android.prime.benefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.FragmentPrimeBenefitsFunnelBinding
import com.caltarix.app.android.prime.passengers.PrimeBenefitsActivity
import com.caltarix.prime.benefits.presentation.PrimeBenefitsFunnelPresenter
import com.caltarix.prime.benefits.presentation.model.PrimeBenefitsFunnelUiModel

/**
 * The Prime benefits of the booking funnel: the benefit cards and the button to subscribe, which
 * closes the benefits screen.
 */
class PrimeBenefitsFunnelFragment : Fragment(), PrimeBenefitsFunnelPresenter.View {

    private var binding: FragmentPrimeBenefitsFunnelBinding? = null
    private lateinit var presenter: PrimeBenefitsFunnelPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPrimeBenefitsFunnelBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            primeBenefitsFunnelPager.setListener(
                onPageChanged = { presenter.onPageChanged(it) },
                onPageClicked = { presenter.onPageClicked() }
            )
            primeBenefitsFunnelIndicator.setViewPager(primeBenefitsFunnelPager)
            primeBenefitsFunnelSubscribeButton.setOnClickListener { presenter.onSubscribeButtonClick() }
        }
        presenter = requireContext().getDependencyInjector().providePrimeBenefitsFunnelPresenter(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun populateView(model: PrimeBenefitsFunnelUiModel) {
        binding?.apply {
            primeBenefitsFunnelHeader.primeHeaderTitle.text = model.headerTitle
            primeBenefitsFunnelSubscribeButton.text = model.subscriptionButton
            primeBenefitsFunnelSubscribeDescription.text = model.subscriptionDescription
            primeBenefitsFunnelSubscribeDescription.visibility =
                if (model.subscriptionDescriptionVisibility) View.VISIBLE else View.GONE
            primeBenefitsFunnelTermsAndConditions.text = model.termsAndConditions
            primeBenefitsFunnelTermsAndConditions.visibility =
                if (model.termsAndConditionsVisibility) View.VISIBLE else View.GONE
        }
    }

    override fun closeScreenFromCTA() {
        (activity as? PrimeBenefitsActivity)?.onBenefitsCTAClick()
    }

    companion object {
        fun newInstance() = PrimeBenefitsFunnelFragment()
    }
}

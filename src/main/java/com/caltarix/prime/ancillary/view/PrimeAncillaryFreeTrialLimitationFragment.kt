/*
 * Shows a choice between a prime fare card and a full fare card, built from a serializable UI
 * model that newInstance stores in the fragment arguments. onCreateView inflates the binding.
 * onViewCreated then reads the model back, sets up the cards' colour and expand behaviour, wires
 * clicks to the ContentListener, and fills in the texts. Clicks only notify the listener. The
 * cards change state only when selectFreeTrialCard or selectFullFareCard runs, and nothing in this
 * class calls either one. The price freeze flag in the prime card model changes which groups start
 * hidden and which tag texts the prime card shows.
 */
package com.caltarix.prime.ancillary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.caltarix.prime.R
import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryFreeTrialLimitationFullFareCardUiModel
import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryFreeTrialLimitationPrimeFareCardUiModel
import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryFreeTrialLimitationUiModel
import com.caltarix.prime.databinding.FragmentPrimeAncillaryFreeTrialLimitationBinding
import com.caltarix.ui.extensions.changeVisibility
import com.caltarix.ui.utils.HtmlUtils

class PrimeAncillaryFreeTrialLimitationFragment : Fragment(), PrimeAncillaryFragment.PrimeAncillaryBehavior {

    /**
     * Set in onCreateView and cleared in onDestroy; any use of binding outside that span throws a
     * NullPointerException through the !! below.
     */
    private var _binding: FragmentPrimeAncillaryFreeTrialLimitationBinding? = null
    private val binding get() = _binding!!

    /**
     * Stays null until setContentListener is called, so clicks made before then are silently
     * dropped by the safe calls in setListeners.
     */
    private var contentListener: ContentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPrimeAncillaryFreeTrialLimitationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no arguments were set; the cast throws if the entry is
        // missing or holds another type, so the fragment must be created through newInstance.
        val primeAncillaryFreeTrialLimitationUiModel =
            requireArguments().getSerializable(EXTRA_FREE_TRIAL_LIMITATION_UI_MODEL) as PrimeAncillaryFreeTrialLimitationUiModel
        // Runs before populateView, so the cards are configured before any text or tag is applied
        // to them.
        initCards(primeAncillaryFreeTrialLimitationUiModel.primeFareCardUiModel.priceFreezeMode)
        setListeners()
        populateView(primeAncillaryFreeTrialLimitationUiModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Applies the same selected-colour attribute to both cards and hands each one a lambda that
     * hides its warning or expanded group; initExpandable decides when that lambda runs.
     */
    private fun initCards(priceFreezeMode: Boolean) = with(binding) {
        freeTrialLimitationPrimePriceCard.setSelectedColor(R.attr.colorPrimeAncillariesSelected)
        freeTrialLimitationPrimePriceCard.initExpandable { freeTrialLimitationPrimePriceCardWarningGroup.changeVisibility(false) }
        // Only in price freeze mode is this extra group hidden up front; hideBenefits hides the
        // same group.
        if (priceFreezeMode) {
            freeTrialLimitationPriceFreezeFullFareCardExpandedGroup.changeVisibility(false)
        }
        freeTrialLimitationFullFareCard.setSelectedColor(R.attr.colorPrimeAncillariesSelected)
        freeTrialLimitationFullFareCard.initExpandable { freeTrialLimitationFullFareCardExpandedGroup.changeVisibility(false) }
    }

    /**
     * Each click is only forwarded to the listener; no card state changes here.
     */
    private fun setListeners() = with(binding) {
        freeTrialLimitationFullFareCard.setOnClickListener { contentListener?.onFullFareCardSelected() }
        freeTrialLimitationPrimePriceCard.setOnClickListener { contentListener?.onFreeTrialFareCardSelected() }
        freeTrialLimitationPrimePriceCardMoreInfo.setOnClickListener { contentListener?.onMoreInfoButtonClick() }
        freeTrialLimitationTerms.setOnClickListener { contentListener?.onTermsAndConditionsClick() }
    }

    private fun populateView(primeAncillaryFreeTrialLimitationUiModel: PrimeAncillaryFreeTrialLimitationUiModel) = with(binding) {
        freeTrialLimitationTitle.setText(primeAncillaryFreeTrialLimitationUiModel.title)
        freeTrialLimitationSubtitle.setText(primeAncillaryFreeTrialLimitationUiModel.subtitle)
        // The terms text goes through HtmlUtils.formatHtml, so the model supplies markup rather
        // than plain text.
        freeTrialLimitationTerms.text = HtmlUtils.formatHtml(primeAncillaryFreeTrialLimitationUiModel.termsAndConditions)
        // These tag texts come from each card model's selected field. In price freeze mode,
        // populateFreeTrialFareCard later replaces the prime card's tag with
        // priceFreezeUnselectedTag, so that value wins because it is written second.
        freeTrialLimitationPrimePriceCard.setTagText(primeAncillaryFreeTrialLimitationUiModel.primeFareCardUiModel.selected)
        freeTrialLimitationFullFareCard.setTagText(primeAncillaryFreeTrialLimitationUiModel.fullFareCardUiModel.selected)
        populateFreeTrialFareCard(primeAncillaryFreeTrialLimitationUiModel.primeFareCardUiModel)
        populateFullFareCard(primeAncillaryFreeTrialLimitationUiModel.fullFareCardUiModel)
    }

    private fun populateFullFareCard(fullFareCardUiModel: PrimeAncillaryFreeTrialLimitationFullFareCardUiModel) = with(binding) {
        freeTrialLimitationFullFareTitle.setText(fullFareCardUiModel.title)
        freeTrialLimitationFullFareDescription.setText(fullFareCardUiModel.description)
        freeTrialLimitationFullFarePrice.setText(fullFareCardUiModel.price)
        freeTrialLimitationFullFareBenefit1Text.setText(fullFareCardUiModel.benefit1)
        freeTrialLimitationFullFareBenefit2Text.setText(fullFareCardUiModel.benefit2)
        freeTrialLimitationFullFareBenefit3Text.setText(fullFareCardUiModel.benefit3)
        freeTrialLimitationFullFareBenefit4Text.setText(fullFareCardUiModel.benefit4)
        freeTrialLimitationFullFareCardWarningText.setText(fullFareCardUiModel.warningText)
    }

    /**
     * Fills the prime card from its own model. The tag override and showTagWithoutCheck apply only
     * when priceFreezeMode is true; otherwise the tag set in populateView stays.
     */
    private fun populateFreeTrialFareCard(primeAncillaryFreeTrialLimitationPrimeFareCardUiModel: PrimeAncillaryFreeTrialLimitationPrimeFareCardUiModel) =
        with(binding) {
            freeTrialLimitationPrimePriceCardTitle.setText(primeAncillaryFreeTrialLimitationPrimeFareCardUiModel.title)
            freeTrialLimitationPrimePriceCardSubtitle.setText(primeAncillaryFreeTrialLimitationPrimeFareCardUiModel.subtitle)
            freeTrialLimitationPrimePriceCardDescription.setText(primeAncillaryFreeTrialLimitationPrimeFareCardUiModel.description)
            freeTrialLimitationPrimePriceCardPrice.setText(primeAncillaryFreeTrialLimitationPrimeFareCardUiModel.price)
            freeTrialLimitationPrimePriceCardBenefit1.setText(primeAncillaryFreeTrialLimitationPrimeFareCardUiModel.benefit1)
            freeTrialLimitationPrimePriceCardBenefit2.setText(primeAncillaryFreeTrialLimitationPrimeFareCardUiModel.benefit2)
            freeTrialLimitationPrimePriceCardMoreInfo.setText(primeAncillaryFreeTrialLimitationPrimeFareCardUiModel.allBenefitsButton)
            freeTrialLimitationPrimePriceCardWarningText.setText(primeAncillaryFreeTrialLimitationPrimeFareCardUiModel.warningText)
            if (primeAncillaryFreeTrialLimitationPrimeFareCardUiModel.priceFreezeMode) {
                freeTrialLimitationPrimePriceCard.setTagText(primeAncillaryFreeTrialLimitationPrimeFareCardUiModel.priceFreezeUnselectedTag)
                freeTrialLimitationPrimePriceCard.showTagWithoutCheck()
            }
        }

    /**
     * Reads the model from the arguments again instead of keeping it in a field, so it needs the
     * same arguments as onViewCreated.
     */
    override fun selectFreeTrialCard() {
        val primeAncillaryFreeTrialLimitationUiModel =
            requireArguments().getSerializable(EXTRA_FREE_TRIAL_LIMITATION_UI_MODEL) as PrimeAncillaryFreeTrialLimitationUiModel
        binding.apply {
            // The selected tag is set before selectCard runs, so the new text is already in place
            // when the selection animation starts.
            if (primeAncillaryFreeTrialLimitationUiModel.primeFareCardUiModel.priceFreezeMode) {
                freeTrialLimitationPrimePriceCard.setTagText(primeAncillaryFreeTrialLimitationUiModel.primeFareCardUiModel.priceFreezeSelectedTag)
            }
            // Once the prime card's selection ends, its warning group, text and icon are animated
            // in, and the scroll view moves to the card.
            freeTrialLimitationPrimePriceCard.selectCard(
                onEnd = {
                    animateEnterFreeTrial(
                        freeTrialLimitationPrimePriceCardWarningGroup,
                        freeTrialLimitationPrimePriceCardWarningText,
                        freeTrialLimitationPrimePriceCardWarningIcon
                    )
                    freeTrialLimitationPrimePriceCard.scrollToCard()
                }
            )
            // Closes the other card at the same time, animating out its expanded group and warning
            // icon when deselection ends.
            freeTrialLimitationFullFareCard.deselectCard(
                onEnd = {
                    animateExit(freeTrialLimitationFullFareCardExpandedGroup, freeTrialLimitationFullFareCardWarningIcon)
                }
            )
            // The flag is false here and true in selectFullFareCard, so the terms alpha follows
            // whichever card was chosen.
            animateTermsAlpha(freeTrialLimitationTerms, false)
        }
    }

    override fun selectFullFareCard() {
        val primeAncillaryFreeTrialLimitationUiModel =
            requireArguments().getSerializable(EXTRA_FREE_TRIAL_LIMITATION_UI_MODEL) as PrimeAncillaryFreeTrialLimitationUiModel
        binding.apply {
            // In this apply block, this is the binding. It goes to the expand closure together
            // with the model and the fragment.
            freeTrialLimitationFullFareCard.selectCard(
                onEnd = PrimeAncillaryFreeTrialLimitationFragmentSelectFullFareCardExpandClosure(
                    this,
                    primeAncillaryFreeTrialLimitationUiModel,
                    this@PrimeAncillaryFreeTrialLimitationFragment
                )
            )
            freeTrialLimitationPrimePriceCard.deselectCard(
                onEnd = PrimeAncillaryFreeTrialLimitationFragmentSelectFullFareCardHideWarningClosure(this),
                optionalClosedTagText = if (primeAncillaryFreeTrialLimitationUiModel.primeFareCardUiModel.priceFreezeMode) {
                    primeAncillaryFreeTrialLimitationUiModel.primeFareCardUiModel.priceFreezeUnselectedTag
                } else ""
            )
            animateTermsAlpha(freeTrialLimitationTerms, true)
        }
    }

    internal fun hideBenefits() {
        // Hides the same group that initCards hides in price freeze mode, setting isVisible
        // directly.
        binding.freeTrialLimitationPriceFreezeFullFareCardExpandedGroup.isVisible = false
    }

    internal fun View.scrollToCard() {
        // Scrolls vertically to the view's y, which is its top plus translationY within its
        // parent. The x position is fixed at 0.
        binding.primeAncillaryFreeTrialLimitationScroll.smoothScrollTo(0, y.toInt())
    }

    /**
     * Passing null stops click forwarding, because every listener call in setListeners uses a safe
     * call.
     */
    override fun setContentListener(contentListener: ContentListener?) {
        this.contentListener = contentListener
    }

    companion object {
        private const val EXTRA_FREE_TRIAL_LIMITATION_UI_MODEL = "extra_free_trial_limitation_ui_model"

        /**
         * Stores the whole model under the private key, so it survives fragment recreation with
         * the arguments and can be read again by onViewCreated and both select methods.
         */
        fun newInstance(primeAncillaryFreeTrialLimitationUiModel: PrimeAncillaryFreeTrialLimitationUiModel) =
            PrimeAncillaryFreeTrialLimitationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_FREE_TRIAL_LIMITATION_UI_MODEL, primeAncillaryFreeTrialLimitationUiModel)
                }
            }
    }
}

/*
 * Shows two selectable fare cards, free trial and full fare, plus a terms line, all filled from a
 * serialized UI model stored in the fragment's arguments. newInstance stores the model, and
 * onViewCreated wires the card clicks to an externally set ContentListener, sets up both cards,
 * then reads the model back to fill the views. The host changes the selection by calling
 * selectFullFareCard or selectFreeTrialCard. Each selects one card and deselects the other, and
 * when the animation ends it reveals the chosen card's warning group and scrolls to it. Every view
 * access goes through binding, so these calls need a live view.
 */
package com.caltarix.prime.ancillary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caltarix.prime.R
import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryUiModel
import com.caltarix.prime.databinding.FragmentPrimeAncillaryRegularBinding
import com.caltarix.ui.extensions.changeVisibility
import com.caltarix.ui.utils.HtmlUtils

class PrimeAncillaryRegularFragment() : Fragment(),
    PrimeAncillaryFragment.PrimeAncillaryBehavior {

    private var _binding: FragmentPrimeAncillaryRegularBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroy clears it, and every
     * helper here reads views through it.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until setContentListener is called; each click handler uses a safe call, so
     * clicks before then do nothing.
     */
    private var contentListener: ContentListener? = null

    companion object {
        /**
         * Key under which newInstance stores the model and from which onViewCreated and both
         * select methods read it back.
         */
        private val EXTRA_REGULAR_UI_MODEL = "extra_regular_ui_model"

        fun newInstance(uiModel: PrimeAncillaryUiModel) =
            PrimeAncillaryRegularFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_REGULAR_UI_MODEL, uiModel)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPrimeAncillaryRegularBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners only forward to contentListener, so they can be set before the model is read.
        setListeners()
        // Both cards get the same selected-color attribute, and each card's expandable callback
        // hides only its own warning group.
        initializeCardViews()

        // The cast throws if the arguments lack this key, which happens when the fragment was not
        // built through newInstance.
        val uiModel: PrimeAncillaryUiModel = (requireArguments().getSerializable(EXTRA_REGULAR_UI_MODEL) as PrimeAncillaryUiModel)

        populateView(uiModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setListeners() {
        binding.apply {
            primeAncillaryFreeTrialCard.setOnClickListener {
                contentListener?.onFreeTrialFareCardSelected()
            }
            primeAncillaryFullFareCard.setOnClickListener {
                contentListener?.onFullFareCardSelected()
            }
            primeAncillaryTerms.setOnClickListener {
                contentListener?.onTermsAndConditionsClick()
            }
            freeTrialCardMoreInfo.setOnClickListener {
                contentListener?.onMoreInfoButtonClick()
            }
        }
    }

    private fun initializeCardViews() {
        binding.apply {
            val selectedColorAttr = R.attr.colorPrimeAncillariesSelected
            primeAncillaryFreeTrialCard.setSelectedColor(selectedColorAttr)
            primeAncillaryFreeTrialCard.initExpandable {
                freeTrialCardWarningGroup.changeVisibility(false)
            }
            primeAncillaryFullFareCard.setSelectedColor(selectedColorAttr)
            primeAncillaryFullFareCard.initExpandable {
                fullFareCardWarningGroup.changeVisibility(false)
            }
        }
    }

    fun populateView(uiModel: PrimeAncillaryUiModel) {
        binding.apply {
            primeAncillaryTitle.text = uiModel.title
            freeTrialCardPreTitle.text = uiModel.freeTrialPreTitle
            freeTrialCardDescription.text = uiModel.description
            freeTrialCardTitle.text = uiModel.freeTrialTitle
            freeTrialCardBenefit1.text = uiModel.freeTrialBenefit1
            freeTrialCardBenefit2.text = uiModel.freeTrialBenefit2
            freeTrialCardMoreInfo.text = uiModel.freeTrialMoreInfo

            fullFareCardTitle.text = uiModel.nonDiscountTitle
            fullFareCardText.text = uiModel.nonDiscountText
            fullFareWarning.text = uiModel.fullFareWarning

            // Only the terms text goes through HtmlUtils.formatHtml; the other fields are assigned
            // as plain text.
            primeAncillaryTerms.text = HtmlUtils.formatHtml(uiModel.primeAncillaryTerms)
            // The free-trial tag depends on price-freeze mode, while the full-fare card always
            // gets uiModel.tag.
            populatePrimeFareCardTitle(binding, uiModel)
            primeAncillaryFullFareCard.setTagText(uiModel.tag)
            freeTrialCardPrice.text = uiModel.freeTrialPrice
            fullFareCardPrice.text = uiModel.nonDiscountPrice
            freeTrialCardWarning.text = uiModel.positiveWarningText
        }
    }

    private fun populatePrimeFareCardTitle(
        binding: FragmentPrimeAncillaryRegularBinding,
        model: PrimeAncillaryUiModel
    ) {
        with(binding.primeAncillaryFreeTrialCard) {
            // In price-freeze mode the card shows the unselected price-freeze tag and calls
            // showTagWithoutCheck; otherwise it uses the shared tag.
            if (model.priceFreezeMode) {
                setTagText(model.priceFreezeUnselectedTag)
                binding.primeAncillaryFreeTrialCard.showTagWithoutCheck()
            } else {
                setTagText(model.tag)
            }
        }
    }

    override fun setContentListener(listener: ContentListener?) {
        contentListener = listener
    }

    override fun selectFullFareCard() {
        // The model is read again from the arguments instead of being kept in a field, so it is
        // the same one onViewCreated used.
        val model: PrimeAncillaryUiModel = (requireArguments().getSerializable(EXTRA_REGULAR_UI_MODEL) as PrimeAncillaryUiModel)
        binding.apply {
            primeAncillaryFullFareCard.selectCard(onEnd = {
                animateEnterFullFare(fullFareCardWarningGroup)
                scrollToCard(primeAncillaryFullFareCard)
            })

            // Passes the unselected price-freeze tag as the closed tag, which matches what
            // populatePrimeFareCardTitle set; outside price-freeze mode it passes an empty string.
            primeAncillaryFreeTrialCard.deselectCard(
                onEnd = {
                    animateExit(freeTrialCardWarningGroup, freeTrialCardWarningIcon)
                },
                optionalClosedTagText = if (model.priceFreezeMode) model.priceFreezeUnselectedTag else ""
            )

            // The terms alpha flag is true here and false in selectFreeTrialCard, so it tracks
            // which card is selected.
            animateTermsAlpha(primeAncillaryTerms, true)
        }
    }

    override fun selectFreeTrialCard() {
        val model: PrimeAncillaryUiModel = (requireArguments().getSerializable(EXTRA_REGULAR_UI_MODEL) as PrimeAncillaryUiModel)
        binding.apply {
            // Switches to the selected price-freeze tag before the card animates, and
            // selectFullFareCard puts back the unselected tag when it deselects.
            if (model.priceFreezeMode) primeAncillaryFreeTrialCard.setTagText(model.priceFreezeSelectedTag)
            primeAncillaryFreeTrialCard.selectCard(onEnd = {
                animateEnterFreeTrial(
                    freeTrialCardWarningGroup,
                    freeTrialCardWarning,
                    freeTrialCardWarningIcon
                )
                scrollToCard(primeAncillaryFreeTrialCard)
            })
            primeAncillaryFullFareCard.deselectCard(
                onEnd = { animateExit(fullFareCardWarningGroup, fullFareCardWarningIcon) }
            )
            animateTermsAlpha(primeAncillaryTerms, false)
        }
    }

    private fun scrollToCard(view: View) {
        // Scrolls only vertically, with x fixed at 0, to the card's y position truncated to whole
        // pixels.
        binding.primeAncillaryRegularScroll.smoothScrollTo(0, view.y.toInt())
    }
}

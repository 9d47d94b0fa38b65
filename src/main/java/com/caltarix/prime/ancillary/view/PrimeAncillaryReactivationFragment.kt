/*
 * Shows the Prime reactivation choice between a Prime price card and a full-fare card. The
 * full-fare card comes from one of two layouts, picked by the ui model's priceFreezeMode.
 * newInstance puts the ui model in the fragment arguments, and onViewCreated, selectFullFareCard
 * and selectFreeTrialCard each read it back from there. onViewCreated sets up the cards and fills
 * their texts. The two select methods, reached through PrimeAncillaryBehavior, then switch the
 * selection, animate the expanded groups and the terms text, and scroll. Clicks on the cards and
 * the terms are passed to the ContentListener given to setContentListener.
 */
package com.caltarix.prime.ancillary.view

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.caltarix.prime.R
import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryReactivationUiModel
import com.caltarix.prime.databinding.FragmentPrimeAncillaryReactivationBinding
import com.caltarix.ui.extensions.changeVisibility

class PrimeAncillaryReactivationFragment : Fragment(), PrimeAncillaryFragment.PrimeAncillaryBehavior {

    /**
     * Holds the view binding created in onCreateView; binding unwraps it with !!, so any access
     * before onCreateView has run throws.
     */
    private var _binding: FragmentPrimeAncillaryReactivationBinding? = null
    private val binding get() = _binding!!
    /**
     * Null until setContentListener is called; every click handler uses ?. on it, so clicks before
     * then do nothing.
     */
    private var contentListener: ContentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPrimeAncillaryReactivationBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was built without arguments, and a missing entry
        // fails the non-null cast; newInstance stores the model under this same key.
        val uiModel =
            requireArguments().getSerializable("extra_reactivation_ui_model") as PrimeAncillaryReactivationUiModel
        initCards(uiModel)
        populateView(uiModel)
    }

    private fun initCards(uiModel: PrimeAncillaryReactivationUiModel) {
        initPrimePriceCard(uiModel)
        initFullFareCard(uiModel)
    }

    private fun initFullFareCard(uiModel: PrimeAncillaryReactivationUiModel) {
        // Only one of the two full-fare layouts is made visible: the price-freeze card in
        // price-freeze mode, the standard card otherwise. The visible card is then set up together
        // with its own expanded group.
        if (uiModel.priceFreezeMode) {
            binding.reactivationFullFarePriceFreezeCard.changeVisibility(true)
            binding.reactivationFullFareCard.changeVisibility(false)
            initFullFareCard(
                uiModel,
                binding.reactivationFullFarePriceFreezeCard,
                binding.reactivationFullFareCardPriceFreezeExpandedGroup
            )
        } else {
            binding.reactivationFullFareCard.changeVisibility(true)
            binding.reactivationFullFarePriceFreezeCard.changeVisibility(false)
            initFullFareCard(
                uiModel,
                binding.reactivationFullFareCard,
                binding.reactivationFullFareCardExpandedGroup
            )
        }
    }

    private fun initFullFareCard(
        uiModel: PrimeAncillaryReactivationUiModel,
        selectedCard: ExpandableCardView,
        selectedCardExpandedGroup: Group
    ) {
        with(selectedCard) {
            setSelectedColor(R.attr.colorPrimeAncillariesSelected)
            setOnClickListener {
                contentListener?.onFullFareCardSelected()
            }
            setTagText(uiModel.selected)
            // The block passed to initExpandable hides this card's expanded group;
            // selectFullFareCard later brings the group back with animateEnterFullFare.
            initExpandable {
                selectedCardExpandedGroup.changeVisibility(false)
            }
        }
    }

    private fun initPrimePriceCard(uiModel: PrimeAncillaryReactivationUiModel) {
        with(binding.reactivationPrimePriceCard) {
            setSelectedColor(R.attr.colorPrimeAncillariesSelected)
            setOnClickListener {
                contentListener?.onFreeTrialFareCardSelected()
            }
            // In price-freeze mode the Prime card gets priceFreezeSelectedTag and its tag view is
            // shown right away; otherwise it only gets the selected tag text.
            if (uiModel.priceFreezeMode) {
                setTagText(uiModel.priceFreezeSelectedTag)
                showTagView()
            } else {
                setTagText(uiModel.selected)
            }
            initExpandable()
        }
    }

    private fun populateView(uiModel: PrimeAncillaryReactivationUiModel) {
        // Each mode fills only the views of its own full-fare layout. The standard layout gets
        // three benefit bullets, while the price-freeze layout gets a warning and a description
        // instead.
        if (uiModel.priceFreezeMode) {
            binding.reactivationFullFarePriceFreezeTitle.setText(uiModel.secondOptionTitle)
            binding.reactivationFullFarePriceFreezePrice.setText(uiModel.fullFarePrice)
            binding.reactivationFullFarePriceFreezeCardWarningText.setText(uiModel.fullFareWarning)
            binding.reactivationFullFarePriceFreezeDescription.setText(uiModel.fullFareDescription)
        } else {
            binding.reactivationFullFareTitle.setText(uiModel.secondOptionTitle)
            binding.reactivationFullFareBenefit1Text.setText(uiModel.secondOptionFirstBullet)
            binding.reactivationFullFareBenefit2Text.setText(uiModel.secondOptionSecondBullet)
            binding.reactivationFullFareBenefit3Text.setText(uiModel.secondOptionThirdBullet)
            binding.reactivationFullFarePrice.setText(uiModel.fullFarePrice)
        }

        // The header, Prime card and terms texts are set the same way in both modes.
        binding.reactivationTitle.setText(uiModel.title)
        binding.reactivationSubtitle.setText(uiModel.disclaimer)
        binding.reactivationPrimePriceCardTitle.setText(uiModel.firstOptionTitle)
        binding.reactivationPrimePriceCardBenefit1.setText(uiModel.firstOptionFirstBullet)
        binding.reactivationPrimePriceCardBenefit2.setText(uiModel.firstOptionSecondBullet)
        binding.reactivationPrimePriceCardBenefit3.setText(uiModel.firstOptionThirdBullet)
        binding.reactivationPrimePriceCardPrice.setText(uiModel.primePrice)
        binding.reactivationPrimePriceCardRecommended.setText(uiModel.recommendedTitle)
        binding.reactivationTerms.setText(uiModel.legalDisclaimerMessage)
        binding.reactivationTerms.setOnClickListener {
            contentListener?.onTermsAndConditionsClick()
        }
    }

    /**
     * Given a single target value, ObjectAnimator animates the scroll view's scrollY from its
     * current value to the card's y over 300 ms; toInt truncates, so a y of 840.6 scrolls to 840.
     */
    internal fun scrollToCard(cardView: View) {
        ObjectAnimator
            .ofInt(binding.primeAncillaryReactivationScroll, "scrollY", cardView.y.toInt())
            .setDuration(300L)
            .start()
    }

    override fun setContentListener(contentListener: ContentListener?) {
        this.contentListener = contentListener
    }

    override fun selectFullFareCard() {
        // The model is read again from the arguments rather than kept in a field, so this needs
        // the same key that newInstance uses.
        val uiModel =
            requireArguments().getSerializable("extra_reactivation_ui_model") as PrimeAncillaryReactivationUiModel

        // The full-fare card selected here is the one made visible in initFullFareCard, matched by
        // the same priceFreezeMode flag.
        if (uiModel.priceFreezeMode) {
            selectFullFareCard(
                binding.reactivationFullFarePriceFreezeCard,
                binding.reactivationFullFareCardPriceFreezeExpandedGroup
            )
        } else {
            selectFullFareCard(
                binding.reactivationFullFareCard,
                binding.reactivationFullFareCardExpandedGroup
            )
        }

        with(binding.reactivationPrimePriceCard) {
            // When the Prime card is deselected, it gets priceFreezeUnselectedTag as its closed
            // tag in price-freeze mode and an empty string otherwise.
            deselectCard(optionalClosedTagText = if (uiModel.priceFreezeMode) uiModel.priceFreezeUnselectedTag else "")
        }
        // animateTermsAlpha gets true here and false in selectFreeTrialCard, so the terms text's
        // alpha follows which card is chosen.
        animateTermsAlpha(binding.reactivationTerms, true)
    }

    private fun selectFullFareCard(
        selectedCard: ExpandableCardView,
        selectedCardExpandedGroup: Group
    ) {
        with(binding) {
            // Expansion and scrolling wait for the selectCard animation's onEnd, so the expanded
            // group enters first and the scroll to the card follows.
            selectedCard.selectCard(
                onEnd = {
                    animateEnterFullFare(selectedCardExpandedGroup)
                    scrollToCard(selectedCard)
                }
            )
        }
    }

    override fun selectFreeTrialCard() {
        val uiModel =
            requireArguments().getSerializable("extra_reactivation_ui_model") as PrimeAncillaryReactivationUiModel
        if (uiModel.priceFreezeMode) {
            // Sets the selected price-freeze tag again, since selectFullFareCard passes
            // priceFreezeUnselectedTag when it deselects this card.
            binding.reactivationPrimePriceCard.setTagText(uiModel.priceFreezeSelectedTag)
        }
        // This check runs before selectCard below changes the Prime card's state. The scroll
        // happens only when neither the Prime card nor the standard full-fare card reports
        // isSelected.
        if (!binding.reactivationPrimePriceCard.isSelected
            && !binding.reactivationFullFareCard.isSelected
        ) {
            scrollToCard(binding.reactivationPrimePriceCard)
        }
        with(binding.reactivationPrimePriceCard) {
            selectCard()
        }
        if (uiModel.priceFreezeMode) {
            // The full-fare card of the current mode is deselected, and its expanded group exits
            // once the deselect animation ends.
            deselectFullFareCard(
                binding.reactivationFullFarePriceFreezeCard,
                binding.reactivationFullFareCardPriceFreezeExpandedGroup
            )
        } else {
            deselectFullFareCard(
                binding.reactivationFullFareCard,
                binding.reactivationFullFareCardExpandedGroup
            )
        }
        animateTermsAlpha(binding.reactivationTerms, false)
    }

    private fun deselectFullFareCard(
        selectedCard: ExpandableCardView,
        selectedCardExpandedGroup: Group
    ) {
        with(selectedCard) {
            // animateExit is deferred to onEnd, so it runs only after the card's deselect
            // animation has finished.
            deselectCard(onEnd = {
                animateExit(selectedCardExpandedGroup)
            })
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(uiModel: PrimeAncillaryReactivationUiModel): PrimeAncillaryReactivationFragment {
            return PrimeAncillaryReactivationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        "extra_reactivation_ui_model",
                        uiModel
                    )
                }
            }
        }
    }
}

/*
 * Renders one baggage section row: the airline logo, the from and to places, the section label and
 * a single call-to-action area chosen by the CTA state passed to setData. The binding is inflated
 * first, then init injects the image loader from the hosting activity's component, and only after
 * that can setData use imageLoader. Each setData call hides all CTA containers in addCta and then
 * shows the one matching the state. Remove clicks on the selected-bag row are passed to the
 * listener given to setOnBagRemovedListener.
 */
package com.caltarix.baggageInFunnel.view.section

import android.content.Context
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.caltarix.baggageInFunnel.R
import com.caltarix.baggageInFunnel.common.extensions.baggageInFunnelComponent
import com.caltarix.baggageInFunnel.databinding.SectionRowBinding
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.image.glide.GlideImageLoader
import javax.inject.Inject

class SectionRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by the injection in init; if no activity is found there, this stays unset and the
     * first setData call throws when it reads it.
     */
    @Inject
    lateinit var imageLoader: GlideImageLoader

    /**
     * Inflating with this as the parent adds the row layout's views straight into this
     * ConstraintLayout; the initializer runs before init, so the views already exist when
     * injection happens.
     */
    val binding: SectionRowBinding = SectionRowBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null until setOnBagRemovedListener is called; a remove click with no listener set does
     * nothing.
     */
    private var onBagRemovedListener: OnBagRemovedListener? = null

    init {
        initDependencyInjection()
    }

    private fun initDependencyInjection() {
        // Injection needs the hosting activity's component, so when the context does not lead to
        // an activity nothing is injected.
        context?.scanForActivity()?.let {
            it.baggageInFunnelComponent().baggagePreSelectionRowComponentBuilder().build().inject(this)
        }
    }

    fun setOnBagRemovedListener(onBagRemovedListener: OnBagRemovedListener) {
        this.onBagRemovedListener = onBagRemovedListener
    }

    /**
     * Hides every CTA view before showing the one for the current state, so a reused row shows
     * only that CTA.
     */
    fun setData(info: BaggageSectionViewState.SectionRow) {
        with(binding) {
            imageLoader.loadCircleTransformation(airlineLogo, info.airlineUrlIcon, R.drawable.ic_avatar)
            tripFrom.text = info.from
            tripTo.text = info.to
            tripTypeLabel.text = info.typeOfSectionLabel
            addCta(info.ctaSection)
        }
    }

    private fun addCta(section: BaggageSectionViewState.CTASection) {
        binding.bagSelectedBinding.bagSelectedRow.isVisible = false
        binding.included.isVisible = false
        binding.sameAsOriginContainer.isVisible = false
        binding.notAvailable.isVisible = false
        binding.addCta.isVisible = false
        // BagSelected and BagSelectedPrime both use bagSelectedRow and differ in which price
        // fields they fill; each other branch shows its own view.
        when (section) {
            is BaggageSectionViewState.CTASection.AddBags -> showAddCta(section)
            is BaggageSectionViewState.CTASection.IncludesBag -> showIncludedBag(section)
            is BaggageSectionViewState.CTASection.SameAsDeparture -> showSameAsDeparture(section)
            is BaggageSectionViewState.CTASection.NotAvailable -> showNotAvailable(section)
            is BaggageSectionViewState.CTASection.BagSelected -> showBagSelected(section)
            is BaggageSectionViewState.CTASection.BagSelectedPrime -> showBagSelectedPrime(section)
        }
    }

    private fun showBagSelected(selected: BaggageSectionViewState.CTASection.BagSelected) {
        with(binding.bagSelectedBinding) {
            bagSelectedRow.isVisible = true
            piecesWeight.text = selected.piecesAndWeight
            regularPrice.text = selected.price
        }
        // Only the plain BagSelected state wires the remove button here; the prime branch does not
        // call this method.
        setOnRemoveClickListener()
    }

    /**
     * Each click notifies the listener and then sets a new click listener on the same button,
     * replacing the one that just ran.
     */
    fun setOnRemoveClickListener() {
        binding.bagSelectedBinding.removeButton.setOnClickListener {
            onBagRemovedListener?.let {
                it.onBagRemoved()
            }
            setOnRemoveClickListener()
        }
    }

    private fun showBagSelectedPrime(prime: BaggageSectionViewState.CTASection.BagSelectedPrime) {
        // With a null regular price the method returns before showing anything, and because addCta
        // has hidden every CTA view, the row then shows no CTA.
        prime.regularPrice ?: return
        binding.bagSelectedBinding.let {
            it.bagSelectedRow.isVisible = true
            it.piecesWeight.text = prime.piecesAndWeight
            // The regular price is shown struck through, with the prime price set beside it.
            it.regularPrice.text = regularPriceStrikeThrough(prime)
            it.primePrice.text = prime.primePrice
        }
    }

    private fun regularPriceStrikeThrough(prime: BaggageSectionViewState.CTASection.BagSelectedPrime) =
        SpannableString(prime.regularPrice).apply {
            // regularPrice cannot be null here because the caller checked it, so the span covers
            // the whole text, e.g. "30.00" gives a span from 0 to 5; the flags value is 0.
            setSpan(StrikethroughSpan(), 0, prime.regularPrice?.length ?: 0, 0)
        }

    private fun showIncludedBag(bag: BaggageSectionViewState.CTASection.IncludesBag) {
        binding.included.apply {
            isVisible = true
            text = bag.title
        }
    }

    private fun showSameAsDeparture(departure: BaggageSectionViewState.CTASection.SameAsDeparture) {
        binding.sameAsOriginContainer.isVisible = true
        binding.sameAsOriginLabel.text = departure.title
        // The subtitle goes on the button view sameAsOrignBtn, while the title goes on the label.
        binding.sameAsOrignBtn.text = departure.subtitle
    }

    private fun showNotAvailable(available: BaggageSectionViewState.CTASection.NotAvailable) {
        binding.notAvailable.apply {
            isVisible = true
            text = available.title
        }
    }

    private fun showAddCta(bags: BaggageSectionViewState.CTASection.AddBags) {
        binding.addCta.apply {
            isVisible = true
            text = bags.label
        }
    }

    /**
     * Called from the selected-bag row's remove button each time it is clicked.
     */
    interface OnBagRemovedListener {
        fun onBagRemoved()
    }
}

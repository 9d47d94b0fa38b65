/*
 * Builds a screen listing each passenger's sections, where the user adds or removes bags per
 * section through an injected presenter. The fragment takes a raw string argument and gets its
 * presenter injected on attach. Once its view exists, it passes the parsed payload to the
 * presenter and starts it. drawScreen, part of the presenter's View contract, fills the header and
 * adds one vertical container per passenger tagged "pax N". Tapping a row's add button opens
 * AddBagsInFunnelFragment and hands the row's child index and container tag to setSection, and
 * updateSectionRow takes an index and tag in that same form to swap the row.
 */
package com.caltarix.baggageInFunnel.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.caltarix.baggageInFunnel.R
import com.caltarix.baggageInFunnel.common.extensions.baggageInFunnelComponent
import com.caltarix.baggageInFunnel.databinding.BaggagePerSectionOptionsFragmentBinding
import com.caltarix.baggageInFunnel.view.section.BaggagePerSectionPresenter
import com.caltarix.baggageInFunnel.view.section.BaggageSectionViewState
import com.caltarix.baggageInFunnel.view.section.PaxInfoView
import com.caltarix.baggageInFunnel.view.section.SectionRowView
import com.caltarix.domain.entities.ancillaries.baggages.BaggageItem
import com.caltarix.ui.dialog.CustomDialogBuilder
import com.caltarix.ui.extensions.dp2px
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.utils.getColor
import javax.inject.Inject

class BaggagePerSectionOptionsFragment :
    Fragment(R.layout.baggage_per_section_options_fragment),
    BaggagePerSectionPresenter.View,
    AddBagsInFunnelFragment.OnAddBagsInFunnelListener {

    companion object {
        /**
         * Argument key for the raw, still unparsed UI model string; onCreate reads it back under
         * the same key.
         */
        private const val ARG_BAGS_WIDGET_UI_MODEL_EXTRA = "bagsWidgetUiExtra"

        /**
         * Fragment arguments are kept by the framework across recreation. Inside the Bundle block,
         * the name refers to the function parameter, not the fragment's own arguments property, so
         * the raw string is what gets stored.
         */
        fun newInstance(arguments: String) =
            BaggagePerSectionOptionsFragment().apply {
                this.arguments = Bundle().apply {
                    putString(ARG_BAGS_WIDGET_UI_MODEL_EXTRA, arguments)
                }
            }
    }

    /**
     * Set by initializeDependencyInjection during onAttach. If any link of the component chain
     * there is null, this stays uninitialized, and the first use in onViewCreated throws.
     */
    @Inject lateinit var presenter: BaggagePerSectionPresenter

    /**
     * Throws once onDestroyView has nulled the backing field, so every View callback that touches
     * the UI must arrive while the view exists.
     */
    private val binding: BaggagePerSectionOptionsFragmentBinding
        get() = _binding!!

    private var _binding: BaggagePerSectionOptionsFragmentBinding? = null
    private var paxList: List<BaggageSectionViewState.PaxSectionInformation> = mutableListOf()
    /**
     * Raw model string, parsed again by presenter.preparePayload on each use. When the argument is
     * absent it is null, and then neither the initial UI preparation nor the bag selector runs.
     */
    private var bagsWidgetUiModel: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so the presenter already exists when onViewCreated uses it.
        initializeDependencyInjection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? yields null for a missing or non-string value instead of throwing.
        bagsWidgetUiModel = arguments?.get(ARG_BAGS_WIDGET_UI_MODEL_EXTRA) as? String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before the presenter calls below, because View methods such as drawScreen read
        // binding.
        _binding = BaggagePerSectionOptionsFragmentBinding.bind(view)
        prepareUiModelForView()
        presenter.start()
    }

    private fun prepareUiModelForView() {
        bagsWidgetUiModel?.let { unparsedUiModel ->
            val payloadUiModel = presenter.preparePayload(unparsedUiModel)
            presenter.prepareUi(payloadUiModel)
        }
    }

    private fun initializeDependencyInjection() {
        // Every link uses ?., so a missing context, activity or component skips injection without
        // failing here.
        context?.let { nonNullContext ->
            nonNullContext.scanForActivity()?.baggageInFunnelComponent()
                ?.baggagePerSectionComponentBuilder()
                ?.view(
                    this
                )
                ?.build()
                ?.inject(
                    this
                )
        }
    }

    /**
     * Each passenger gets a container whose child 0 is the PaxInfoView, with section rows
     * following in list order. A row's child index is therefore its section position plus one. The
     * tag "pax N" is how updateSectionRow finds the container again, so each pax number must be
     * unique on the screen.
     */
    private fun addPaxSectionInformation(
        paxSectionInformation: BaggageSectionViewState.PaxSectionInformation,
        pax: Int
    ) {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val view = PaxInfoView(requireContext())
        (view.layoutParams as LinearLayout.LayoutParams)
            .apply { setMargins(leftMargin, resources.dp2px(24), rightMargin, bottomMargin) }
        view.setInfo(paxSectionInformation)
        layout.tag = "pax $pax"
        layout.addView(view)
        binding.rootLinear.addView(layout)
        for (item in paxSectionInformation.sections) {
            addSectionRow(layout, item)
        }
    }

    /**
     * Gives a row full width, wrap-content height and 24dp above and below. Left and right margins
     * come from the fresh params, so they stay at their defaults.
     */
    private fun applyMargins(view: SectionRowView): SectionRowView {
        val topOffset = resources.dp2px(24)
        view.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply { setMargins(leftMargin, topOffset, rightMargin, topOffset) }
        return view
    }

    private fun populateView(paxSectionInformation: List<BaggageSectionViewState>) {
        // The list position becomes the pax number; for example, the third entry gets tag "pax 2".
        // drawScreen passes only PaxSectionInformation entries, so from there the HeaderContent
        // branch is not reached.
        for ((pax, item) in paxSectionInformation.withIndex()) {
            when (item) {
                is BaggageSectionViewState.PaxSectionInformation -> {
                    addPaxSectionInformation(item, pax)
                }

                is BaggageSectionViewState.HeaderContent -> {
                    setHeader(item)
                }
            }
        }
    }

    private fun setPrimeHeader(primeHeader: BaggageSectionViewState.PrimeHeader) {
        with(binding) {
            primeHeaderTitle.visibility = View.VISIBLE
            primeHeaderContent.visibility = View.VISIBLE
            primeHeaderTitle.text = primeHeader.title
            primeHeaderContent.text =
                formatAmountSaved(primeHeader)
            toolbarFiller.visibility = View.VISIBLE
        }
    }

    /**
     * Colours the saved amount plus the character just before it. For example, format "You saved
     * %s" with "€10" gives "You saved €10". The amount starts at 10, so sPos is 9 and ePos is 13,
     * colouring " €10". If the amount is not found, sPos is -2 and no span is set. At index 0,
     * sPos is -1 and maxOf clamps it to 0.
     */
    private fun formatAmountSaved(
        primeHeader: BaggageSectionViewState.PrimeHeader
    ): SpannableString {
        val formattedText =
            String.format(primeHeader.amountSavedFormat, primeHeader.amountSaved)
        val sPos = formattedText.indexOf(primeHeader.amountSaved) - 1
        val ePos = sPos + primeHeader.amountSaved.length + 1
        val priceText = SpannableString(formattedText)
        if (sPos >= -1) priceText.setSpan(
            ForegroundColorSpan(getColor(requireContext(), R.attr.colorPrimeDiamond)),
            maxOf(sPos, 0),
            ePos,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return priceText
    }

    private fun addSectionRow(layout: LinearLayout, sectionRow: BaggageSectionViewState.SectionRow) {
        val view = SectionRowView(requireContext())
        // The index is read at click time, so it reflects the row's current position in its
        // container. The selector opens before the presenter learns which section and passenger
        // container it serves.
        view.binding.addCta.setOnClickListener {
            startBaggageSelector()
            val child = layout.indexOfChild(view)
            presenter.setSection(sectionRow, child, layout.tag)
        }
        applyMargins(view)
        layout.addView(view)
        view.setData(sectionRow)
    }

    /**
     * Replaces the child at index in the container tagged passengerTag with a fresh row, keeping
     * its slot. The new row gets only the remove listener, which opens the confirmation dialog,
     * and not the add click handler from addSectionRow.
     */
    override fun updateSectionRow(
        sectionRow: BaggageSectionViewState.SectionRow,
        index: Int,
        passengerTag: Any?
    ) {
        val ll = binding.rootLinear.findViewWithTag<LinearLayout>(passengerTag)
        ll.removeViewAt(index)
        val view = SectionRowView(requireContext()).apply {
            setOnBagRemovedListener(object : SectionRowView.OnBagRemovedListener {
                override fun onBagRemoved() {
                    onRemoveBag()
                }
            })
            applyMargins(this)
        }
        ll.addView(view, index)
        view.setData(sectionRow)
    }

    private fun setHeader(baggageSectionViewState: BaggageSectionViewState.HeaderContent) {
        setHeaderTitle(baggageSectionViewState)
        setHeaderSubtitle(baggageSectionViewState)
        setupHeaderColor(baggageSectionViewState.status)
        // let returns Unit, so the elvis branch runs only when primeHeader is null. In that case
        // the prime views are left alone, and the header card is re-chained instead.
        baggageSectionViewState.primeHeader?.let { primeHeader ->
            setPrimeHeader(primeHeader)
        } ?: adaptHeaderConstraints()
    }

    /**
     * clone copies the current constraints so that only the listed ends change. The header card is
     * chained between the toolbar's bottom and the scroll view's top, with the two pointing at
     * each other and a 24dp top margin.
     */
    private fun adaptHeaderConstraints() {
        val constraintLayout = binding
        val constraintSet = ConstraintSet()
        constraintSet.apply {
            clone(constraintLayout.root)
            clear(constraintLayout.headerBackground.id, ConstraintSet.BOTTOM)
            clear(constraintLayout.headerBackground.id, ConstraintSet.TOP)
            clear(constraintLayout.nestedScrollView.id, ConstraintSet.TOP)
            connect(constraintLayout.headerBackground.id, ConstraintSet.TOP, constraintLayout.toolbar.id, ConstraintSet.BOTTOM)
            connect(constraintLayout.headerBackground.id, ConstraintSet.BOTTOM, constraintLayout.nestedScrollView.id, ConstraintSet.TOP)
            connect(constraintLayout.nestedScrollView.id, ConstraintSet.TOP, constraintLayout.headerBackground.id, ConstraintSet.BOTTOM)
            setMargin(constraintLayout.headerBackground.id, ConstraintSet.TOP, resources.dp2px(24))
            applyTo(constraintLayout.root)
        }
    }

    private fun setHeaderSubtitle(baggageSectionViewState: BaggageSectionViewState.HeaderContent) {
        // An empty subtitle is set to GONE, so it takes no space in the header.
        if (baggageSectionViewState.subtitle.isNotEmpty()) {
            binding.headerSubtitle.text = baggageSectionViewState.subtitle
            binding.headerSubtitle.visibility = View.VISIBLE
        } else {
            binding.headerSubtitle.visibility = View.GONE
        }
    }

    private fun setHeaderTitle(baggageSectionViewState: BaggageSectionViewState.HeaderContent) {
        binding.headerTitle.text = baggageSectionViewState.title
    }

    private fun setupHeaderColor(headerType: BaggageSectionViewState.HeaderType) {
        binding.headerIcon.setImageDrawable(getDrawable(headerType))
        // The when must cover every HeaderType value, so a new value needs a branch here and in
        // getDrawable.
        val (background, titleColor, subtitleColor) =
            when (headerType) {
                BaggageSectionViewState.HeaderType.SUCCESSFUL ->
                    Triple(
                        resources.getColor(R.color.semantic_green_20),
                        resources.getColor(R.color.semantic_green_90),
                        resources.getColor(R.color.neutral_70)
                    )

                BaggageSectionViewState.HeaderType.WARNING ->
                    Triple(
                        resources.getColor(R.color.semantic_orange_20),
                        resources.getColor(R.color.semantic_orange_90),
                        resources.getColor(R.color.neutral_70)
                    )
            }

        binding.apply {
            headerTitle.setTextColor(titleColor)
            headerSubtitle.setTextColor(subtitleColor)
            headerBackground.setCardBackgroundColor(background)
        }
    }

    /**
     * The !! throws if the drawable resource cannot be loaded.
     */
    private fun getDrawable(headerType: BaggageSectionViewState.HeaderType): Drawable {
        return when (headerType) {
            BaggageSectionViewState.HeaderType.SUCCESSFUL ->
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_thick_status_ok,
                    null
                )!!

            BaggageSectionViewState.HeaderType.WARNING ->
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_alert_status,
                    null
                )!!
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun confirmButtonText(confirmBtnText: String) {
        binding.confirmButton.text = confirmBtnText
    }

    override fun drawScreen(
        states: BaggageSectionViewState.HeaderContent,
        paxList: MutableList<BaggageSectionViewState.PaxSectionInformation>
    ) {
        this.paxList = paxList
        setHeader(states)
        populateView(paxList)
    }

    /**
     * Re-parses the stored string each time and builds the bag options from it. This fragment is
     * registered as listener, so a choice returns through onBaggageSelected.
     */
    override fun startBaggageSelector() {
        bagsWidgetUiModel?.let { unparsedUiModel ->
            val payloadUiModel = presenter.preparePayload(unparsedUiModel)
            val bagsOptions = presenter.prepareBaggageOptions(payloadUiModel)
            val fragment = AddBagsInFunnelFragment.newInstance(
                AddBagsInFunnelFragment.AddBagsInFunnelData(bagsOptions, null, null),
                payloadUiModel.paxWhoCanChooseSeats()
            ).apply {
                setOnAddBagsInFunnelListener(this@BaggagePerSectionOptionsFragment)
            }
            navigateToFragment(fragment)
        }
    }

    private fun navigateToFragment(fragment: AddBagsInFunnelFragment) {
        // The !! and the cast throw unless the context leads to a FragmentActivity. The activity's
        // fragment manager is used, not this fragment's child manager.
        val transaction = (requireContext().scanForActivity()!! as FragmentActivity)
            .supportFragmentManager
            .beginTransaction()
        // The same slide pair serves enter and exit as well as pop enter and pop exit.
        transaction.setCustomAnimations(
            R.anim.slide_in_up,
            R.anim.slide_out_down,
            R.anim.slide_in_up,
            R.anim.slide_out_down
        )
        fragment.show(transaction, "")
    }

    /**
     * position is ignored, and a null item leaves the CTA unchanged.
     */
    override fun onBaggageSelected(position: Int, bagAncillaryItem: BaggageItem?) {
        bagAncillaryItem?.let {
            presenter.updateCTAonBagSelection(bagAncillaryItem)
        }
    }

    /**
     * Keys must match those in the presenter's map exactly, including case; a missing key gives
     * null text. The listener after "Positive" does nothing, and only the one after "Negative"
     * calls updateCTAForDeselection.
     */
    private fun onRemoveBag() {
        val texts = presenter.removeBagDialogContent()
        CustomDialogBuilder(
            requireContext(),
            texts["title"],
            texts["remove"],
            texts["Positive"],
            { _, _ -> },
            texts["Negative"],
            { _, _ ->
                presenter.updateCTAForDeselection()
            }
        ).show()
    }
}

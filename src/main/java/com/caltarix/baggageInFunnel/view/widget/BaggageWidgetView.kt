/*
 * Renders a baggage summary card from a list of view states and sends taps on its buttons back to
 * an injected presenter. The host configures it with setWidgetType and feeds it data with
 * setBaggageConditions, which stores the model and asks the presenter to prepare the widget. The
 * resulting states arrive through setDataView, where every optional section is hidden first and
 * then only the sections present in the list are shown. The view is its own LifecycleOwner so the
 * injected component can receive a lifecycleScope. When preselection starts, showPreselectionUi
 * copies the last subtitle into the model and opens the per-section options page.
 */
package com.caltarix.baggageInFunnel.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltarix.baggageInFunnel.BaggagePerSectionOptionsPage
import com.caltarix.baggageInFunnel.common.extensions.baggageInFunnelComponent
import com.caltarix.baggageInFunnel.databinding.WidgetBaggageFragmentBinding
import com.caltarix.baggageInFunnel.presentation.model.BagWidgetTrackingModel
import com.caltarix.baggageInFunnel.presentation.model.BagsWidgetUiModel
import com.caltarix.baggageInFunnel.presentation.presenter.BaggageWidgetPresenter
import com.caltarix.baggageInFunnel.presentation.presenter.BaggageWidgetViewButtonStatus
import com.caltarix.baggageInFunnel.presentation.presenter.BaggageWidgetViewIconPosition
import com.caltarix.baggageInFunnel.presentation.presenter.BaggageWidgetViewState
import com.caltarix.baggageInFunnel.presentation.presenter.BaggageWidgetViewStatus
import com.caltarix.baggageInFunnel.view.adapter.BaggageWidgetViewBulletAdapter
import com.caltarix.ui.extensions.changeVisibility
import com.caltarix.ui.extensions.colorizePartOfTextWithAttrColor
import com.caltarix.ui.extensions.colorizePartOfTextWithResColor
import com.caltarix.ui.extensions.scanForActivity
import javax.inject.Inject

class BaggageWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    BaggageWidgetPresenter.View, LifecycleOwner {

    /**
     * The getter reads registry on every call, so it returns the replacement registry created in
     * init rather than the one assigned at declaration.
     */
    override val lifecycle: Lifecycle
        get() = registry
    private var registry = LifecycleRegistry(this)

    @Inject
    lateinit var presenter: BaggageWidgetPresenter

    /**
     * Set only by setBaggageConditions and null until then; showPreselection passes it to the
     * presenter unchanged, even when it is null.
     */
    private var baggageWidgetUiModel: BagsWidgetUiModel? = null
    /**
     * Holds the most recent SubTitle state. resetAllViewComponentsStatus does not clear it, so it
     * survives re-renders that carry no subtitle, and showPreselectionUi copies it into the model.
     */
    var subTitle: BaggageWidgetViewState.SubTitle? = null
        private set

    private val binding: WidgetBaggageFragmentBinding

    init {
        // With attachToRoot set to true, the inflated layout becomes a child of this FrameLayout.
        // binding is assigned before anything else because every setter below goes through it.
        binding = WidgetBaggageFragmentBinding.inflate(LayoutInflater.from(context), this, true)
        initializeDependencyInjection()
        // Swaps in a fresh registry and moves it to CREATED, so from here on lifecycle reports
        // that state.
        registry = LifecycleRegistry(this).also {
            it.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        }
    }
    private fun initializeDependencyInjection() {
        // If no activity is found, injection is skipped and presenter stays uninitialized; any
        // later call that touches presenter then throws UninitializedPropertyAccessException.
        context.scanForActivity()?.let {
            it.baggageInFunnelComponent().widgetSubComponent().view(this).scope(lifecycleScope).build()
                .inject(this)
        }
    }

    fun setWidgetType(baggageWidgetType: BaggageWidgetType) {
        presenter.setViewType(baggageWidgetType = baggageWidgetType)
    }

    override fun setDataView(data: List<BaggageWidgetViewState>) {
        populateSummaryView(data)
    }

    /**
     * A null model does nothing. statusText is assigned before preparePayLoad, so the payload is
     * built from a model that already carries the subtitle. The page receives a two-element list:
     * the title first, then the payload.
     */
    override fun showPreselectionUi(model: BagsWidgetUiModel?) {
        model?.let {
            it.statusText = subTitle
            val payLoad = presenter.preparePayLoad(model)
            BaggagePerSectionOptionsPage(context).navigate(arrayListOf(presenter.getBagsTitle(), payLoad))
        }
    }

    /**
     * Resetting first stops sections from an earlier render from lingering. Title and icon are not
     * reset and keep their old values until a new state arrives. States are applied in list order,
     * so a later state of the same type overwrites an earlier one; unmatched types are ignored.
     */
    private fun populateSummaryView(list: List<BaggageWidgetViewState>) {
        resetAllViewComponentsStatus()
        list.forEach {
            when (it) {
                is BaggageWidgetViewState.BulletListText -> setBulletItems(text = it)
                is BaggageWidgetViewState.ButtonAction -> setButtonAction(action = it)
                is BaggageWidgetViewState.Icon -> setBaggageIcon(icon = it)
                is BaggageWidgetViewState.SimpleMessage -> setSimpleMessage(message = it)
                is BaggageWidgetViewState.SubTitle -> setSubTitle(subTitle = it)
                is BaggageWidgetViewState.Title -> setTitle(title = it)
                is BaggageWidgetViewState.PrimeHeader -> setPrimeHeaderInformation(header = it)
                is BaggageWidgetViewState.BadgeDiscount -> setBadgeInformation(discount = it)
                else -> {}
            }
        }
    }

    private fun setBulletItems(text: BaggageWidgetViewState.BulletListText) {
        binding.recyclerViewBulletItems.apply {
            // Each call builds a new layout manager and adapter, replacing whatever list was shown
            // before.
            layoutManager = LinearLayoutManager(context)
            adapter = BaggageWidgetViewBulletAdapter(text.bulletList)
            visibility = View.VISIBLE
        }
    }

    private fun setTitle(title: BaggageWidgetViewState.Title) {
        binding.textViewTitle.text = title.text
    }

    private fun setSubTitle(subTitle: BaggageWidgetViewState.SubTitle) {
        this.subTitle = subTitle
        // For NORMAL the subtitle is still stored, but neither text view is shown, because the
        // reset has already hidden both.
        when (subTitle.status) {
            BaggageWidgetViewStatus.SUCCESSFUL -> {
                binding.textViewSuccess.text = subTitle.text
                binding.textViewSuccess.visibility = View.VISIBLE
                binding.textViewWarning.visibility = View.GONE
            }
            BaggageWidgetViewStatus.WARNING -> {
                binding.textViewWarning.text = subTitle.text
                binding.textViewWarning.visibility = View.VISIBLE
                binding.textViewSuccess.visibility = View.GONE
            }
            else -> {}
        }
    }

    private fun setSimpleMessage(message: BaggageWidgetViewState.SimpleMessage) {
        binding.textViewLargeMessage.apply {
            visibility = View.VISIBLE
            text = message.text
            // The green highlight is applied only when there is text to highlight.
            if (message.textToHighlight.isNotEmpty()) {
                colorizePartOfTextWithResColor(message.textToHighlight, com.caltarix.baggageInFunnel.R.color.semantic_green_50)
            }
        }
    }

    private fun setBaggageIcon(icon: BaggageWidgetViewState.Icon) {
        binding.imageViewBaggageStatus.apply {
            val resource = when (icon.status) {
                BaggageWidgetViewStatus.SUCCESSFUL -> com.caltarix.baggageInFunnel.R.drawable.ic_widget_baggage_ok
                BaggageWidgetViewStatus.WARNING -> com.caltarix.baggageInFunnel.R.drawable.ic_widget_baggage_warning
                BaggageWidgetViewStatus.NORMAL -> com.caltarix.baggageInFunnel.R.drawable.ic_widget_baggage_normal
            }
            setImageResource(resource)
            // This cast assumes the icon's parent is a ConstraintLayout; any other parent throws
            // ClassCastException.
            val hierarchy = layoutParams as ConstraintLayout.LayoutParams
            // The bias sets where the icon sits between its vertical constraints: TOP gives 0.0f
            // and pins it to the top, CENTER gives 0.5f and places it midway.
            val verticalBias = when (icon.position) {
                BaggageWidgetViewIconPosition.TOP -> 0.0f
                BaggageWidgetViewIconPosition.CENTER -> 0.5f
                BaggageWidgetViewIconPosition.BOTTOM -> 1.0f
            }
            hierarchy.verticalBias = verticalBias
            // Assigning layoutParams back requests a new layout, so the changed bias takes effect.
            layoutParams = hierarchy
        }
    }

    private fun setButtonAction(action: BaggageWidgetViewState.ButtonAction) {
        // Only one button is visible at a time, and both open preselection. The label and click
        // listener are set again on every render. NO_BAGS_OPTION hides both buttons.
        when (action.status) {
            BaggageWidgetViewButtonStatus.NO_BAGS_OPTION -> {
                binding.materialButtonAddBags.visibility = View.GONE
                binding.materialButtonCheckBaggageSelection.visibility = View.GONE
            }
            BaggageWidgetViewButtonStatus.NO_ADDED_BAGS -> {
                binding.materialButtonAddBags.visibility = View.VISIBLE
                binding.materialButtonAddBags.setOnClickListener { showPreselection() }
                binding.materialButtonAddBags.text = action.label
                binding.materialButtonCheckBaggageSelection.visibility = View.GONE
            }
            BaggageWidgetViewButtonStatus.ADDED_BAGS -> {
                binding.materialButtonAddBags.visibility = View.GONE
                binding.materialButtonCheckBaggageSelection.visibility = View.VISIBLE
                binding.materialButtonCheckBaggageSelection.setOnClickListener { showPreselection() }
                binding.materialButtonCheckBaggageSelection.text = action.label
            }
            else -> {}
        }
    }

    /**
     * May pass null if setBaggageConditions has not been called yet.
     */
    private fun showPreselection() {
        presenter.startPreselection(baggageWidgetUiModel)
    }

    /**
     * The badge texts are set inside linearLayoutUpTo's apply block but belong to the binding. The
     * reset hides the container without clearing these texts, and getDiscountIfAny reads the title
     * text later.
     */
    private fun setBadgeInformation(discount: BaggageWidgetViewState.BadgeDiscount) {
        binding.linearLayoutUpTo.apply {
            visibility = View.VISIBLE
            binding.textViewBadgeTitle.text = discount.label
            binding.textViewBadgePercentage.text = discount.percentageDiscount
        }
    }

    private fun setPrimeHeaderInformation(header: BaggageWidgetViewState.PrimeHeader) {
        binding.itemPrimeContainer.visibility = View.VISIBLE
        // For example, if title and savedLabel are both non-null, the logo is hidden and both
        // header texts are shown; if either is null, only the logo is visible.
        val primeViewToBeShown = header.title != null && header.savedLabel != null
        binding.imageViewPrimeLogo.changeVisibility(!primeViewToBeShown)
        binding.textViewHeaderTitle.changeVisibility(primeViewToBeShown)
        binding.textViewHeaderMessage.changeVisibility(primeViewToBeShown)
        binding.textViewHeaderTitle.text = header.title
        binding.textViewHeaderMessage.text = header.savedLabel
        binding.textViewHeaderMessage.text = header.savedLabel
        // The highlight is applied after the text is set, so it colours part of the current
        // savedLabel.
        header.savedLabelHighlight?.let {
            binding.textViewHeaderMessage.colorizePartOfTextWithAttrColor(it, com.caltarix.baggageInFunnel.R.attr.colorPrimeDiamond)
        }
    }

    /**
     * Hides only the sections that a render can turn on. Title, icon and badge texts keep their
     * content.
     */
    private fun resetAllViewComponentsStatus() {
        binding.apply {
            materialButtonCheckBaggageSelection.visibility = View.GONE
            materialButtonCheckBaggageSelection.visibility = View.GONE
            materialButtonAddBags.visibility = View.GONE
            textViewSuccess.visibility = View.GONE
            textViewWarning.visibility = View.GONE
            recyclerViewBulletItems.visibility = View.GONE
            itemPrimeContainer.visibility = View.GONE
            textViewLargeMessage.visibility = View.GONE
            linearLayoutUpTo.visibility = View.GONE
        }
    }

    /**
     * The model is stored before the presenter is called, so a button tapped after this render
     * passes the same model to startPreselection.
     */
    fun setBaggageConditions(bagsWidgetUiModel: BagsWidgetUiModel) {
        this.baggageWidgetUiModel = bagsWidgetUiModel
        presenter.prepareWidgetFromBaggageCondition(bagsWidgetUiModel)
        // The discount is read from the badge title view at this moment, so it reflects whatever
        // BadgeDiscount label was last written there.
        presenter.onLoadBagWidget(BagWidgetTrackingModel(bagsWidgetUiModel.travellers, discount = getDiscountIfAny()))
    }

    /**
     * Returns the badge label text, not the percentage.
     */
    private fun getDiscountIfAny(): String {
        return binding.textViewBadgeTitle.text.toString()
    }
}

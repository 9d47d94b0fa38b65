/*
 * Shows a summary card for a support pack, filled by its presenter. While the widget is
 * constructed, the binding inflates into this layout, then init passes the ui model to the
 * presenter, which calls the show and add methods to set icon, texts and rows. Next the more-info
 * dialog is built and filled with the presenter's summary info. Benefit and exclusion rows share
 * one container and are told apart by view tags. Callers can also hide the add/remove buttons,
 * reveal the terms link and hide the exclusion rows.
 */
package com.caltarix.supportpack.view

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import com.caltarix.presentation.supportpack.SupportPackSummaryWidgetUiModel
import com.caltarix.supportpack.databinding.SupportPackRowDescriptionBinding
import com.caltarix.supportpack.databinding.SupportPackSummaryWidgetBinding
import com.caltarix.supportpack.databinding.SupportPackV2RowExclusionBinding
import com.caltarix.supportpack.di.SupportPackInjectorProvider
import com.caltarix.supportpack.presentation.SupportPackSummaryWidgetPresenter
import com.caltarix.ui.extensions.changeVisibility

class SupportPackSummaryWidget(context: Context, uiModel: SupportPackSummaryWidgetUiModel) :
    LinearLayout(context),
    SupportPackSummaryWidgetPresenter.View {

    private val supportPackInjector by lazy {
        (context.applicationContext as SupportPackInjectorProvider).provideSupportPackInjector()
    }

    private val binding: SupportPackSummaryWidgetBinding =
        SupportPackSummaryWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    private val presenter by lazy {
        supportPackInjector.provideSupportPackSummaryWidgetPresenter(this)
    }
    private var dynamicInfo: SupportPackDynamicInfo? = null

    override fun showIcon(iconRes: Int) {
        binding.icon.setImageDrawable(AppCompatResources.getDrawable(context, iconRes))
    }

    override fun showSupportPackTitle(titleText: String) {
        binding.header.text = titleText
    }

    override fun showSupportPackPrice(priceText: String) {
        binding.price.text = priceText
    }

    override fun showSupportPackPricePerPassenger(pricePerPassengerText: String) {
        binding.perPassenger.text = pricePerPassengerText
    }

    override fun showHeaderInfo(headerInfo: String) {
        binding.title.text = headerInfo
    }

    override fun addBenefitsRow(descriptionItem: String) {
        val bindingRow = SupportPackRowDescriptionBinding.inflate(LayoutInflater.from(context), null, false).apply {
            // The description is parsed as HTML markup.
            tvInsuranceDescription.text = Html.fromHtml(descriptionItem)
            // The tag marks the row type so hideExclusionsContainer can tell rows apart.
            root.tag = BENEFIT
        }
        binding.benefitsContainer.addView(bindingRow.root)
    }

    override fun addExcludedRow(descriptionItem: String) {
        val bindingRow = SupportPackV2RowExclusionBinding.inflate(LayoutInflater.from(context), null, false).apply {
            exclusionDescription.text = Html.fromHtml(descriptionItem)
            root.tag = EXCLUDE
        }
        binding.benefitsContainer.addView(bindingRow.root)
    }

    fun hideSelectableOptions() {
        binding.apply {
            removeButton.visibility = View.GONE
            addButton.visibility = View.GONE
        }
    }

    fun showTermsAndConditionButton() {
        binding.tvSummaryMoreInfo.apply {
            // The label is the value returned by the presenter's setMoreInfoText.
            text = presenter.setMoreInfoText()
            changeVisibility(true)
        }
    }

    fun hideExclusionsContainer() {
        // Only rows tagged EXCLUDE are hidden; benefit rows stay visible, and hidden rows are kept
        // in the container, not removed.
        binding.benefitsContainer.children
            .filter { it.tag == EXCLUDE }
            .forEach { it.visibility = View.GONE }
    }

    /**
     * Property initializers and init blocks run in source order, so binding and dynamicInfo are
     * initialized before this runs; placed above the dynamicInfo declaration, its null initializer
     * would wipe the dialog built here.
     */
    init {
        presenter.addContent(uiModel)
        initConditions()
    }

    private fun initConditions() {
        setupDynamicInfo()
        setDynamicCoverageInfo()
        binding.tvSummaryMoreInfo.setOnClickListener {
            dynamicInfo?.let { info ->
                info.show()
                presenter.onMoreInfoShown()
            }
        }
    }

    private fun setDynamicCoverageInfo() {
        // The summary info is loaded into the dialog up front, before any click; nothing happens
        // if the dialog was not built.
        dynamicInfo?.fillOption(presenter.setSupportPackInfoSummary())
    }

    private fun setupDynamicInfo() {
        context?.let {
            dynamicInfo = SupportPackDynamicInfo(it).apply {
                // Closing the dialog is reported to the presenter.
                setOnDismissListener { presenter.onMoreInfoClose() }
            }
        }
    }

    /**
     * The tag values are compared by string equality in hideExclusionsContainer.
     */
    companion object TAG {
        private const val BENEFIT = "benefit"
        private const val EXCLUDE = "exclude"
    }
}

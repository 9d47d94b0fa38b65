/*
 * Shows an insurance offer card as a LinearLayout and serves as the passive view of
 * FlexibleDatesWidgetPresenter. On construction it gives the UI model to the presenter, then wires
 * the add and remove buttons and sets their localized labels. Button taps and link taps in the
 * terms text go to the presenter. The presenter answers through the View callbacks below: it fills
 * in the card's text and benefit rows, switches which button looks selected, tells the optional
 * listener, and opens the conditions screen, the terms screen or a dialog.
 */
package com.caltarix.app.android.bookingflow.insurance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.caltarix.app.android.extensions.dependencyInjector
import com.caltarix.app.android.lib.activities.CaltarixInsurancesConditionsActivity
import com.caltarix.app.android.lib.databinding.GuaranteeRowDescriptionBinding
import com.caltarix.app.android.lib.databinding.GuaranteeWidgetBinding
import com.caltarix.app.android.view.TACView
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.insurance.FlexibleDatesWidgetPresenter
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetUiModel
import com.caltarix.ui.extensions.getAttributeColor
import com.travellink.R

/**
 * The listener is optional; when it is null, selection changes update only the buttons and nobody
 * else is told.
 */
class FlexibleDatesWidget constructor(
    context: Context,
    private val insuranceWidgetUiModel: InsuranceWidgetUiModel,
    private val listener: InsuranceWidgetListener? = null,
    problemResources: Boolean
): LinearLayout(context), FlexibleDatesWidgetPresenter.View {

    constructor(context: Context, insuranceWidgetUiModel: InsuranceWidgetUiModel, problemResources: Boolean) :
        this(context, insuranceWidgetUiModel, null, problemResources)

    /**
     * Declared above the init block so the layout is inflated before the presenter calls back into
     * the show methods during addContent.
     */
    private val binding: GuaranteeWidgetBinding = GuaranteeWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    private val localizablesInteractor: GetLocalizablesInteractor by lazy { context.dependencyInjector.provideLocalizableInteractor() }
    /**
     * Created on first use inside init; this card is passed in as the presenter's view.
     */
    private val presenter: FlexibleDatesWidgetPresenter by lazy { context.dependencyInjector.provideFlexibleDatesWidgetPresenter(this) }

    init {
        // Runs before the buttons get labels, so initOneCMSText then sets the add and remove
        // labels after addContent has run.
        presenter.addContent(insuranceWidgetUiModel, problemResources)
        initComponent()
        initOneCMSText()
    }

    override fun initComponent() {
        // Add sends true and remove sends false; the presenter then decides whether setSelected or
        // setUnselected is applied.
        binding.addButton.setOnClickListener {
            presenter.onWidgetClick(true)
        }
        binding.removeButton.setOnClickListener {
            presenter.onWidgetClick(false)
        }
    }

    override fun initOneCMSText() {
        with(binding) {
            addButton.text = localizablesInteractor.getString("insurancesviewcontroller_add")
            removeButton.text = localizablesInteractor.getString("refundablefareviewcontroller_dont_add")
        }
    }

    override fun getComponentLayout(): Int {
        return -1
    }

    override fun showIcon(iconId: Int) {
        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, iconId))
    }

    override fun showInsuranceTitle(titleText: String) {
        binding.header.text = titleText
    }

    override fun showInsurancePrice(priceText: String) {
        binding.price.text = priceText
    }

    override fun showInsurancePricePerPassenger(pricePerPassengerText: String) {
        binding.perPassenger.text = pricePerPassengerText
    }

    override fun showCoverInfo(coverText: String) {
        binding.cover.text = coverText
    }

    override fun showHeaderInfo(headerText: String) {
        binding.title.text = headerText
    }

    /**
     * Each call inflates a new row without attaching it at once, then appends it under the earlier
     * rows; nothing here clears rows that were added before.
     */
    override fun addBenefitsRow(descriptionItem: String) {
        val guaranteeRowDescriptionBinding = GuaranteeRowDescriptionBinding
            .inflate(LayoutInflater.from(context), this, false)
        guaranteeRowDescriptionBinding.guaranteeDescription.text = Html.fromHtml(descriptionItem)
        binding.benefitsContainer.addView(guaranteeRowDescriptionBinding.root)
    }

    /**
     * Builds one line of text in the form "acceptance connector document", where the acceptance
     * part and the document part are two separate links.
     */
    override fun showTAC(insurancesConditionsAcceptanceText: String, connector: String, insurancesConditionsPdfText: String) {
        val parsedTextTAC = Html.fromHtml(insurancesConditionsAcceptanceText)
        val parsedTAC = Html.fromHtml(insurancesConditionsPdfText)
        val tacLinkClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                presenter.onInsurancesTACClick()
            }

            override fun updateDrawState(textPaint: TextPaint) {
                val blueColorLink = ContextCompat.getColor(context, R.color.neutral_50)
                textPaint.color = blueColorLink
            }
        }
        val genericClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                presenter.onConditionsDocumentClick()
            }

            override fun updateDrawState(textPaint: TextPaint) {
                val blueColorLink = ContextCompat.getColor(context, R.color.neutral_50)
                textPaint.color = blueColorLink
            }
        }
        val ssb = SpannableStringBuilder(parsedTextTAC)
        // The first span covers the whole acceptance text, since nothing has been appended yet at
        // this point.
        ssb.setSpan(tacLinkClickableSpan, 0, ssb.length, 0)
        ssb.append(" ").append(connector).append(" ").append(parsedTAC)
        ssb.setSpan(genericClickableSpan, ssb.length - parsedTAC.length, ssb.length, 0)
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        binding.termsAndConditions.movementMethod = LinkMovementMethod.getInstance()
        binding.termsAndConditions.setText(ssb, TextView.BufferType.SPANNABLE)
    }

    override fun startInsuranceConditionsView(
        title: String, documentLink: String, textConditions: String,
        conditionsUrl: String, totalPrice: String, totalPriceDetail: String
    ) {
        // All values are handed to the conditions activity as string extras; the PDF file name is
        // a fixed value and does not come from the presenter.
        val intent = Intent(context, CaltarixInsurancesConditionsActivity::class.java)
        intent.putExtra("titleICF", title)
        intent.putExtra("textLICF", documentLink)
        intent.putExtra("linkICF", conditionsUrl)
        intent.putExtra("PDFICF", "SUMGVFRESBOT011196FRM3.pdf")
        intent.putExtra("contentICF", textConditions)
        intent.putExtra("priceICF", totalPrice)
        intent.putExtra("pDetailICF", totalPriceDetail)
        context.startActivity(intent)
    }

    override fun startTACView(title: String, conditionsUrl: String) {
        val intent = Intent(context, TACView::class.java)
        intent.putExtra("DocumentTitle", title)
        intent.putExtra("linkICF", conditionsUrl)
        // Starts the terms screen in a new task, which the conditions screen above does not do.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Shows add as the active choice: it gets the selected state and a contrasting text color, and
     * remove is turned off.
     */
    override fun setSelected(positiveText: String, negativeText: String) {
        with(binding) {
            addButton.setTextColor(ContextCompat.getColor(context, R.color.neutral_0))
            addButton.text = positiveText
            addButton.isSelected = true
            removeButton.setTextColor(ContextCompat.getColor(context, R.color.neutral_40))
            removeButton.text = negativeText
            removeButton.isSelected = false
        }
    }

    override fun notifySelected() {
        listener?.onInsuranceSelected(insuranceWidgetUiModel)
    }

    override fun setUnselected(positiveText: String, negativeText: String) {
        with(binding) {
            // The cast needs the widget's context to be an Activity so a theme attribute can be
            // read for the unselected add button color.
            addButton.setTextColor((context as Activity).getAttributeColor(io.smooch.ui.R.attr.colorButtonNormal))
            addButton.text = positiveText
            addButton.isSelected = false
            removeButton.setTextColor(ContextCompat.getColor(context, R.color.neutral_0))
            removeButton.text = negativeText
            removeButton.isSelected = true
        }
    }

    /**
     * Hands back the same UI model the card was built with, so the listener can tell which offer
     * was turned off.
     */
    override fun notifyUnselected() {
        listener?.onInsuranceUnselected(insuranceWidgetUiModel)
    }

    /**
     * The dialog can be dismissed with back or an outside tap, and its only button cancels it.
     */
    override fun showNoPdfUrlAvailable(pdfBody: String, pdfCta: String) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(true)
        builder.setMessage(pdfBody)
        builder.setNeutralButton(pdfCta) { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    /**
     * GONE also frees the buttons' space in the layout; nothing in this class calls this method.
     */
    fun hideSelectableOptions() {
        with(binding){
            removeButton.visibility = View.GONE
            addButton.visibility = View.GONE
        }
    }
}

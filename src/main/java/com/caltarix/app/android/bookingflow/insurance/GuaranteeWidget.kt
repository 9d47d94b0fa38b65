/*
 * Renders one insurance offer as an add/remove card whose contents and selection state are all
 * pushed in by a GuaranteeWidgetPresenter, while the widget only turns them into views and passes
 * taps back. Construction inflates the layout first, then hands the UI model to the presenter,
 * which calls back the show and add methods here to fill the card, and only then wires the buttons
 * and sets their texts. Button taps and terms-link taps go to the presenter, which responds by
 * toggling the selection styling, notifying the optional listener or opening a conditions screen.
 * The presenter and string lookup come lazily from the context's dependency injector.
 */
package com.caltarix.app.android.bookingflow.insurance

import android.content.Context
import android.content.DialogInterface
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
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.caltarix.app.android.extensions.dependencyInjector
import com.caltarix.app.android.lib.activities.CaltarixInsurancesConditionsActivity
import com.caltarix.app.android.lib.databinding.GuaranteeRowDescriptionBinding
import com.caltarix.app.android.lib.databinding.GuaranteeWidgetBinding
import com.caltarix.app.android.view.TACView
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.insurance.GuaranteeWidgetPresenter
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetUiModel
import com.caltarix.ui.extensions.getAttributeColor
import com.travellink.R

class GuaranteeWidget @JvmOverloads constructor(
    context: Context,
    private val insuranceWidgetUiModel: InsuranceWidgetUiModel,
    private val listener: InsuranceWidgetListener? = null,
    private val firstTime: Boolean,
) : LinearLayout(context), GuaranteeWidgetPresenter.View {

    /**
     * Created on first use in init, passing this widget as the view the presenter calls back.
     */
    private val presenter: GuaranteeWidgetPresenter by lazy {
        context.dependencyInjector.provideGuaranteeWidgetPresenter(this)
    }

    private val localizablesInteractor: GetLocalizablesInteractor by lazy {
        context.dependencyInjector.provideLocalizableInteractor()
    }

    var binding: GuaranteeWidgetBinding

    init {
        // Must run before addContent, because the presenter's callbacks write into views reached
        // through this binding.
        binding = GuaranteeWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        presenter.addContent(insuranceWidgetUiModel, firstTime)
        initComponent()
        // Runs after addContent, so these strings replace any button text set during addContent.
        initOneCMSText()
    }

    override fun initComponent() {
        binding.addButton.setOnClickListener { presenter.onWidgetClick(true) }
        binding.removeButton.setOnClickListener { presenter.onWidgetClick(false) }
    }

    override fun initOneCMSText() {
        binding.addButton.text = localizablesInteractor.getString("insurancesviewcontroller_add")
        binding.removeButton.text = localizablesInteractor.getString("refundablefareviewcontroller_dont_add")
    }

    /**
     * The binding in init inflates its own layout directly and does not read this value.
     */
    override fun getComponentLayout(): Int {
        return R.layout.guarantee_widget
    }

    override fun showIcon(iconResId: Int) {
        binding.icon.setImageDrawable(AppCompatResources.getDrawable(context, iconResId))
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

    override fun showCoverInfo(s: String) {
        binding.cover.text = s
    }

    override fun showHeaderInfo(s: String) {
        binding.title.text = s
    }

    override fun addBenefitsRow(descriptionItem: String) {
        // Inflated against this widget for layout params but not attached, since the row belongs
        // in the benefits container; the local binding shadows the field, hence this.binding
        // below.
        val binding = GuaranteeRowDescriptionBinding.inflate(LayoutInflater.from(context), this, false)
        binding.guaranteeDescription.text = Html.fromHtml(descriptionItem)
        this.binding.benefitsContainer.addView(binding.root)
    }

    override fun showTAC(
        insurancesConditionsAcceptanceText: String,
        connector: String,
        insurancesConditionsPdfText: String,
    ) {
        val beforeLink = Html.fromHtml(insurancesConditionsAcceptanceText)

        val link = Html.fromHtml(insurancesConditionsPdfText)
        // Not calling super in updateDrawState leaves only the colour set, so neither link is
        // drawn with the default underline.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                presenter.onInsurancesTACClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.neutral_50)
            }
        }

        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                presenter.onConditionsDocumentClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.neutral_50)
            }
        }
        val sb: SpannableStringBuilder = SpannableStringBuilder(beforeLink)
        // The first span covers the whole acceptance text, so tapping any of it goes to
        // onInsurancesTACClick.
        sb.setSpan(clickableSpan, 0, sb.length, 0)
        sb.append(" ").append(connector).append(" ")
        sb.append(link)

        // The second span covers only the appended link text: with acceptance text of 20 chars,
        // connector "and" and link of 10 chars, sb grows to 25 then 35, so the span is 25..35.
        sb.setSpan(clickableSpan2, sb.length - link.length, sb.length, 0)
        // Without LinkMovementMethod the TextView does not forward taps to the ClickableSpans.
        binding.termsAndConditions.movementMethod = LinkMovementMethod.getInstance()
        binding.termsAndConditions.setText(sb, TextView.BufferType.SPANNABLE)
    }

    override fun startInsuranceConditionsView(
        title: String,
        documentLink: String,
        textConditions: String,
        conditionsUrl: String,
        totalPrice: String,
        totalPriceDetail: String,
    ) {
        // Opens the conditions screen with the presenter's texts and totals as string extras; the
        // receiving activity reads them by these keys.
        val openUrl = Intent(context, CaltarixInsurancesConditionsActivity::class.java)
        openUrl.putExtra("titleICF", title)
        openUrl.putExtra("textLICF", documentLink)
        openUrl.putExtra("linkICF", conditionsUrl)
        openUrl.putExtra("PDFICF", "SUMGVFRESBOT011196FRM3.pdf")
        openUrl.putExtra("contentICF", textConditions)
        openUrl.putExtra("priceICF", totalPrice)
        openUrl.putExtra("pDetailICF", totalPriceDetail)
        context.startActivity(openUrl)
    }

    override fun startTACView(title: String, conditionsUrl: String) {
        val openUrl = Intent(context, TACView::class.java)
        openUrl.putExtra("DocumentTitle", title)
        openUrl.putExtra("linkICF", conditionsUrl)
        // NEW_TASK lets this start from a context that is not an Activity; the conditions screen
        // above is started without it.
        openUrl.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(openUrl)
    }

    /**
     * Marks add as chosen and remove as not chosen; setUnselected keeps the opposite pairing so
     * only one button is ever in the selected state.
     */
    override fun setSelected(positiveText: String, negativeText: String) {
        binding.addButton.setTextColor(ContextCompat.getColor(context, R.color.neutral_0))
        binding.addButton.text = positiveText
        binding.addButton.isSelected = true
        binding.removeButton.setTextColor(ContextCompat.getColor(context, R.color.neutral_40))
        binding.removeButton.text = negativeText
        binding.removeButton.isSelected = false
    }

    override fun notifySelected() {
        // With no listener the selection stays local to the card.
        listener?.onInsuranceSelected(insuranceWidgetUiModel)
    }

    override fun setUnselected(positiveText: String, negativeText: String) {
        binding.addButton.setTextColor(resources.getAttributeColor(io.smooch.ui.R.attr.colorButtonNormal, context))
        binding.addButton.text = positiveText
        binding.addButton.isSelected = false
        binding.removeButton.setTextColor(ContextCompat.getColor(context, R.color.neutral_0))
        binding.removeButton.text = negativeText
        binding.removeButton.isSelected = true
    }

    override fun notifyUnselected() {
        listener?.onInsuranceUnselected(insuranceWidgetUiModel)
    }

    /**
     * Shown when the presenter has no document URL; the single neutral button just cancels the
     * dialog, as does tapping outside since it is cancelable.
     */
    override fun showNoPdfUrlAvailable(pdfBody: String, pdfCta: String) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(true)
        builder.setMessage(pdfBody)
        builder.setNeutralButton(pdfCta) { di: DialogInterface, _: Int ->
            di.cancel()
        }
        builder.show()
    }

    /**
     * Not part of the presenter's view contract, so only callers holding this widget can hide both
     * buttons; GONE also frees their layout space.
     */
    fun hideSelectableOptions() {
        binding.removeButton.visibility = GONE
        binding.addButton.visibility = GONE
    }
}

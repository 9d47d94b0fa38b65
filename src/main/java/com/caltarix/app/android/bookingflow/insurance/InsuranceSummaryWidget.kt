/*
 * Builds a read-only insurance summary card from an InsuranceWidgetV2UiModel. The constructor
 * hands the model to the presenter, which calls back the show and add methods to fill the inflated
 * guarantee layout. Benefit and exclusion rows share one container and differ only by view tag,
 * which hideExclusionsContainer reads. The terms line is one spannable text with two tap regions
 * that report back to the presenter, which may then open the conditions screen or the terms
 * screen, or show a dialog when no PDF link exists.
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
import androidx.core.view.children
import com.caltarix.app.android.extensions.dependencyInjector
import com.caltarix.app.android.lib.activities.CaltarixInsurancesConditionsActivity
import com.caltarix.app.android.lib.databinding.GuaranteeWidgetBinding
import com.caltarix.app.android.lib.databinding.InsuranceRowDescriptionBinding
import com.caltarix.app.android.lib.databinding.InsuranceV2RowExclusionBinding
import com.caltarix.app.android.view.TACView
import com.caltarix.presentation.bookingflow.insurance.InsuranceSummaryWidgetPresenter
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetV2UiModel
import com.travellink.R

class InsuranceSummaryWidget constructor(context: Context, insuranceWidgetUiModel: InsuranceWidgetV2UiModel): LinearLayout(context), InsuranceSummaryWidgetPresenter.View {

    companion object TAG {
        private const val BENEFIT = "benefit"
        private const val EXCLUDE = "exclude"
    }

    /**
     * Declared before the init block so the layout is already inflated when the presenter's first
     * callback writes into it, because property initialisers and init blocks run in source order.
     */
    private val binding = GuaranteeWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Lazy, so the presenter is first built inside init when addContent is called, with this view
     * as its callback target.
     */
    private val presenter by lazy { context.dependencyInjector.provideSummaryInsuranceWidgetPresenter(this) }

    init { presenter.addContent(insuranceWidgetUiModel) }


    override fun showIcon(iconRes: Int) {
        binding.icon.setImageDrawable(AppCompatResources.getDrawable(context, iconRes))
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

    override fun showHeaderInfo(s: String) {
        binding.title.text = s
    }

    /**
     * Each call inflates a new row without a parent and appends it, so rows appear in the order
     * the presenter adds them, with the item's HTML rendered as styled text.
     */
    override fun addBenefitsRow(descriptionItem: String) {
        val benefitsRowBinding = InsuranceRowDescriptionBinding.inflate(LayoutInflater.from(context))
        benefitsRowBinding.tvInsuranceDescription.text = Html.fromHtml(descriptionItem)
        benefitsRowBinding.root.tag = BENEFIT
        binding.benefitsContainer.addView(benefitsRowBinding.root)
    }

    override fun addExcludedRow(descriptionItem: String) {
        val benefitsRowBinding = InsuranceV2RowExclusionBinding.inflate(LayoutInflater.from(context))
        benefitsRowBinding.exclusionDescription.text = Html.fromHtml(descriptionItem)
        // hideExclusionsContainer matches this tag; an exclusion row without it would stay visible
        // when exclusions are hidden.
        benefitsRowBinding.root.tag = EXCLUDE
        binding.benefitsContainer.addView(benefitsRowBinding.root)
    }

    override fun showTAC(
        insurancesConditionsAcceptanceText: String,
        connector: String,
        insurancesConditionsPdfText: String
    ) {

        val aux = Html.fromHtml(insurancesConditionsAcceptanceText)
        val conditionsPdf = Html.fromHtml(insurancesConditionsPdfText)

        // Overriding updateDrawState without calling super sets only the colour, so the span is
        // drawn in neutral_50 without the default link underline.
        val tacTextClickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                presenter.onInsurancesTACClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.neutral_50)
            }
        }

        val linkClickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                presenter.onConditionsDocumentClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.neutral_50)
            }
        }

        // Example: an 18-char acceptance text gets the first span over 0 to 18 before anything is
        // appended. A space, a 3-char connector and a space bring the length to 23, and a 10-char
        // PDF text ends at 33. The second span is taken back from the final length, so it covers
        // 23 to 33 and the connector carries no span.
        val ssBuilder = SpannableStringBuilder(aux)
        ssBuilder.setSpan(tacTextClickable, 0, ssBuilder.length, 0)

        ssBuilder.append(" ").append(connector).append(" ")
        ssBuilder.append(conditionsPdf)
        ssBuilder.setSpan(
            linkClickable, ssBuilder.length - conditionsPdf.length, ssBuilder.length,
            0
        )

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.termsAndConditions.movementMethod = LinkMovementMethod.getInstance()
        binding.termsAndConditions.setText(ssBuilder, TextView.BufferType.SPANNABLE)


    }

    override fun startInsuranceConditionsView(
        title: String,
        documentLink: String,
        textConditions: String,
        conditionsUrl: String,
        totalPrice: String,
        totalPriceDetail: String
    ) {
        // All values go as string extras, so the keys must match the ones the conditions activity
        // reads. The PDF extra is a fixed file name rather than one of the parameters.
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
        // NEW_TASK lets startActivity succeed when the widget's context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun showNoPdfUrlAvailable(pdfBody: String, pdfCta: String) {
        val builder = AlertDialog.Builder(context)

        // The only button just cancels, so the dialog closes with no further action whether it is
        // dismissed by back or by the button.
        builder.setCancelable(true)
        builder.setMessage(pdfBody)
        builder.setNeutralButton(pdfCta,
            DialogInterface.OnClickListener { dialog, id -> dialog.cancel() })

        builder.show()
    }

    fun hideSelectableOptions(){
        binding.removeButton.visibility = View.GONE
        binding.addButton.visibility = View.GONE
    }

    /**
     * Hides only rows tagged EXCLUDE and leaves benefit rows visible. It acts only on rows already
     * added, so exclusion rows added after this call stay visible.
     */
    fun hideExclusionsContainer() {
        binding.benefitsContainer.children.forEach { view ->
            if (view.tag == EXCLUDE)
                view.visibility = View.GONE
        }
    }
}

/*
 * Shows an insurance's terms screen built from intent extras: a title, a tappable paragraph that
 * opens the policy document in TACView, a price line whose inline link reveals a price breakdown,
 * and body text. fillContent reads the extras and hands them to the helpers. priceDetail is shared
 * state that must be set before convertLinkToListener runs, because the span's constructor copies
 * it into the detail view. Missing policy text or link is only reported as a non-fatal error, and
 * the screen still renders.
 */
package com.caltarix.app.android.lib.activities

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.databinding.ActivityInsurancesConditionsBinding
import com.caltarix.app.android.view.TACView
import com.caltarix.dataodigeo.bookingflow.ancillary.exceptions.InvalidContentParameterException
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.ui.extensions.getAttributeId
import com.caltarix.ui.utils.HtmlUtils

class CaltarixInsurancesConditionsActivity : CaltarixForegroundBaseActivity() {

    private lateinit var binding: ActivityInsurancesConditionsBinding
    private lateinit var crashlyticsController: CrashlyticsController
    private lateinit var trackerController: TrackerController

    var priceDetail: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInsurancesConditionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both controllers must be assigned before fillContent, which reports missing extras
        // through crashlyticsController.
        crashlyticsController = dependencyInjector.provideCrashlyticsController()
        trackerController = dependencyInjector.provideTrackerController()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        fillContent()
    }

    private fun fillContent() {
        val insuranceTitle: String? = intent.getStringExtra("titleICF")
        // This works with reformatLocalizable, which turns these newlines back into <br /> before
        // parsing.
        val textLICF = intent.getStringExtra("textLICF")?.replace("<br/>", "\n")
        if (textLICF.isNullOrEmpty()) {
            crashlyticsController.trackNonFatal(InvalidContentParameterException("textLICF: is NULL"))
        }
        val insuranceTitleDocument = intent.getStringExtra("PDFICF")
        val linkICF = intent.getStringExtra("linkICF")
        if (linkICF.isNullOrEmpty()) {
            crashlyticsController.trackNonFatal(InvalidContentParameterException("linkICF: is NULL"))
        }
        val content = intent.getStringExtra("contentICF")
        // Each newline in the price text becomes a <p> tag before HTML formatting.
        val priceString = intent.getStringExtra("priceICF")?.replace(
            """\n""".toRegex(),
            "<p>"
        )
        priceDetail = intent.getStringExtra("pDetailICF")?.replace("<br/>", "\n")

        binding.tvInsuranceConditionsTitle.text = insuranceTitle
        setDownloadPolicyParagraph(textLICF, insuranceTitleDocument, linkICF)
        val textPriceInsurancesConditions = binding.textPriceInsurancesConditions
        convertLinkToListener(textPriceInsurancesConditions, priceString)
        val textContent = HtmlUtils.formatHtml(content)
        // toString keeps only the characters, so any styling from the formatter is lost.
        binding.textContentInsurancesConditions.text = textContent.toString()
    }

    private fun setDownloadPolicyParagraph(localizableKey: String?, insuranceTitle: String?, linkICF: String?) {
        // A null key leaves the view without text or a click listener, while an empty string still
        // gets both.
        localizableKey?.run {
            binding.textLinkInsurancesConditions.text = reformatLocalizable(localizableKey)
            binding.textLinkInsurancesConditions.setOnClickListener {
                val intent = Intent(this@CaltarixInsurancesConditionsActivity, TACView::class.java).apply {
                    putExtra("DocumentTitle", insuranceTitle)
                    putExtra("linkICF", linkICF)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackerController.trackAnalyticsScreen(
            "/BF/A_app/flights/insurances/terms/"
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The span is drawn underlined in the theme's colorPrimary. Its init fills the detail view,
     * and tapping it only makes that view visible.
     */
    inner class MyClickableSpan : ClickableSpan() {
        init {
            binding.textPriceInsurancesDetail.text = priceDetail
        }

        override fun onClick(textView: View) {
            binding.textPriceInsurancesDetail.visibility = View.VISIBLE
        }

        override fun updateDrawState(textPaint: TextPaint) {
            with(this@CaltarixInsurancesConditionsActivity) {
                textPaint.color = ContextCompat.getColor(
                    this,
                    resources.getAttributeId(R.attr.colorPrimary, this)
                )
                textPaint.isUnderlineText = true
            }
        }
    }

    private fun convertLinkToListener(textView: TextView, text: String?) {
        // Anchor tags become {a} placeholders so they survive HTML formatting and can be found in
        // the plain result.
        val modifiedText = text?.replace("<a>", "{a}")?.replace("</a>", "{/a}")
        val result = HtmlUtils.formatHtml(modifiedText)
        val resultString = result.toString()
        textView.text = result
        // For formatted text Price {a}details{/a}, startPos is 6 and the {/a} index is 16.
        // Subtracting the three characters of {a} gives endPos 13, which is where details ends
        // once both markers are removed, so the span covers exactly details.
        val startPos = resultString.indexOf("{a}")
        val endPos = resultString.indexOf("{/a}") - LINK_LAST_CHARACTER
        // Unless both markers appear in order, endPos is not past startPos (no markers gives -1
        // and -4), and the formatted text stays without a span. The spannable is built from the
        // plain string, which drops formatting from the first pass.
        if (endPos > startPos) {
            val text = resultString.replace("{a}", "").replace("{/a}", "")
            val spannable = Spannable.Factory.getInstance().newSpannable(text)
            val clickableSpan = MyClickableSpan()
            spannable.setSpan(clickableSpan, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannable
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Anchors become underlines, so the text only looks like a link, and the listener on the whole
     * view does the navigation.
     */
    private fun reformatLocalizable(text: String) =
        text.replace("<a>", "<u>")
            .replace("</a>", "</u>")
            .replace(
                """\n""".toRegex(),
                "<br />"
            )
            .let { Html.fromHtml(it) }

    companion object {
        private const val LINK_LAST_CHARACTER = 3
    }
}

/*
 * An activity that shows the open-ticket conditions and returns whether the user accepted.
 * onCreate inflates the layout, takes a dialog helper and a presenter from the application's
 * injector, and then hands the page model from the intent to presenter.init. After that the
 * presenter drives the screen through the View callbacks: setTitle, setContent and
 * initializeButtonsListeners. Button taps go back to presenter.updateOpenTicketStatus.
 * updatedIncidentStatus sets the activity result and finishes, which is what
 * OpenTicketConditionsPage reads.
 */
package com.caltarix.incidents.openticket.view

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.core.text.HtmlCompat
import com.caltarix.domain.adapter.DialogHelperInterface
import com.caltarix.incidents.databinding.LayoutOpenTicketConditionsBinding
import com.caltarix.incidents.di.IncidentsDependenciesInjector
import com.caltarix.incidents.di.IncidentsDependenciesInjectorProvider
import com.caltarix.incidents.openticket.presentation.OpenTicketConditionsContent
import com.caltarix.incidents.openticket.presentation.OpenTicketConditionsPresenter
import com.caltarix.incidents.view.OpenTicketPageModel
import com.caltarix.incidents.view.RejectionAlertView
import com.caltarix.incidents.view.TrackingInfo
import com.caltarix.ui.activities.LocaleAwareActivity

class OpenTicketConditionsView : LocaleAwareActivity(), OpenTicketConditionsPresenter.View {
    lateinit var presenter: OpenTicketConditionsPresenter
    private lateinit var binding: LayoutOpenTicketConditionsBinding
    private lateinit var dialogHelperInterface: DialogHelperInterface

    /**
     * The cast requires the application to implement IncidentsDependenciesInjectorProvider, and
     * the getter looks the injector up again on each access.
     */
    private val incidentsInjector: IncidentsDependenciesInjector
        get() = baseContext.applicationContext.let { it as IncidentsDependenciesInjectorProvider }.incidentsDependenciesInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutOpenTicketConditionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both the dialog helper and the presenter are assigned before presenter.init, because the
        // View callbacks it triggers, such as the error alert, use them.
        dialogHelperInterface = incidentsInjector.provideDialogHelperInterface(this)
        presenter = incidentsInjector.provideOpenTicketConditionsPresenter(this)
        val bundleIntent: Bundle? = intent.extras
        // Without extras presenter.init is never called, so no content or button listeners are
        // set.
        if (bundleIntent != null) {
            val openTicketPageModel : OpenTicketPageModel =
                bundleIntent.getSerializable("OPEN_TICKET_DATA") as OpenTicketPageModel
            presenter.init(openTicketPageModel)
        }
    }

    /**
     * The up arrow behaves like back. It finishes with no result set, so the opening page's
     * callback does not fire.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun setTitle(title: String) {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(title)
        }
    }

    override fun setContent(openTicketConditionsContent: OpenTicketConditionsContent) {
        binding.apply {
            headerWhat.setText(openTicketConditionsContent.whatHeader)
            descriptionWhat.text = HtmlCompat.fromHtml(openTicketConditionsContent.whatDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)
            headerAdvantages.setText(openTicketConditionsContent.benefitsHeader)
            advantage1Description.text = HtmlCompat.fromHtml(openTicketConditionsContent.benefit1, HtmlCompat.FROM_HTML_MODE_LEGACY)
            advantage2Description.text = HtmlCompat.fromHtml(openTicketConditionsContent.benefit2, HtmlCompat.FROM_HTML_MODE_LEGACY)
            advantage3Description.text = HtmlCompat.fromHtml(openTicketConditionsContent.benefit3, HtmlCompat.FROM_HTML_MODE_LEGACY)
            headerHow.setText(openTicketConditionsContent.howHeader)
            descriptionHow1.text = HtmlCompat.fromHtml(openTicketConditionsContent.how1, HtmlCompat.FROM_HTML_MODE_LEGACY)
            descriptionHow2.text = HtmlCompat.fromHtml(openTicketConditionsContent.how2, HtmlCompat.FROM_HTML_MODE_LEGACY)
            headerRefund.setText(openTicketConditionsContent.refundHeader)
            consentRefundDescription1.text = HtmlCompat.fromHtml(openTicketConditionsContent.refundDescription1, HtmlCompat.FROM_HTML_MODE_LEGACY)
            consentRefundDescription2.text = getSpannableText(openTicketConditionsContent)
            acceptButton.setText(openTicketConditionsContent.actionAccept)
        }
    }

    // Bold and underline the refund button text appended after the description
    private fun getSpannableText(content: OpenTicketConditionsContent): SpannableStringBuilder {
        // Example: "Want money back? " (17 chars) plus "Refund" (6 chars) gives 23 chars, so the
        // styles span from 17 to 23. indexOf finds the first match, so if the button text also
        // appears inside the description, the span starts there instead.
        val textToBold = content.refundDescription2 + content.refundButton
        val spannableText = SpannableStringBuilder(textToBold)
        // Each style needs its own span object, because setSpan applies one object to one range.
        val listOfStyles = listOf(StyleSpan(Typeface.BOLD), UnderlineSpan())
        val indexOfWordStart = textToBold.indexOf(content.refundButton)
        val indexOfWordEnd = textToBold.length
        listOfStyles.forEach {
            spannableText.setSpan(
                it,
                indexOfWordStart,
                indexOfWordEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannableText
    }

    override fun initializeButtonsListeners(incidentId: String, trackingInfo: TrackingInfo) {
        binding.acceptButton.setOnClickListener {
            presenter.updateOpenTicketStatus(incidentId, trackingInfo, acceptance = true, rejection = false)
        }
        // Tapping the refund text opens a rejection alert. Its first action sends acceptance true
        // and its second sends acceptance false, both with rejection set.
        binding.consentRefundDescription2.setOnClickListener {
            RejectionAlertView(
                this,
                { presenter.updateOpenTicketStatus(incidentId, trackingInfo, acceptance = true, rejection = true) },
                { presenter.updateOpenTicketStatus(incidentId, trackingInfo, acceptance = false, rejection = true) },
                trackingInfo
            ).show()
        }
    }

    override fun updatedIncidentStatus(isAccepted: Boolean?) {
        // With null no result is set, so finishing reports RESULT_CANCELED and
        // OpenTicketConditionsPage ignores it.
        isAccepted?.let {
            val intent = Intent()
            intent.putExtra("acceptance", it)
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    override fun showIncidentRetrievalErrorAlert(acceptRejectError: String, returnButtonText: String) {
        // The alert is not cancelable, so the only way out is the return button, which calls
        // presenter.alertReturnButtonPressed with null.
        dialogHelperInterface.showAlert(
            title = "",
            message = acceptRejectError,
            positiveButton = returnButtonText,
            negativeButton = "",
            positiveAction = { presenter.alertReturnButtonPressed(null) },
            negativeAction = null,
            cancelable = false
        )
    }
}

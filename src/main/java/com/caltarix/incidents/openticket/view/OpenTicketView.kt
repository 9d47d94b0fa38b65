/*
 * Draws one open-ticket card as a LinearLayout whose content comes from OpenTicketPresenter, which
 * is built with this view as its callback target. A caller passes an OpenTicketGroupUiModel to
 * fillWith, which hands it to the presenter, and the View overrides below insert flight sections
 * and separators at given child indexes, fill text fields and attach debounced click listeners
 * that report back to the presenter. The presenter, the carrier-logo helper and the image loader
 * all come from the injector on the application context. The consent result reaches the host
 * through acceptationCallback.
 */
package com.caltarix.incidents.openticket.view

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.caltarix.incidents.R
import com.caltarix.incidents.di.IncidentsDependenciesInjector
import com.caltarix.incidents.di.IncidentsDependenciesInjectorProvider
import com.caltarix.incidents.openticket.presentation.OpenTicketPresenter
import com.caltarix.incidents.view.FlightSectionUiModel
import com.caltarix.incidents.view.OpenTicketGroupUiModel
import com.caltarix.incidents.view.TrackingInfo
import com.caltarix.ui.extensions.DrawableUtils
import com.caltarix.ui.extensions.getAttributeId
import com.caltarix.ui.extensions.inflateView
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.image.CaltarixImageLoader
import com.caltarix.ui.view.DebouncingOnClickListener

class OpenTicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
),
    OpenTicketPresenter.View {

    /**
     * Receives whatever value dispatchApproval forwards, and nothing happens while it is null.
     */
    var acceptationCallback: ((Boolean) -> Unit)? = null

    private val openTicketViewInterface = getIncidentsInjector().provideGetCarrierLogo()
    /**
     * An Activity must be reachable from the context, because checkNotNull throws
     * IllegalStateException during construction when scanForActivity returns null.
     */
    private val presenter = getIncidentsInjector().provideOpenTickerPresenter(this, checkNotNull(context.scanForActivity()))
    private val imageLoader = getIncidentsInjector().provideImageLoader()

    /**
     * The application object must implement IncidentsDependenciesInjectorProvider, or this cast
     * throws ClassCastException, and each call reads the injector property again.
     */
    private fun getIncidentsInjector(): IncidentsDependenciesInjector = (context.applicationContext as IncidentsDependenciesInjectorProvider).incidentsDependenciesInjector

    init {
        // Empty listener makes the card clickable so it consumes its own clicks
        setOnClickListener { }
    }

    /**
     * Hands the model to the presenter, which was given this view as its View when it was created.
     */
    fun fillWith(uiModel: OpenTicketGroupUiModel) {
        presenter.init(uiModel)
    }

    override fun renderSection(position: Int, section: FlightSectionUiModel, alpha: Float) {
        // Each section gets a freshly inflated layout, which is filled before it is inserted at
        // the child index the caller supplies.
        inflateView(R.layout.open_ticket_flight_data).also {
            fillSection(it, section, alpha)
            addView(it, position)
        }
    }

    override fun renderSectionSeparator(position: Int, alpha: Float) {
        // A separator carries no data, only the same alpha its neighbouring sections use.
        inflateView(R.layout.open_ticket_card_segment_separator).also {
            it.alpha = alpha
            addView(it, position)
        }
    }

    override fun showValidityText(validity: String) {
        findViewById<TextView>(R.id.deadline_label)?.text = validity
    }

    override fun showTermsAndConditions(text: String) {
        val termsAndConditions: TextView? = findViewById(R.id.termsAndConditionsLink)
        termsAndConditions?.let {
            // Html.fromHtml turns the markup into styled text, and copying it into a
            // SpannableString lets an underline be added across its whole range, from 0 to
            // terms.length, on top of any parsed styles.
            val terms = SpannableString(Html.fromHtml(text))
            terms.setSpan(UnderlineSpan(), 0, terms.length, 0)
            termsAndConditions.text = terms
            termsAndConditions.setOnClickListener(DebouncingOnClickListener {
                presenter.onClickTermsAndConditions()
            })
        }
    }

    override fun showTermsAndConditionsDialog(title: String, message: String, action: String) {
        // The alert is shown by the same injected helper that supplies carrier logos in
        // fillSection.
        openTicketViewInterface.showAlert(title, message, action, context)
    }

    override fun showAcceptanceAction(name: String) {
        findViewById<TextView>(R.id.btAcceptance)?.let {
            it.text = name
            setOnClickListener(
                DebouncingOnClickListener {
                    presenter.onClickConsent()
                }
            )
        }
    }

    override fun showRedemptionAction(name: String, redemptionWebViewUrl: String) {
        findViewById<TextView>(R.id.redemptionAction)?.let {
            it.text = name
            setOnClickListener(
                DebouncingOnClickListener {
                    presenter.onRedemptionActionClicked(redemptionWebViewUrl)
                }
            )
        }
        findViewById<View>(R.id.redemptionLayout).visibility = View.GONE
    }

    override fun showRedemptionStatus(message: String) {
        // The status icon is the redemption drawable tinted with the neutral_0 color.
        findViewById<ImageView>(R.id.redemptionStatusIcon)?.let {
            it.setImageDrawable(
                DrawableUtils.getTintedDrawable(
                    context,
                    R.drawable.ic_new_redemption,
                    R.color.neutral_0
                )
            )
        }
        // Showing a status swaps the footer to status mode, so the redemption layout becomes
        // visible and the redemption action text is hidden.
        findViewById<TextView>(R.id.redemptionStatus)?.text = message
        findViewById<View>(R.id.redemptionLayout)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.redemptionAction)?.visibility = View.GONE
    }

    override fun showRefundStatusAction(message: String, url: String) {
        findViewById<TextView>(R.id.refundStatus)?.let {
            it.text = message
            setOnClickListener(
                DebouncingOnClickListener {
                    presenter.renderRefundStatusWebView(url)
                }
            )
        }
    }

    override fun dispatchApproval(approved: Boolean) {
        // Forwards the presenter's verdict to the host.
        acceptationCallback?.invoke(approved)
    }

    override fun addAcceptedHeader(instructions: String, phoneNumber: String, info: TrackingInfo) {
        // The root of the header layout must be a TextView, because it is cast directly, and its
        // text is the instructions with the phone number highlighted.
        inflateView(R.layout.open_ticket_accepted_header).apply {
            (this as TextView).text = highlightPhoneNumberIn(instructions, phoneNumber)
            // With an empty phone number no click listener is attached, so tapping the header
            // dials nothing.
            if (phoneNumber.isNotEmpty()) {
                setOnClickListener(
                    DebouncingOnClickListener {
                        // The tap is reported with its tracking info before the call is started
                        // with this header's context.
                        presenter.onPhoneNumberPressed(info)
                        getIncidentsInjector().providePhoneCallProvider().makeCall(phoneNumber, this.context)
                    }
                )
            }
            // Index 0 places the header above every section and separator already in the card.
            addView(this, firstPosition)
        }
        findViewById<View>(R.id.redemptionLayout).visibility = View.GONE
    }

    override fun hideFooter() {
        findViewById<View>(R.id.redemptionLayout)?.visibility = View.GONE
        findViewById<TextView>(R.id.redemptionAction)?.visibility = View.GONE
    }

    /**
     * The number must occur in the text. For example, with text "Call 555 123 now" and phone
     * number "555 123", phoneIndex is 5 and lastIndex is 12, so characters 5 through 11 get the
     * colorPrimary color and bold.
     */
    private fun highlightPhoneNumberIn(text: String, phoneNumber: String) = SpannableStringBuilder(text).apply {
        val phoneIndex = text.indexOf(phoneNumber)
        val lastIndex = phoneIndex + phoneNumber.length
        setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    context.resources.getAttributeId(
                        R.attr.colorPrimary,
                        context
                    )
                )
            ),
            phoneIndex,
            lastIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The bold style covers the same range as the color, and the exclusive flags keep text
        // inserted at either edge from taking on these styles.
        setSpan(
            StyleSpan(Typeface.BOLD),
            phoneIndex,
            lastIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun fillSection(openTicket: View, model: FlightSectionUiModel, alpha: Float) {
        // Alpha is applied to the whole section, so every field inside it fades together.
        openTicket.alpha = alpha
        openTicket.findViewById<TextView>(R.id.tvNextFlightTitle).text = model.title
        openTicket.findViewById<TextView>(R.id.tvDepartureCity).text = model.departureCode
        openTicket.findViewById<TextView>(R.id.tvDepartureDate).text = model.departureDate
        openTicket.findViewById<TextView>(R.id.tvDepartureTime).text = model.departureTime
        openTicket.findViewById<TextView>(R.id.tvArrivalCity).text = model.arrivalCode
        openTicket.findViewById<TextView>(R.id.tvArrivalTime).text = model.arrivalDate

        val tvDeviationDays = openTicket.findViewById<TextView>(R.id.tvDeviationDays)
        tvDeviationDays.text = model.deviationDays
        // The deviation label takes space only when the model has text for it, so an empty string
        // removes it from the layout.
        tvDeviationDays.visibility = if (model.deviationDays.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The logo source is looked up from the carrier code and then loaded rounded into the
        // airline icon, with bg_icon_rounded and a value from the
        // mytrips_airline_radius_round_icon integer resource.
        val carrierLogo = openTicketViewInterface.getCarrierLogo(model.carrierCode)
        val ivFlightCompany = openTicket.findViewById<ImageView>(R.id.ivFlightCompany)
        imageLoader.loadRoundedTransformation(
            ivFlightCompany,
            carrierLogo,
            R.drawable.bg_icon_rounded,
            ivFlightCompany.resources.getInteger(R.integer.mytrips_airline_radius_round_icon)
        )
    }

    companion object {
        /**
         * Child index used by addAcceptedHeader to insert the header at the top of the card.
         */
        private const val firstPosition = 0
    }
}

/*
 * Shows a customer-support contact card and acts as the view side of ContactUsPresenter. Each
 * constructor inflates the layout named by layoutId, binds five child views and sends the two
 * phone taps to the presenter. Outside the layout preview, it then gets the call provider and
 * presenter from the application's dependency injector and starts the presenter. populateView, the
 * two hide methods and callCustomerSupport are the View callbacks that fill the texts, remove the
 * abroad rows and dial a number.
 */
package com.caltarix.app.android.lib.ui.widgets.contactus

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.R
import com.caltarix.ui.extensions.getAttributeId
import com.caltarix.ui.utils.PhoneCallProvider

open class ContactUsWidget : ConstraintLayout, ContactUsPresenter.View {

    /**
     * Bound once in each constructor with findViewById, so every layout that layoutId names must
     * hold all five of these ids.
     */
    private lateinit var customerSupportTitle: TextView
    private lateinit var customerSupportSchedule: TextView
    private lateinit var customerSupportPhoneButton: Button
    private lateinit var customerSupportPhoneAbroad: TextView
    private lateinit var customerSupportPhoneAbroadFees: TextView
    /**
     * Assigned only outside edit mode, together with presenter; the preview leaves both unset.
     */
    private lateinit var phoneCallProvider: PhoneCallProvider
    private lateinit var presenter: ContactUsPresenter

    /**
     * Used when the widget is built from code. The two- and three-argument constructors below
     * repeat these steps, so any change here must be copied to both.
     */
    constructor(context: Context) : super(context) {
        context ?: return
        View.inflate(context, layoutId, this)
        customerSupportTitle = findViewById(R.id.customerSupportTitle)
        customerSupportSchedule = findViewById(R.id.customerSupportSchedule)
        customerSupportPhoneButton = findViewById(R.id.customerSupportPhoneButton)
        customerSupportPhoneAbroad = findViewById(R.id.customerSupportPhoneAbroad)
        customerSupportPhoneAbroadFees = findViewById(R.id.customerSupportPhoneAbroadFees)
        // The listeners read presenter only when tapped, so they can be set before presenter is
        // assigned below.
        customerSupportPhoneButton.setOnClickListener { presenter.onPhoneClick() }
        customerSupportPhoneAbroad.setOnClickListener { presenter.onAbroadPhoneClick() }
        // The layout preview has no Activity or CaltarixApp, so dependency lookup and presenter
        // start-up are skipped there.
        if (isInEditMode.not()) {
            // Requires an Activity context whose application is CaltarixApp; any other context fails
            // with ClassCastException.
            with(context as Activity) {
                phoneCallProvider = (application as CaltarixApp).dependencyInjector.providePhoneCallProvider()
                presenter = (application as CaltarixApp).dependencyInjector.provideContactUsPresenter(this@ContactUsWidget)
            }
            // Runs after the views and phoneCallProvider are assigned, so any View callback the
            // presenter makes while starting finds them ready.
            presenter.initialize()
        }
    }

    /**
     * Used by layout inflation from XML, with the tag's attributes.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        context ?: return
        View.inflate(context, layoutId, this)
        customerSupportTitle = findViewById(R.id.customerSupportTitle)
        customerSupportSchedule = findViewById(R.id.customerSupportSchedule)
        customerSupportPhoneButton = findViewById(R.id.customerSupportPhoneButton)
        customerSupportPhoneAbroad = findViewById(R.id.customerSupportPhoneAbroad)
        customerSupportPhoneAbroadFees = findViewById(R.id.customerSupportPhoneAbroadFees)
        customerSupportPhoneButton.setOnClickListener { presenter.onPhoneClick() }
        customerSupportPhoneAbroad.setOnClickListener { presenter.onAbroadPhoneClick() }
        if (isInEditMode.not()) {
            with(context as Activity) {
                phoneCallProvider = (application as CaltarixApp).dependencyInjector.providePhoneCallProvider()
                presenter = (application as CaltarixApp).dependencyInjector.provideContactUsPresenter(this@ContactUsWidget)
            }
            presenter.initialize()
        }
    }

    /**
     * Also takes a default style attribute, which is passed on to ConstraintLayout.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        context ?: return
        View.inflate(context, layoutId, this)
        customerSupportTitle = findViewById(R.id.customerSupportTitle)
        customerSupportSchedule = findViewById(R.id.customerSupportSchedule)
        customerSupportPhoneButton = findViewById(R.id.customerSupportPhoneButton)
        customerSupportPhoneAbroad = findViewById(R.id.customerSupportPhoneAbroad)
        customerSupportPhoneAbroadFees = findViewById(R.id.customerSupportPhoneAbroadFees)
        customerSupportPhoneButton.setOnClickListener { presenter.onPhoneClick() }
        customerSupportPhoneAbroad.setOnClickListener { presenter.onAbroadPhoneClick() }
        if (isInEditMode.not()) {
            with(context as Activity) {
                phoneCallProvider = (application as CaltarixApp).dependencyInjector.providePhoneCallProvider()
                presenter = (application as CaltarixApp).dependencyInjector.provideContactUsPresenter(this@ContactUsWidget)
            }

            presenter.initialize()
        }
    }

    override fun populateView(contactUsWidgetUiModel: ContactUsWidgetUiModel) {
        customerSupportTitle.text = contactUsWidgetUiModel.title
        // The schedule is parsed as HTML, so its tags become text styling.
        customerSupportSchedule.text = Html.fromHtml(contactUsWidgetUiModel.schedule)
        customerSupportPhoneButton.text = contactUsWidgetUiModel.phoneNumber
        // phoneAbroadText is a format pattern that gets the number as its argument: "Call %s from
        // abroad" with "+34 900" gives "Call +34 900 from abroad". A null number is formatted as
        // "null" by %s.
        customerSupportPhoneAbroad.text = linkifyPhoneAbroad(
            String.format(contactUsWidgetUiModel.phoneAbroadText, contactUsWidgetUiModel.phoneAbroadNumber),
            contactUsWidgetUiModel.phoneAbroadNumber
        )
        customerSupportPhoneAbroadFees.text = contactUsWidgetUiModel.phoneAbroadFees
    }

    /**
     * Marks the first occurrence of phoneAbroadNumber bold, underlined and in the colorPrimary
     * color. A null number leaves the text plain. In "Call +34 900 from abroad", start is 5 and
     * end is 5 + 7 = 12. The number must occur in the text, otherwise start is -1 and setSpan gets
     * an invalid range.
     */
    private fun linkifyPhoneAbroad(text: String, phoneAbroadNumber: String?): Spannable {
        return SpannableString(text).apply {
            phoneAbroadNumber?.let { number ->
                val start = text.indexOf(number)
                val end = number.length + start
                listOf(
                    StyleSpan(Typeface.BOLD),
                    ForegroundColorSpan(ContextCompat.getColor(context, context.resources.getAttributeId(R.attr.colorPrimary, context))),
                    UnderlineSpan()
                ).forEach { span ->
                    setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    override fun hidePhoneAbroad() {
        // GONE also frees the row's space in the layout.
        customerSupportPhoneAbroad.visibility = View.GONE
    }

    override fun hidePhoneAbroadFees() {
        customerSupportPhoneAbroadFees.visibility = View.GONE
    }

    /**
     * Dials through the injected provider with this widget's context. This works only outside edit
     * mode, where phoneCallProvider is set.
     */
    override fun callCustomerSupport(phoneNumber: String) {
        phoneCallProvider.makeCall(phoneNumber, context)
    }

    /**
     * Read inside the base constructor, before any subclass fields are initialized. An override
     * must therefore return a fixed layout and not depend on subclass state.
     */
    @get:LayoutRes
    open val layoutId: Int
        get() = R.layout.widget_contact_us
}

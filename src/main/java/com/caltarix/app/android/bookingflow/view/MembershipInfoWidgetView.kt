/*
 * Shows membership details on a BaseCustomWidget, with its presenter taken from the dependency
 * injector. initComponent looks up the child views of membership_info_widget. populateWidget then
 * fills their text from a MembershipInfoWidgetUiModel and sets which parts are visible. When the
 * model allows it, a phone number is shown and tapping it places a call through the injected
 * phone-call provider.
 */
package com.caltarix.app.android.bookingflow.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.caltarix.app.android.view.BaseCustomWidget
import com.caltarix.presentation.bookingflow.confirmation.MembershipInfoWidgetPresenter
import com.caltarix.presentation.bookingflow.confirmation.model.MembershipInfoWidgetUiModel
import com.travellink.R

class MembershipInfoWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseCustomWidget<MembershipInfoWidgetPresenter>(context, attrs), MembershipInfoWidgetPresenter.View {

    /**
     * These fields are assigned only in initComponent; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var textViewPrimeTitle: TextView
    private lateinit var textViewDiscountApplied: TextView
    private lateinit var textViewGoToEmail: TextView
    private lateinit var textViewUsePrime: TextView
    private lateinit var textViewPhoneReminder: TextView
    private lateinit var textViewPhoneNumber: TextView
    private lateinit var textViewActivateAccount: TextView
    private lateinit var layoutActivateAccount: RelativeLayout

    override fun setPresenter(): MembershipInfoWidgetPresenter {
        return dependencyInjector.provideMembershipInfoWidgetPresenter(this)
    }

    override fun initComponent() {
        textViewPrimeTitle = findViewById(R.id.textViewPrimeTitle)
        textViewDiscountApplied = findViewById(R.id.textViewDiscountApplied)
        textViewGoToEmail = findViewById(R.id.textViewGoToEmail)
        textViewUsePrime = findViewById(R.id.textViewUsePrime)
        textViewPhoneReminder = findViewById(R.id.textViewPhoneReminder)
        textViewPhoneNumber = findViewById(R.id.textViewPhoneNumber)
        textViewActivateAccount = findViewById(R.id.textViewActivateAccount)
        layoutActivateAccount = findViewById(R.id.layoutActivateAccount)

    }

    /**
     * Every text is set before the visibility rules run, including text on views that are then
     * hidden.
     */
    override fun populateWidget(model: MembershipInfoWidgetUiModel) {
        textViewPrimeTitle.text = model.title
        textViewDiscountApplied.text = model.discountAppliedText
        textViewGoToEmail.text = model.goToEmailText
        textViewUsePrime.text = model.primeUserText
        textViewPhoneReminder.text = model.phoneReminderText
        textViewPhoneNumber.text = model.phoneNumber
        textViewActivateAccount.text = model.activationReminderText
        initActivateAccountLayout(model)
        initTelephoneNumber(model)
    }

    override fun getComponentLayout(): Int {
        return R.layout.membership_info_widget
    }

    /**
     * Left empty, so this widget loads no CMS text.
     */
    override fun initOneCMSText() {}

    override fun hideWidget() {
        visibility = View.GONE
    }

    private fun initActivateAccountLayout(model: MembershipInfoWidgetUiModel) {
        // The model's activationReminderVisibility() decides between VISIBLE and GONE; GONE also
        // frees the layout space.
        if (model.activationReminderVisibility())  layoutActivateAccount.visibility = View.VISIBLE else layoutActivateAccount.visibility = View.GONE
    }

    /**
     * The phone number, the phone reminder and the use-prime text are shown or hidden as one
     * group.
     */
    private fun initTelephoneNumber(model: MembershipInfoWidgetUiModel) {
        if (model.telephoneNumberVisibility()) {
            textViewPhoneNumber.visibility = View.VISIBLE
            textViewPhoneReminder.visibility = View.VISIBLE
            textViewUsePrime.visibility = View.VISIBLE
        } else {
            textViewPhoneNumber.visibility = View.GONE
            textViewPhoneReminder.visibility = View.GONE
            textViewUsePrime.visibility = View.GONE
            // The cast requires textViewGoToEmail to sit in a LinearLayout; any other parent
            // throws ClassCastException. With the phone group gone, only its bottom margin
            // changes, to common_size_two.
            val layoutParams = textViewGoToEmail.layoutParams as LinearLayout.LayoutParams
            // getDimension returns a float in pixels, and toInt drops the fraction.
            val size = resources.getDimension(R.dimen.common_size_two).toInt()
            layoutParams.setMargins(
                layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, size
            )
        }
        // The listener is attached even when the number is hidden, but a GONE view gets no clicks.
        setTelephoneListener(model.phoneNumber)
    }

    /**
     * Suppresses lint's missing-permission warning for the call placed below.
     */
    @SuppressLint("MissingPermission")
    private fun setTelephoneListener(phoneNumber: String) {
        textViewPhoneNumber.setOnClickListener {
            // Dials the number captured when the model was populated; populating again replaces
            // this listener.
            dependencyInjector.providePhoneCallProvider().makeCall(
                phoneNumber, context
            )
        }
    }

}

/*
 * Shows a Prime membership registration form, sends the user's actions to a presenter and shows
 * loading and error dialogs. newInstance packs a booking id, the travellers and a contact email
 * into the arguments, and onActivityCreated reads them back and passes them to initPresenter. The
 * presenter then calls populateMembershipForm with a UI model, which fills the views, builds the
 * dialogs and the loading runnable, and wires the click and spinner listeners. loadingDialog,
 * dialogHelper and runnableLoadingDialog are lateinit and are set only in initDialogs, so the
 * dialog callbacks need populateMembershipForm to have run first.
 */
package com.caltarix.app.android.prime.passengers

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.caltarix.app.android.bookingflow.view.dialog.BookingOutdatedDialog
import com.caltarix.app.android.extensions.dependencyInjector
import com.caltarix.app.android.prime.purchase.PrimeRegistrationActivity
import com.caltarix.app.android.view.adapters.BaseAdaptersFactory
import com.caltarix.app.android.view.custom.SpinnerWithTitle
import com.caltarix.app.android.view.helpers.DialogHelper
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.presentation.prime.model.MembershipPurchaseTraveller
import com.caltarix.prime.registration.presentation.PrimeRegistrationPresenter
import com.caltarix.prime.registration.presentation.model.PrimeRegistrationUiModel
import com.caltarix.ui.dialog.BlackDialog
import com.caltarix.ui.extensions.fromHTML
import com.travellink.R

class PrimeRegistrationFragment : Fragment(), PrimeRegistrationPresenter.View {

    /**
     * Assigned only in initDialogs; reading it before populateMembershipForm has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: BlackDialog
    private lateinit var dialogHelper: DialogHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_prime_registration, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Reading presenter here creates it through the lazy delegate while the activity is
        // attached, and the result is then cached for every later callback.
        arguments?.let { bundle ->
            presenter?.apply {
                val bookingId = bundle.getLong(BOOKING)
                // newInstance stores an ArrayList under this key, and it is read back here as a
                // List.
                val userTravellerList = bundle.getSerializable(TRAVELLERS) as List<MembershipPurchaseTraveller>
                // When no email was stored, the contact email falls back to an empty string.
                val contactEmail = bundle.getString(EMAIL, "")
                initPresenter(bookingId, userTravellerList, contactEmail)
            }
        }

        configureToolbar()

    }

    companion object {
        private const val BOOKING = "booking"
        private const val TRAVELLERS = "travellers"
        private const val EMAIL = "email"

        /**
         * The list is typed as ArrayList because putSerializable needs a Serializable value, and
         * ArrayList implements it.
         */
        fun newInstance(bookingId: Long, userTravellerList: ArrayList<MembershipPurchaseTraveller>, contactEmail: String): Fragment = PrimeRegistrationFragment().apply {
            arguments = Bundle().apply {
                putLong(BOOKING, bookingId)
                putSerializable(TRAVELLERS, userTravellerList)
                putString(EMAIL, contactEmail)
            }
        }
    }

    /**
     * The loading dialog is dismissed first so that the password field and its error are not
     * covered.
     */
    override fun showPasswordError(errorMessage: String?) {
        activity?.also {
            loadingDialog.dismiss()
            textInputLayoutPassword?.isErrorEnabled = true
            textInputLayoutPassword?.error = errorMessage
        }
    }

    override fun hidePasswordError() {
        textInputLayoutPassword?.error = null
        textInputLayoutPassword?.isErrorEnabled = false
    }

    /**
     * runOnUiThread runs the runnable at once on the main thread, or posts it there from any other
     * thread. The runnable comes from initDialogs.
     */
    override fun showLoadingDialog() {
        activity?.also {
            it.runOnUiThread(runnableLoadingDialog)
        }
    }

    override fun hideLoadingDialog() {
        activity?.also {
            loadingDialog.dismiss()
        }
    }

    /**
     * Builds the whole screen from the model. Calling it again replaces the dialogs, the loading
     * runnable and the listeners with new ones bound to the newer model.
     */
    override fun populateMembershipForm(primeRegistrationUiModel: PrimeRegistrationUiModel) {
        if (primeRegistrationUiModel.isPrimePriceSelected) {
            setTitleSpannable(textViewTitle, primeRegistrationUiModel.title, primeRegistrationUiModel.primePerks)
        } else {
            textViewTitle?.text = primeRegistrationUiModel.title
        }

        benefitsButton?.apply {
            this.text = primeRegistrationUiModel.benefitsButton
            // The model's value is assigned straight to visibility, so it must hold a View
            // visibility constant.
            this.visibility = primeRegistrationUiModel.showBenefitsButton
            this.setOnClickListener { presenter?.onBenefitsButtonClick() }
        }
        textInputLayoutPassword?.hint = primeRegistrationUiModel.passwordHint
        buttonAddSubscription?.text = primeRegistrationUiModel.addSubscriptionText
        textViewEmail?.text = primeRegistrationUiModel.email
        textViewDisclaimer?.fromHTML(primeRegistrationUiModel.disclaimerText)

        spinnerPassenger?.apply {
            this.text = primeRegistrationUiModel.passengersTitle
            // The spinner rows follow the order of travellerNames, and that position is what
            // setSelectedTravellerIndex later receives.
            val adapterSpinner = BaseAdaptersFactory.createStringAdapter(context, primeRegistrationUiModel.travellerNames)
            adapter = adapterSpinner
        }
        textViewLegal?.apply {
            // When legalText is null, the view keeps whatever text it already has, but it still
            // gets the terms click listener.
            primeRegistrationUiModel.legalText?.also {
                this.fromHTML(it)
            }
            setOnClickListener {
                presenter?.onTermsAndConditionsClicked()
            }
        }
        textViewLegalDisclaimer?.text = primeRegistrationUiModel.legalDisclaimer
        textInputLayoutPassword?.apply {
            visibility = primeRegistrationUiModel.passwordVisibility
            error = null
            isErrorEnabled = false
        }

        // Dialogs are built before the listeners are set, so a subscribe click that leads to
        // showLoadingDialog finds runnableLoadingDialog already assigned.
        initDialogs(primeRegistrationUiModel)
        setListeners()
    }

    private fun initDialogs(primeRegistrationUiModel: PrimeRegistrationUiModel) {
        loadingDialog = BlackDialog(activity, true)
        dialogHelper = DialogHelper(activity)

        // The runnable captures this model, so the loading text always comes from the latest
        // populateMembershipForm call.
        runnableLoadingDialog = Runnable {
            activity?.also {
                loadingDialog.show(primeRegistrationUiModel.loadingText)
            }
        }
    }

    private fun setListeners() {
        buttonAddSubscription?.setOnClickListener { presenter?.onSubscribeClick() }
        spinnerPassenger?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View,
                position: Int,
                rowId: Long
            ) {
                presenter?.setSelectedTravellerIndex(position)
            }

            // With nothing selected, selectedItemPosition is AdapterView's invalid position (-1),
            // and that value is passed to the presenter.
            override fun onNothingSelected(adapterView: AdapterView<*>) {
                presenter?.setSelectedTravellerIndex(adapterView.selectedItemPosition)
            }
        }
    }

    /**
     * Unlike the other error callbacks, this one has no activity check. It touches
     * loadingDialog and dialogHelper directly, so it needs initDialogs to have run.
     */
    override fun showError(error: String) {
        loadingDialog.dismiss()
        dialogHelper.showErrorDialog(error)
    }

    /**
     * The dialog is created with the attached activity as its context, so nothing is shown once
     * the fragment is detached.
     */
    override fun showOutdatedBookingId() {
        activity?.also {
            loadingDialog.dismiss()
            BookingOutdatedDialog(it).show()
        }
    }

    override fun getPassword(): String {
        return inputPassword?.text.toString()
    }

    /**
     * Swaps the toolbar's up arrow for a close icon. The cast expects the host activity to be an
     * AppCompatActivity.
     */
    private fun configureToolbar() {
        activity?.also {
            ResourcesCompat.getDrawable(resources, com.caltarix.ui.R.drawable.ic_close_black_24dp, null)?.also { drawable ->
                (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(drawable)
            }
        }
    }

    /**
     * Colours the first occurrence of spanText in green. For fullText "Join Prime now" and
     * spanText "Prime", index is 5 and the span covers characters 5 to 10.
     */
    private fun setTitleSpannable(textView: TextView?, fullText: String, spanText: String) {
        textView?.apply {
            val index = fullText.indexOf(spanText)
            if (index > -1) {
                activity?.also {
                    val titleText = SpannableString(fullText)
                    val greenColor = ContextCompat.getColor(it, R.color.green_base)
                    // The end index is exclusive, and the flags value 0 is passed as is.
                    titleText.setSpan(ForegroundColorSpan(greenColor), index, index + spanText.length, 0)
                    this.setText(SpannableStringBuilder(titleText), TextView.BufferType.SPANNABLE)
                }
            }
        }
    }

    /**
     * Closing is delegated to the host, so this fragment has to live inside a
     * PrimeRegistrationActivity.
     */
    override fun closeScreenWithSubscriptionAdded(shoppingCart: ShoppingCart) {
        (activity as PrimeRegistrationActivity).closeScreenWithSubscriptionAdded(shoppingCart)
    }

    /**
     * Each view lookup runs once, on first use, and its result is cached. A lookup made while view
     * is null caches null, and later calls on it then do nothing.
     */
    private val textInputLayoutPassword by lazy {
        view?.findViewById<TextInputLayout>(R.id.textInputLayoutPassword)
    }

    private val textViewTitle by lazy {
        view?.findViewById<TextView>(R.id.textViewPrimeTitle)
    }

    private val benefitsButton by lazy {
        view?.findViewById<TextView>(R.id.benefitsButton)
    }

    private val textViewEmail by lazy {
        view?.findViewById<TextView>(R.id.textViewEmail)
    }

    private val textViewLegal by lazy {
        view?.findViewById<TextView>(R.id.textViewLegalConditions)
    }

    private val textViewLegalDisclaimer by lazy {
        view?.findViewById<TextView>(R.id.textViewLegalDisclaimer)
    }

    private val inputPassword by lazy {
        view?.findViewById<TextView>(R.id.inputPassword)
    }

    private val spinnerPassenger by lazy {
        view?.findViewById<SpinnerWithTitle>(R.id.spinnerPassenger)
    }

    private val buttonAddSubscription by lazy {
        view?.findViewById<Button>(R.id.buttonAddSubscription)
    }

    private val layoutEmailInfo by lazy {
        view?.findViewById<LinearLayout>(R.id.layoutEmailInfo)
    }
    private val textViewDisclaimer by lazy {
        view?.findViewById<TextView>(R.id.textViewDisclaimer)
    }

    /**
     * The presenter comes from the activity's injector with this fragment as its View. If activity
     * is null on first access, null is cached and every presenter call is skipped.
     */
    private val presenter by lazy {
        activity?.dependencyInjector?.primeInjector?.provideMembershipPurchaseFormPresenter(
            fragment = this,
            activity = requireActivity()
        )
    }

    /**
     * Set in initDialogs; showLoadingDialog needs it and throws if it is called before
     * populateMembershipForm.
     */
    private lateinit var runnableLoadingDialog: Runnable
}

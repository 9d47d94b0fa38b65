/*
 * Custom Android view that collects the booking buyer's contact details (identification, birth
 * date, address, phone, e-mail and a GDPR storage switch) and serves as the View side of
 * ContactDetailPresenter. The constructor stores its inputs, resolves the current market, then
 * builds the location controller, the text-watcher clients and the date helper, and finally wires
 * the listeners. The presenter pushes values in through the show and hide callbacks, and the
 * property getters read the typed text back out. getBuyerRequest assembles those values into a
 * BuyerRequest. One button toggles between the editable containers and compact summary rows, using
 * collapse and expand animations.
 */
package com.caltarix.app.android.bookingflow.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputLayout
import com.caltarix.app.android.bookingflow.passengers.adapter.AddressAdapter
import com.caltarix.app.android.bookingflow.view.dialog.BookingOutdatedDialog
import com.caltarix.app.android.bookingflow.view.textwatchers.BuyerBaseTextWatchersClient
import com.caltarix.app.android.bookingflow.view.textwatchers.IdentificationBaseTextWatcherClient
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.injection.AndroidDependencyInjector
import com.caltarix.app.android.lib.databinding.BuyerPassengerViewBinding
import com.caltarix.app.android.lib.utils.CaltarixDateUtils
import com.caltarix.app.android.lib.utils.exceptions.PassengerCountryException
import com.caltarix.app.android.view.BaseCustomWidget
import com.caltarix.app.android.view.adapters.BaseAdaptersFactory
import com.caltarix.app.android.view.custom.datepicker.DatePickerDialog
import com.caltarix.app.android.view.dialogs.DatePickerDialogView
import com.caltarix.app.android.view.interfaces.ListenerContactWidget
import com.caltarix.app.android.view.snackbars.CustomSnackbar
import com.caltarix.bookingflow.entity.shoppingcart.request.BuyerRequest
import com.caltarix.data.location.LocationControllerInterface
import com.caltarix.domain.data.entity.booking.Country
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.bookingflow.TravellerType
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.BuyerIdentificationType
import com.caltarix.domain.entities.user.UserTraveller
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.presentation.bookingflow.passenger.ContactDetailPresenter
import com.caltarix.presentation.bookingflow.passenger.model.AddressSuggestionUiModel
import com.caltarix.presentation.bookingflow.passenger.model.PlaceUiModel
import com.caltarix.ui.animation.CollapseAndExpandAnimationUtil
import com.caltarix.ui.extensions.DrawableUtils
import com.caltarix.ui.extensions.fromHTML
import com.caltarix.ui.utils.ViewUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

@SuppressLint("ViewConstructor")
class ContactDetailsWidgetView : BaseCustomWidget<ContactDetailPresenter>, ContactDetailPresenter.View {

    /**
     * lateinit and used throughout the constructor body, so the binding must already be inflated
     * before the init steps run; getComponentLayout is the only place that assigns it.
     */
    private lateinit var binding: BuyerPassengerViewBinding
    private var isUserLogedIn: Boolean? = null
    private var persuasionMessage: String? = null
    /**
     * editCollapse and closeCollapse hold the two localized button labels; the collapse button
     * decides which way to toggle by comparing its current text against editCollapse.
     */
    private var editCollapse: String? = null
    private var closeCollapse: String? = null
    private var shoppingCart: ShoppingCart? = null
    /**
     * Set together with countryPhoneCode in showPhoneCode and returned by the phoneCode getter,
     * which feeds the phone prefix into getBuyerRequest.
     */
    private var phoneNumberCode: String? = null
    private var loadingDialogText: String? = null
    private var checkAccountLoadingMessage: String? = null
    private var languageIsoCode: String? = null
    private var showPersuasive: Boolean? = null
    /**
     * Walked by updatePassengerWidgetTextInputLayoutError so that collapsing the contact section
     * also refreshes errors on the passenger forms.
     */
    private var passengerWidgetsList: List<PassengerWidgetView> = ArrayList()
    override var locationController: LocationControllerInterface? = null
        private set
    private var listenerContactWidget: ListenerContactWidget? = null
    private var buyerBaseTextWatchersClient: BuyerBaseTextWatchersClient? = null
    private var identificationBaseTextWatcherClient: IdentificationBaseTextWatcherClient? = null
    private var market: Market? = null
    private lateinit var addressAdapter: AddressAdapter
    /**
     * Written only by showContactCountryCode; the countryCode getter derives from it, not from the
     * text shown in tilCountryCode.
     */
    override var countryResident: Country? = null
        private set
    private var countryPhoneCode: Country? = null
    private var expirationDatePickerDialogCustom: DatePickerDialog? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * Stays null until setBirthDateCalendarMaxAndMin builds it, and the birth-date click handler
     * does nothing until then.
     */
    private var dialogBirthDateFragment: DialogFragment? = null
    private var dateHelper: DateHelperInterface? = null
    private var passengerScrollView: ScrollView? = null

    /**
     * Passed to the buyer text-watcher client as the mail focus callback. It subscribes the typed
     * address only when focus has left the field and the validity flag is exactly true, so a null
     * or false flag does nothing.
     */
    private val onMailFocusChanged: (Boolean, Boolean?) -> Unit = { hasFocus, isMailValid ->
        if (!hasFocus &&
            isMailValid == true
        ) {
            presenter.subscribeToFDO(binding.tilMail.editText?.text.toString())
        }
    }

    constructor(
        context: Context,
        languageIsoCode: String,
        shoppingCart: ShoppingCart,
        showPersuasive: Boolean,
        isUserLoggedIn: Boolean,
        passengerWidgetsList: List<PassengerWidgetView>,
        listenerContactWidget: ListenerContactWidget,
        fragmentManager: FragmentManager
    ) : super(context) {

        // Read first because setBirthDate later force-unwraps market to get the locale for the
        // birth-date format.
        market = context.getDependencyInjector().provideConfigurationInjector().provideConfiguration().currentMarket

        // Order matters here: the buyer client must exist before the identification client, which
        // receives it as a constructor argument and would get null otherwise. Listeners come last
        // because the address step asks the presenter whether to autocomplete, and
        // setAutocompleteAddress, the View callback for that, relies on the buyer client already
        // being built.
        addData(languageIsoCode, shoppingCart, showPersuasive, isUserLoggedIn, passengerWidgetsList, listenerContactWidget, fragmentManager)
        initLocationController()
        initBuyerTextInputLayoutClient()
        initIdentificationTextInputLayoutClient()
        initDateHelper()
        setListeners()
    }

    /**
     * The injector builds the presenter with this widget as its View, so the presenter's callbacks
     * land on the show and hide methods below.
     */
    override fun setPresenter(): ContactDetailPresenter = context.getDependencyInjector().provideContactDetailPresenter(this)

    fun initPresenter(languageIsoCode: String, shoppingCart: ShoppingCart, isUserLogedIn: Boolean, posibleBuyers: List<UserTraveller>) =
        presenter.initPresenter(languageIsoCode, shoppingCart, isUserLogedIn, posibleBuyers)

    /**
     * Resolves every localized label by key. The button starts with the close label, which marks
     * the editable fields as expanded, so the first click takes the hide path in
     * setButtonCollapseListener.
     */
    override fun initOneCMSText() {
        persuasionMessage = getLocalizablesInteractor.getString("persuasivemessaging_passengersinfo")
        editCollapse = getLocalizablesInteractor.getString("travellersviewcontroller_details_edit")
        closeCollapse = getLocalizablesInteractor.getString("travellersviewcontroller_details_close")
        loadingDialogText = getLocalizablesInteractor.getString("loadingviewcontroller_message_addingpersonalinfo")

        binding.tvContactPassengerItemTitle.text =
            getLocalizablesInteractor.getString("sso_passengers_contact_details")
        binding.tilIdentification.hint =
            getLocalizablesInteractor.getString("formfieldrow_placeholder_identification")
        binding.tilCpf.hint = getLocalizablesInteractor.getString("formfieldrow_placeholder_cpf")
        binding.tilDateOfBirth.hint =
            getLocalizablesInteractor.getString("formfieldrow_placeholder_birth_date")
        binding.tilAddress.hint =
            getLocalizablesInteractor.getString("formfieldrow_placeholder_address")
        binding.tilCityName.hint =
            getLocalizablesInteractor.getString("formfieldrow_placeholder_city_name")
        binding.tilStateName.hint =
            getLocalizablesInteractor.getString("formfieldrow_placeholder_state_name")
        binding.tilZipCode.hint =
            getLocalizablesInteractor.getString("formfieldrow_placeholder_postal_code")
        binding.tilCountryCode.hint =
            getLocalizablesInteractor.getString("selectviewcontroller_countryofresidence")
        binding.tilPhoneCode.hint = getLocalizablesInteractor.getString("formfieldrow_placeholder_phone_code")
        binding.tilPhoneNumber.hint =
            getLocalizablesInteractor.getString("formfieldrow_placeholder_phone_number")
        binding.tilAlternativePhoneNumber.hint =
            getLocalizablesInteractor.getString("formfieldrow_placeholder_mobile_phone_number")
        binding.tilMail.hint = getLocalizablesInteractor.getString("formfieldrow_placeholder_mail")

        binding.tvConfirmationEmail.fromHTML(getLocalizablesInteractor.getString("sso_register_confirmation_email"))
        binding.btnOpenOrCloseDetails.text = closeCollapse
        checkAccountLoadingMessage =
            getLocalizablesInteractor.getString("loadingviewcontroller_message_loading")
    }

    private fun initDateHelper() {
        // Taken from the injector singleton rather than through the context. The birth-date picker
        // callback uses it to turn the chosen year, month and day into a timestamp.
        dateHelper = AndroidDependencyInjector.getInstance().provideDateHelper()
    }

    /**
     * Spinner position i maps to identificationTypes[i] through its value() string. The spinner
     * listener maps the selected string back with BuyerIdentificationType.fromValue, so the two
     * conversions must stay in step. An empty list gives an empty spinner, which
     * setIdentificationTypePosition then leaves untouched.
     */
    override fun initIdentificationAdapter(identificationTypes: List<BuyerIdentificationType>) {
        val buyerIdentificationStringArray = ArrayList<String>()
        for (i in identificationTypes.indices) {
            buyerIdentificationStringArray.add(identificationTypes[i].value())
        }

        val adapter = BaseAdaptersFactory.createStringAdapter(context, buyerIdentificationStringArray)
        binding.spwtIdentificationType.adapter = adapter
    }

    /**
     * Applies the same neutral tint to all four summary-row icons (place, phone, e-mail,
     * identification).
     */
    override fun initComponent() {
        var backgroundImage = DrawableUtils.getTintedDrawableResource(
            com.caltarix.ui.R.drawable.ic_place_black,
            com.travellink.R.color.neutral_50,
            context
        )
        binding.ivCollapsePlace.setImageDrawable(backgroundImage)

        backgroundImage = DrawableUtils.getTintedDrawableResource(
            com.caltarix.ui.R.drawable.ic_phone_black,
            com.travellink.R.color.neutral_50,
            context
        )
        binding.ivCollapsePhone.setImageDrawable(backgroundImage)

        backgroundImage = DrawableUtils.getTintedDrawableResource(
            com.travellink.R.drawable.ic_email,
            com.travellink.R.color.neutral_50,
            context
        )
        binding.ivCollapseEmail.setImageDrawable(backgroundImage)

        backgroundImage = DrawableUtils.getTintedDrawableResource(
            com.caltarix.ui.R.drawable.ic_language_black,
            com.travellink.R.color.neutral_50,
            context
        )
        binding.ivCollapseIdentification.setImageDrawable(backgroundImage)
    }

    override fun initContactCustomKeyBoard(isBuyerMandatory: Boolean?) {
        // A null mandatory flag counts as not mandatory.
        buyerBaseTextWatchersClient?.initBuyerOnFocusChange(isBuyerMandatory ?: false, onMailFocusChanged)
    }

    private fun initLocationController() {
        // connect() is called right away; once a location is available, onLocationReady asks the
        // presenter to autocomplete the address fields.
        locationController = context.getDependencyInjector().provideLocationController()
        locationController?.connect()
    }

    private fun initIdentificationTextInputLayoutClient() {
        // Shares tilIdentification with the buyer client and gets that client passed in, so both
        // operate on the same field.
        identificationBaseTextWatcherClient =
            IdentificationBaseTextWatcherClient(
                context,
                binding.tilIdentification,
                buyerBaseTextWatchersClient
            )
    }

    private fun initBuyerTextInputLayoutClient() {
        // Receives the presenter and this view, so the base widget's presenter must already exist
        // when the constructor body reaches this call.
        buyerBaseTextWatchersClient = BuyerBaseTextWatchersClient(
            context,
            binding.tilIdentification,
            binding.tilCpf,
            binding.tilAddress,
            binding.tilCityName,
            binding.tilStateName,
            binding.tilZipCode,
            binding.tilPhoneNumber,
            binding.tilAlternativePhoneNumber,
            binding.tilMail,
            binding.tilCountryCode,
            binding.tilPhoneCode,
            presenter,
            this
        )
    }

    /**
     * Only copies arguments into fields; the nullable Boolean parameters accept the non-null
     * values the constructor passes.
     */
    private fun addData(
        languageIsoCode: String,
        shoppingCart: ShoppingCart,
        showPersuasive: Boolean?,
        isUserLoggedIn: Boolean?,
        passengerWidgetsList: List<PassengerWidgetView>,
        listenerContactWidget: ListenerContactWidget,
        fragmentManager: FragmentManager
    ) {
        this.fragmentManager = fragmentManager
        this.languageIsoCode = languageIsoCode
        this.shoppingCart = shoppingCart
        this.showPersuasive = showPersuasive
        isUserLogedIn = isUserLoggedIn
        this.passengerWidgetsList = passengerWidgetsList
        this.listenerContactWidget = listenerContactWidget
    }

    override fun switchOnStorePassengers() {
        // Turns on the same switch whose click listener reports to presenter.onSwitchChangeGDPR;
        // setting isChecked from code does not fire that click listener.
        binding.swGDPR.isChecked = true
    }

    override fun showExpirationCustomCalendar() {
        expirationDatePickerDialogCustom?.show()
    }

    /**
     * Like the other show-field callbacks, this writes only when the layout has an edit text and
     * is VISIBLE. A field hidden by the presenter therefore keeps whatever text it already had.
     */
    override fun showContactAlternativePhoneNumber(alternativePhoneNumber: String?) {
        if (binding.tilAlternativePhoneNumber.editText != null &&
            binding.tilAlternativePhoneNumber.visibility == View.VISIBLE
        ) {
            showTextInTextInputLayout(binding.tilAlternativePhoneNumber, alternativePhoneNumber)
        }
    }

    override fun showContactDateOfBirth(dateOfBirth: String?) {
        if (binding.tilDateOfBirth.editText != null && binding.tilDateOfBirth.visibility == View.VISIBLE) {
            showTextInTextInputLayout(binding.tilDateOfBirth, dateOfBirth)
        }
    }

    override fun showContactIdentification(identification: String?) {
        if (binding.tilIdentification.editText != null && binding.tilIdentification.visibility == View.VISIBLE) {
            showTextInTextInputLayout(binding.tilIdentification, identification)
        }
    }

    override fun showCPFfield(cpf: String?) {
        if (binding.tilCpf.editText != null && binding.tilCpf.visibility == View.VISIBLE) {
            showTextInTextInputLayout(binding.tilCpf, cpf)
        }
    }

    override fun showContactResidentCountry(countryOfResidenceName: String?) {
        if (binding.tilCountryCode.editText != null && binding.tilCountryCode.visibility == View.VISIBLE) {
            showTextInTextInputLayout(binding.tilCountryCode, countryOfResidenceName)
        }
    }

    override fun showShowOrHideButton() {
        binding.btnOpenOrCloseDetails.visibility = View.VISIBLE
    }

    /**
     * Swaps the editable identification container for its summary row. Forcing WRAP_CONTENT makes
     * the row measure its content whatever height was set on it before.
     */
    override fun showIdentificationCollapseAndHideEditable(identificationNumber: String) {
        binding.rlIdentification.visibility = View.GONE
        binding.rlCollapseIdentification.visibility = View.VISIBLE
        binding.rlCollapseIdentification.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.tvCollapseIdentification.text = identificationNumber
    }

    override fun showIdentificationCollapse(identification: String) {
        binding.tvCollapseIdentification.text = identification
    }

    override fun showAddressCollapse(address: String?) {
        binding.tvCollapseAddress.text = address
    }

    override fun showPhoneCollapse(fullPhone: String?) {
        binding.tvCollapsePhone.text = fullPhone
    }

    override fun showPlaceCollapse(fullPlace: String?) {
        binding.tvCollapsePlace.text = fullPlace
    }

    override fun showGDPRSwitch() {
        binding.rlGDPR.visibility = View.VISIBLE
    }

    override fun showGDPRSwitchInformation(info: String) {
        binding.tvGDPRLegal.text = info
    }

    /**
     * The label is shown whenever the field is visible, but the country and phoneNumberCode are
     * replaced only when both the country and its code are non-null. A null country leaves the
     * previous prefix in place for getBuyerRequest.
     */
    override fun showPhoneCode(phoneCode: String?, countryCode: Country?) {
        if (binding.tilPhoneCode.editText != null &&
            binding.tilPhoneCode.visibility == View.VISIBLE
        ) {
            showTextInTextInputLayout(binding.tilPhoneCode, phoneCode)
            if (countryCode != null && countryCode.countryCode != null) {
                countryPhoneCode = countryCode
                phoneNumberCode = countryPhoneCode?.countryCode
            }
        }
    }

    override fun showCollapseEditText() {
        binding.btnOpenOrCloseDetails.text = editCollapse
    }

    override fun showCollapseCloseText() {
        binding.btnOpenOrCloseDetails.text = closeCollapse
    }

    override fun showContactAddress(address: String?) {
        if (binding.tilAddress.editText != null && binding.tilAddress.visibility == View.VISIBLE) {
            showTextInTextInputLayout(binding.tilAddress, address)
        }
    }

    override fun showContactCity(city: String?) {
        if (binding.tilCityName.editText != null && binding.tilCityName.visibility == View.VISIBLE) {
            showTextInTextInputLayout(binding.tilCityName, city)
        }
    }

    /**
     * Unlike showContactCountryState, this also makes the state input non-focusable, so it cannot
     * be typed into; setTextInputState routes taps on it to listenerContactWidget instead.
     */
    override fun showContactState(state: String?) {
        if (binding.tilStateName.editText != null && binding.tilStateName.visibility == View.VISIBLE) {
            binding.etStateName.isFocusable = false
            binding.etStateName.isFocusableInTouchMode = false
            showTextInTextInputLayout(binding.tilStateName, state)
        }
    }

    override fun showContactZipCode(zipCode: String?) {
        if (binding.tilZipCode.editText != null && binding.tilZipCode.visibility == View.VISIBLE) {
            showTextInTextInputLayout(binding.tilZipCode, zipCode)
        }
    }

    override fun showContactPhoneNumber(phoneNumber: String?) {
        if (binding.tilPhoneNumber.editText != null && binding.tilPhoneNumber.visibility == View.VISIBLE) {
            showTextInTextInputLayout(binding.tilPhoneNumber, phoneNumber)
        }
    }

    override fun showContactCountryState(state: String) {
        if (binding.tilStateName.editText != null && binding.tilStateName.visibility == View.VISIBLE) {
            showTextInTextInputLayout(binding.tilStateName, state)
        }
    }

    /**
     * When the field is visible, countryResident is overwritten even with null, which clears the
     * countryCode getter. The text is updated only for a non-null country, so after a null the old
     * name stays on screen while countryCode returns null.
     */
    override fun showContactCountryCode(countryResident: Country?) {
        if (binding.tilCountryCode.editText != null && binding.tilCountryCode.visibility == View.VISIBLE) {
            this.countryResident = countryResident
            if (countryResident != null) {
                this.countryResident = countryResident
                showTextInTextInputLayout(binding.tilCountryCode, countryResident.name)
            }
        }
    }

    override fun showContactEditableMail(buyerMail: String?) {
        if (binding.tilMail.editText != null && binding.tilMail.visibility == View.VISIBLE) {
            showTextInTextInputLayout(binding.tilMail, buyerMail)
        }
    }

    /**
     * Mirrors showIdentificationCollapseAndHideEditable for the phone container; the reverse is
     * hidePhoneCollapseAndShowEditable.
     */
    override fun showPhoneCollapseAndHideEditable(fullPhone: String) {
        binding.rlPhone.visibility = View.GONE
        binding.rlCollapsePhone.visibility = View.VISIBLE
        binding.rlCollapsePhone.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.tvCollapsePhone.text = fullPhone
    }

    /**
     * The place summary has two lines: the combined place text and the street address.
     */
    override fun showPlaceCollapseAndHideEditable(fullPlace: String, address: String?) {
        binding.rlPlace.visibility = View.GONE
        binding.rlCollapsePlace.visibility = View.VISIBLE
        binding.rlCollapsePlace.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.tvCollapsePlace.text = fullPlace
        binding.tvCollapseAddress.text = address
    }

    private fun showTextInTextInputLayout(textInputLayout: TextInputLayout, text: String?) {
        // Null clears the field and non-null replaces its text. The force-unwraps rely on every
        // caller having checked editText first.
        text?.let { textInputLayout.editText!!.setText(it) } ?: textInputLayout.editText!!.text.clear()
    }

    /**
     * Shows the stored e-mail summary. getContactEmailForRequest falls back to this text when the
     * editable mail field is empty.
     */
    override fun showEmailCollapse(email: String) {
        binding.rlCollapseMail.visibility = View.VISIBLE
        binding.rlCollapseMail.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.tvBuyerEmailStored.text = email
    }

    override fun showOutdatedBookingId() {
        // The cast requires the widget to have been created with an Activity context.
        BookingOutdatedDialog(context as Activity).show()
    }

    // The layout is inflated through the view binding, so no layout resource is returned
    override fun getComponentLayout(): Int {
        // attachToRoot is true, so the inflated layout becomes this widget's children and the
        // binding is set as a side effect of this call.
        binding = BuyerPassengerViewBinding.inflate(LayoutInflater.from(context), this, true)
        return -1
    }

    /**
     * Null when the spinner has no selection.
     */
    override val identificationBuyerType: String? get() = binding.spwtIdentificationType.selectedItem?.toString()

    /**
     * These getters share one edge case: if the layout has no edit text, the safe call yields null
     * and toString() produces the text "null", not an empty string.
     */
    override val contactIdentification: String get() = binding.tilIdentification.editText?.text.toString()

    override val contactCPF: String get() = binding.tilCpf.editText?.text.toString()

    override val contactDateOfBirth: String get() = binding.tilDateOfBirth.editText?.text.toString()

    override val contactAddress: String get() = binding.tilAddress.editText?.text.toString()

    override val contactCity: String get() = binding.tilCityName.editText?.text.toString()

    override val contactState: String get() = binding.tilStateName.editText?.text.toString()

    /**
     * Unlike the neighbouring getters, this force-unwraps, so it throws if the zip layout has no
     * edit text.
     */
    override val contactZipCode: String get() = binding.tilZipCode.editText!!.text.toString()

    override val countryCode: String? get() = countryResident?.countryCode

    override val contactPhoneNumber: String get() = binding.tilPhoneNumber.editText?.text.toString()

    override val phoneCode: String? get() = phoneNumberCode

    override val contactAlternativePhoneNumber: String get() = binding.tilAlternativePhoneNumber.editText?.text.toString()

    override val contactEmail: String get() = binding.tilMail.editText?.text.toString()

    override fun onLocationReady() {
        // Invoked once the location controller connected in initLocationController has a location.
        presenter.autoCompleteGeolocalizationInfo()
    }

    /**
     * Asks the buyer client for a field in error; if one exists, it expands the container, focuses
     * the field and scrolls to it. The return value tells checkIfHaveToHideEditableFields whether
     * to abort collapsing.
     */
    fun haveToFocusOnContactDetailTextInputError(): Boolean {
        val textInputLayout = buyerBaseTextWatchersClient?.getTextInputLayoutWithError()
        textInputLayout?.run {
            expandFieldsContainer()
            isFocusable = true
            requestFocus()
            scrollToTextInputLayoutWithError(textInputLayout)
        }
        return textInputLayout != null
    }

    private fun scrollToTextInputLayoutWithError(textInputLayout: TextInputLayout) {
        listenerContactWidget?.scrollView?.let { scrollView ->
            scrollView.post {
                // Adds up the offsets of the enclosing containers to centre the field in the scroll view
                val rlHolderView = textInputLayout.parent as View
                val rlBuyerFieldsContainer = (textInputLayout.parent.parent.parent as View)
                val svPassengerView = (rlBuyerFieldsContainer.parent.parent.parent.parent) as View
                val ivMandatoryHeight = textInputLayout.height
                scrollView.smoothScrollTo(
                    0,
                    textInputLayout.top + rlHolderView.top + rlBuyerFieldsContainer.top + svPassengerView.top + ivMandatoryHeight - scrollView.height / 2
                )
            }
        }
    }

    /**
     * Acts only when the container is GONE. It restores WRAP_CONTENT before making the container
     * visible and switches the button to the close label, so the next click collapses it again.
     */
    private fun expandFieldsContainer() {
        if (binding.rlBuyerFieldsContainer.isGone) {
            binding.rlBuyerFieldsContainer.layoutParams?.let { it.height = ViewGroup.LayoutParams.WRAP_CONTENT }
            binding.rlBuyerFieldsContainer.visibility = View.VISIBLE
            showCollapseCloseText()
        }
    }

    fun loadLocalPassengerByType() = presenter.loadLocalPassengersByType()

    /**
     * Error labels on the focused contact and passenger fields are refreshed first. If any contact
     * field is in error, it gets focus and the method returns with everything still expanded.
     * Otherwise the presenter refreshes the summary texts before the editable sections collapse.
     */
    private fun checkIfHaveToHideEditableFields() {
        updateLastFocusedTextInputLayoutError()
        if (haveToFocusOnContactDetailTextInputError()) {
            return
        }
        presenter.refreshCollapse()

        CollapseAndExpandAnimationUtil.collapse(
            binding.rlMail,
            true,
            passengerScrollView,
            binding.rlMail
        )

        CollapseAndExpandAnimationUtil.collapse(
            binding.rlPhone,
            true,
            passengerScrollView,
            binding.rlPhone
        )

        CollapseAndExpandAnimationUtil.collapse(
            binding.rlPlace,
            true,
            passengerScrollView,
            binding.rlPlace
        )

        CollapseAndExpandAnimationUtil.collapse(
            binding.rlGDPR,
            true,
            passengerScrollView,
            binding.rlGDPR
        )

        // Identification is collapsed only when the presenter reports it as mandatory; otherwise
        // its container is left as it is.
        if (presenter.isIdentificationMandatory()) {
            CollapseAndExpandAnimationUtil.collapse(
                binding.rlIdentification,
                true,
                passengerScrollView,
                binding.rlPlace
            )
        }

        // The summary rows expand 350 ms later, so they open after the editable sections have
        // started collapsing. The mandatory check is repeated when the delayed block runs.
        binding.rlCollapsePlace.postDelayed(
            {
                val isIdentificationMandatory = presenter.isIdentificationMandatory()
                if (isIdentificationMandatory) {
                    CollapseAndExpandAnimationUtil.expand(binding.rlCollapseIdentification)
                }
                CollapseAndExpandAnimationUtil.expand(binding.rlCollapsePlace)
                CollapseAndExpandAnimationUtil.expand(binding.rlCollapsePhone)
                CollapseAndExpandAnimationUtil.expand(binding.rlCollapseMail)
            },
            350L
        )

        // The edit label makes the next button click take the show path in
        // setButtonCollapseListener.
        binding.btnOpenOrCloseDetails?.text = editCollapse

        presenter.trackCollapse("contact-details_closedetails")
    }

    /**
     * Runs only when the place, phone and mail containers are all GONE. The mail summary is
     * collapsed, and the mail and GDPR sections expanded, only for logged-out users, so a
     * logged-in buyer keeps the stored e-mail summary.
     */
    private fun checkIfHaveToShowEditableFields() {
        if (isEditableFieldsGone) {
            if (!presenter.isUserLoggedIn) {
                CollapseAndExpandAnimationUtil.collapse(
                    binding.rlCollapseMail,
                    true,
                    passengerScrollView,
                    binding.rlCollapseMail
                )
            }

            CollapseAndExpandAnimationUtil.collapse(
                binding.rlCollapsePhone,
                true,
                passengerScrollView,
                binding.rlCollapsePhone
            )

            CollapseAndExpandAnimationUtil.collapse(
                binding.rlCollapsePlace,
                true,
                passengerScrollView,
                binding.rlCollapsePlace
            )

            if (presenter.isIdentificationMandatory()) {
                CollapseAndExpandAnimationUtil.collapse(
                    binding.rlCollapseIdentification,
                    true,
                    passengerScrollView,
                    binding.rlCollapseIdentification
                )
                CollapseAndExpandAnimationUtil.expand(binding.rlIdentification)
            }

            CollapseAndExpandAnimationUtil.expand(binding.rlPlace)
            CollapseAndExpandAnimationUtil.expand(binding.rlPhone)

            if (!presenter.isUserLoggedIn) {
                CollapseAndExpandAnimationUtil.expand(binding.rlMail)
                CollapseAndExpandAnimationUtil.expand(binding.rlGDPR)
                binding.tilMail.visibility = View.VISIBLE
                // After the mail field reappears, the presenter re-evaluates whether the login
                // widget should be shown.
                presenter.refreshLoginWidgetVisibility()
            }
            binding.btnOpenOrCloseDetails.text = closeCollapse
            presenter.trackCollapse("contact-details_editdetails")
        }
    }

    fun refreshLoginWidgetVisibility() = presenter.refreshLoginWidgetVisibility()

    fun refreshPresenterDataAfterUserLogin(possibleBuyers: MutableList<UserTraveller>) =
        presenter.refreshPresenterDataAfterUserLogin(possibleBuyers)

    /**
     * Contact fields are refreshed before passenger fields, and both run before the error check in
     * checkIfHaveToHideEditableFields.
     */
    private fun updateLastFocusedTextInputLayoutError() {
        updateContactWidgetTextInputLayoutError()
        updatePassengerWidgetTextInputLayoutError()
    }

    private fun updatePassengerWidgetTextInputLayoutError() {
        for (passengerWidgetView in passengerWidgetsList) {
            // Only passenger widgets that report a last focused field are updated.
            passengerWidgetView.lastFocused?.let { passengerWidgetView.updateTextInputLayoutError(it) }
        }
    }

    fun updateContactWidgetTextInputLayoutError() {
        // Expects the container's focused child to be a RelativeLayout whose own focused child is
        // a TextInputLayout. Any other structure makes one of the casts throw.
        val focusedContactEditText = binding.rlBuyerFieldsContainer.focusedChild
        focusedContactEditText?.let {
            buyerBaseTextWatchersClient?.updateTextInputLayoutError((it as RelativeLayout).focusedChild as TextInputLayout)
        }
    }

    fun getBuyers(numPassengers: Int) = presenter.getBuyers(numPassengers)

    /**
     * The birth date is read as year-month-day separated by "-": "1985-07-23" gives 1985, 7 and
     * 23. An empty field gives 0, 0, 0. Text with fewer than three parts or non-numeric parts
     * throws. The state name is converted to a code by the presenter, and phoneCode fills two
     * consecutive arguments.
     */
    fun getBuyerRequest(travellerName: String, travellerLastName: String): BuyerRequest {
        val contactDateOfBirth = contactDateOfBirth
        var birthdayYear = 0
        var birthdayMonth = 0
        var birthdayDay = 0
        if (contactDateOfBirth.isNotEmpty()) {
            val dateValues = contactDateOfBirth.split("-")
            birthdayYear = dateValues[0].toInt()
            birthdayMonth = dateValues[1].toInt()
            birthdayDay = dateValues[2].toInt()
        }
        return BuyerRequest(
            travellerName,
            travellerLastName,
            getContactEmailForRequest(),
            identificationBuyerType,
            contactIdentification,
            birthdayYear,
            birthdayMonth,
            birthdayDay,
            contactCPF,
            contactAddress,
            contactCity,
            presenter.getContactStateCode(
                contactState
            ),
            contactZipCode,
            contactPhoneNumber,
            contactAlternativePhoneNumber,
            phoneCode,
            phoneCode,
            countryCode
        )
    }

    /**
     * When the mail field is empty but the stored-mail summary is visible, the e-mail shown in
     * that summary is used instead.
     */
    private fun getContactEmailForRequest(): String {
        var contactEmail = contactEmail
        if (contactEmail.isEmpty() && binding.rlCollapseMail.visibility == View.VISIBLE) {
            contactEmail = binding.tvBuyerEmailStored.text.toString()
        }
        return contactEmail
    }

    override fun getWidgetPassengersType(travellerType: TravellerType): List<UserTraveller> {
        return presenter.getWidgetPassengersType(travellerType)
    }

    /**
     * Delegates to the presenter on every read; nothing is cached here.
     */
    val selectedBuyer: UserTraveller?
        get() = presenter.getSelectedBuyer()

    /**
     * Exposed so callers outside this widget can reach the mail field and stored-mail label
     * directly.
     */
    val tilMail: TextInputLayout
        get() = binding.tilMail

    val tvBuyerEmailStored: TextView
        get() = binding.tvBuyerEmailStored

    override val contactPhoneCode: String get() = binding.tilPhoneCode.editText?.text.toString()

    /**
     * The country recorded by the last showPhoneCode call that had a non-null country code.
     */
    override val countryPhone: Country? get() = countryPhoneCode

    private fun setSpinnerContactIdentificationListener() {
        // Reacts only while the spinner is visible, so selections made while it is hidden leave
        // the identification watcher's behaviour unchanged.
        binding.spwtIdentificationType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
                if (binding.spwtIdentificationType.visibility == View.VISIBLE) {
                    identificationBaseTextWatcherClient?.setBuyerBehaviour(
                        BuyerIdentificationType.fromValue(
                            binding.spwtIdentificationType.selectedItem as String
                        )
                    )
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
                /* No modification needed */
            }
        }
    }

    private fun setGDPRSwitchListener() {
        // Reads isChecked inside the click handler, which sees the state after the toggle.
        binding.swGDPR.setOnClickListener { presenter.onSwitchChangeGDPR(binding.swGDPR.isChecked) }
    }

    /**
     * Registers no listener itself; it only asks the presenter whether address autocomplete
     * applies.
     */
    private fun setTextInputAddressListener() {
        presenter.shouldAutocompleteAddress()
    }

    /**
     * Adds the address text watcher and installs a fresh, empty adapter, replacing any earlier
     * one. Suggestions arrive later through showAddressSuggestions.
     */
    override fun setAutocompleteAddress() {
        buyerBaseTextWatchersClient?.addAddressTextChangedListener()
        val addresses: MutableList<Any> = ArrayList()
        addressAdapter = AddressAdapter(context, addresses)
        binding.etAddressAutoComplete.run {
            setAdapter(addressAdapter)
            setOnItemClickListener { adapterView, _, i, _ -> onAddressSelected(adapterView, i) }
        }
    }

    private fun onAddressSelected(adapterView: AdapterView<*>, position: Int) {
        // Position 0 holds the user's own typed text as a String; later positions hold
        // AddressSuggestionUiModel items. For example, tapping position 2 takes the suggestion
        // branch.
        if (position == 0) {
            onUserInputSelected(adapterView, position)
        } else {
            onUserSuggestionSelected(adapterView, position)
        }
    }

    private fun onUserInputSelected(adapterView: AdapterView<*>, position: Int) {
        binding.etAddressAutoComplete.setText(adapterView.adapter.getItem(position) as String)
    }

    private fun onUserSuggestionSelected(adapterView: AdapterView<*>, position: Int) {
        // For a suggestion, its address is shown at once, and its place id, if present, triggers a
        // place lookup whose result comes back through autocompletePlace.
        val suggestion = adapterView.adapter.getItem(position) as AddressSuggestionUiModel?
        showContactAddress(suggestion?.address)
        suggestion?.placeId?.let { presenter.getPlace(it) }
    }

    /**
     * Each value goes through the same visibility guards as a presenter update, so hidden fields
     * stay untouched. The keyboard is hidden afterwards.
     */
    override fun autocompletePlace(place: PlaceUiModel) {
        showContactZipCode(place.zip)
        showContactCity(place.city)
        showContactState(place.state)
        showContactCountryAndPhone(place.country)
        ViewUtils.hideKeyboard(context, this)
    }

    private fun showContactCountryAndPhone(country: Country) {
        // The resident country is rebuilt from just the code and name. The phone label is set only
        // for a non-empty prefix: prefix "34" with name "Spain" gives "(34) Spain".
        showContactCountryCode(Country(country.countryCode, country.name))
        val prefixPhoneCountry = country.phonePrefix
        if (prefixPhoneCountry.isNotEmpty()) {
            showPhoneCode(String.format("(%s) ", country.phonePrefix) + country.name, country)
        }
    }

    override fun showAddressSuggestions(addressSuggestions: MutableList<Any>) {
        // addressAdapter is lateinit and assigned only in setAutocompleteAddress, so this must not
        // be called before that.
        addressAdapter.update(addressSuggestions)
    }

    private fun setListeners() {
        setSpinnerContactIdentificationListener()
        setTextInputDateOfBirth()
        setTextInputAddressListener()
        setTextInputPhoneCodeListener()
        setTextInputCountryResident()
        setButtonCollapseListener()
        setGDPRSwitchListener()
    }

    private fun setTextInputDateOfBirth() {
        binding.tilDateOfBirth.editText?.setOnClickListener {
            if (fragmentManager != null && dialogBirthDateFragment != null) {
                // Shown only after setBirthDateCalendarMaxAndMin has built the dialog and a
                // fragment manager was supplied.
                dialogBirthDateFragment?.show(fragmentManager!!, "DialogDateFragment")
            }
        }
    }

    private fun setTextInputPhoneCodeListener() {
        binding.tilPhoneCode.editText?.setOnClickListener { listenerContactWidget?.navigateToPhonePrefix() }
    }

    private fun setTextInputCountryResident() {
        binding.tilCountryCode.editText?.setOnClickListener {
            listenerContactWidget?.let {
                // Force-unwraps the cart set in addData and passes the number of required
                // traveller information entries.
                listenerContactWidget?.navigateToCountryResident(shoppingCart!!.requiredTravellerInformation.size)
            }
        }
    }

    override fun setNullTextWatchersError() {
        buyerBaseTextWatchersClient?.setNullErrorInTextWatchers()
    }

    override fun setIdentificationTypePosition(position: Int) {
        // Skipped when the spinner is disabled or empty, so a position is never set on an empty
        // adapter.
        if (binding.spwtIdentificationType.isEnabled) {
            if (binding.spwtIdentificationType.count > 0) {
                binding.spwtIdentificationType.setSelection(position)
            }
        }
    }

    override fun setBirthDateCalendarMaxAndMin(dateFrom: Date?, dateTo: Date?) {
        // Both bounds are force-unwrapped, so a null date throws. The dialog's callback turns the
        // picked date into a timestamp and formats it into the birth-date field.
        dialogBirthDateFragment = DatePickerDialogView.newInstance(
            dateTo!!.time,
            dateFrom!!.time
        ) { year, monthOfYear, dayOfMonth ->
            setBirthDate(
                dateHelper?.getTimeStampFromDayMonthYear(year, monthOfYear, dayOfMonth)
            )
        }
    }

    fun setTextInputState() {
        // Public and not called from setListeners, so taps on the state field are forwarded only
        // once a caller has invoked this.
        binding.tilStateName.editText?.setOnClickListener { listenerContactWidget?.onClickSetTextInputState() }
    }

    private fun setBirthDate(birthDateInMS: Long?) {
        val birthDate = birthDateInMS?.let { Date(it) }
        // The date is formatted in GMT, using a template string resource and the market locale
        // resolved in the constructor.
        val dateFormat: SimpleDateFormat = CaltarixDateUtils.getGmtDateFormat(resources.getString(com.travellink.R.string.templates__date2), market!!.locale)
        binding.tilDateOfBirth.editText?.setText(dateFormat.format(birthDate))
    }

    fun setNewDefaultPassengerSpinner(validSpinners: Int) = presenter.setNewDefaultPassengerSpinner(validSpinners)

    private fun setButtonCollapseListener() {
        // The label on the button acts as the state: the edit label means the summaries are
        // showing, so the click expands the editable fields; any other label collapses them.
        binding.btnOpenOrCloseDetails.setOnClickListener {
            if (binding.btnOpenOrCloseDetails.text
                    .toString() == editCollapse
            ) {
                checkIfHaveToShowEditableFields()
            } else {
                checkIfHaveToHideEditableFields()
            }
        }
    }

    fun setDefaultPassenger(userTraveller: UserTraveller, passengerNumber: Int) =
        presenter.setDefaultPassenger(userTraveller, passengerNumber)

    fun setResidentCountry(country: Country) {
        presenter.setResidentCountry(country)
    }

    fun setStateCountry(stateSelected: String) {
        presenter.setStateCountry(stateSelected)
    }

    /**
     * Hands the required flag to the listener rather than to the presenter, unlike the
     * two-argument overload above.
     */
    override fun setDefaultPassenger(requiredField: Boolean) {
        listenerContactWidget?.setDefaultPassenger(requiredField)
    }

    override fun setPhoneCode(country: Country) = presenter.setPhoneCode(country)

    override fun showLogin() {
        listenerContactWidget?.showLogin()
    }

    override fun hideContactAlternativePhoneNumber() {
        binding.tilAlternativePhoneNumber.visibility = View.GONE
    }

    override fun showContactEditableMail() {
        binding.rlMail.visibility = View.VISIBLE
        binding.tilMail.visibility = View.VISIBLE
    }

    override fun hideContactEditableMail() {
        binding.rlMail.visibility = View.GONE
        binding.tilMail.visibility = View.GONE
    }

    override fun hideContactIdentification() {
        binding.spwtIdentificationType.visibility = View.GONE
        binding.tilIdentification.visibility = View.GONE
    }

    override fun hideContactDateOfBirth() {
        binding.tilDateOfBirth.visibility = View.GONE
    }

    override fun hideContactCPF() {
        binding.tilCpf.visibility = View.GONE
    }

    override fun hideContactAddress() {
        binding.tilAddress.visibility = View.GONE
    }

    override fun hideShowOrHideButton() {
        binding.btnOpenOrCloseDetails.visibility = View.GONE
    }

    override fun hideContactCity() {
        binding.tilCityName.visibility = View.GONE
    }

    override fun hideContactState() {
        binding.tilStateName.visibility = View.GONE
    }

    override fun hideContactZipCode() {
        binding.tilZipCode.visibility = View.GONE
    }

    override fun hideContactPhoneNumber() {
        binding.tilPhoneNumber.visibility = View.GONE
    }

    override fun hideContactCountryCode() {
        binding.tilCountryCode.visibility = View.GONE
    }

    override fun hideCollapseMail() {
        // Hiding the stored-mail summary also re-shows the editable mail container and field.
        binding.rlCollapseMail.visibility = View.GONE
        this.showContactEditableMail()
    }

    override fun hideGDPRSwitch() {
        binding.rlGDPR.visibility = View.GONE
    }

    override fun hideLogin() {
        listenerContactWidget?.hideLogin()
    }

    override fun hidePhoneCollapseAndShowEditable() {
        binding.rlPhone.visibility = View.VISIBLE
        binding.rlPhone.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.rlCollapsePhone.visibility = View.GONE
    }

    override fun hidePlaceCollapseAndShowEditable() {
        binding.rlPlace.visibility = View.VISIBLE
        binding.rlPlace.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.rlCollapsePlace.visibility = View.GONE
    }

    override fun hideIdentificationCollapseAndShowEditable() {
        binding.rlIdentification.visibility = View.VISIBLE
        binding.rlIdentification.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.rlCollapseIdentification.visibility = View.GONE
    }

    /**
     * Null when no buyer text-watcher client exists.
     */
    override val isAllDataCached: Boolean? get() = buyerBaseTextWatchersClient?.isAllContactDetailDataCached

    val isGDPRStoreOn: Boolean?
        get() = binding.swGDPR.isChecked

    /**
     * True only when the place, phone and mail containers are all GONE; it gates
     * checkIfHaveToShowEditableFields.
     */
    private val isEditableFieldsGone: Boolean
        get() = ((binding.rlPlace.visibility == View.GONE
            && binding.rlPhone.visibility == View.GONE && binding.rlMail.visibility == View.GONE))

    fun renderAndShowSnackBarUnsubscribe(persuasionMessage: String) {
        // Anchored to the fields container and shows the message passed in, not the
        // persuasionMessage field.
        CustomSnackbar(
            context,
            binding.rlBuyerFieldsContainer,
            persuasionMessage,
            0
        ).show()
    }

    fun contactHasTextInputErrors(): Boolean {
        // Same lookup as haveToFocusOnContactDetailTextInputError, but with no focusing or
        // scrolling.
        return buyerBaseTextWatchersClient?.getTextInputLayoutWithError() != null
    }

    fun resetFocus() {
        // Clears focus only when lastFocused finds a focused field inside the container.
        lastFocused?.clearFocus()
    }

    override fun trackCountryException(countryCode: String?, languageIsoCode: String?) {
        // Wraps the country and language in a PassengerCountryException and sends it to the
        // presenter for tracking.
        val countryException = PassengerCountryException.newInstance(countryCode, languageIsoCode)
        presenter.trackException(countryException)
    }

    /**
     * Prefers the stored-mail label, then the typed mail, and falls back to an empty string when
     * both are empty.
     */
    private val buyerEmail: String
        get() {
            val tvBuyerEmailStored = binding.tvBuyerEmailStored.text
            if (tvBuyerEmailStored != null && tvBuyerEmailStored.isNotEmpty()) {
                return binding.tvBuyerEmailStored.text.toString()
            }
            val tilMailStored = binding.tilMail.editText?.text
            return if (tilMailStored != null && tilMailStored.isNotEmpty()) {
                binding.tilMail.editText?.text.toString()
            } else ""
        }

    private val lastFocused: TextInputLayout?
        get() {
            // A focused RelativeLayout yields its focused child, cast to TextInputLayout; a
            // directly focused TextInputLayout is returned as is; any other case, including no
            // focus, gives null.
            val view = binding.rlBuyerFieldsContainer.focusedChild
            return when {
                view is RelativeLayout -> {
                    view.focusedChild as TextInputLayout
                }
                view is TextInputLayout -> {
                    binding.rlBuyerFieldsContainer.focusedChild as TextInputLayout
                }
                else -> {
                    null
                }
            }
        }

    companion object {
        private const val MARGIN_TOP = 20
    }
}

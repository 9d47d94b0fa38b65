/*
 * Shows and edits the lead driver's details inside a FrameLayout, reading from and writing to the
 * session's passenger record. The host must call setLifeCycle before bind, because bind registers
 * LiveData observers that read that lifecycle. bind fills the form from SessionData, wires the
 * phone prefix, country and province pickers through the router, and shows or hides the loyalty
 * section. Before each picker opens, and when the toolbar button is pressed, persistFormFields
 * copies typed values into the passenger so a later bind can restore them. isValid shows every
 * field error in one pass and returns the combined result, and setCTPassengerForRequest writes the
 * final values into the passenger.
 */
package garnofen.core.ui.modules.user

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.R
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtLeadDriverDetailsLoyaltyBinding
import garnofen.core.databinding.CtUserPageBinding
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.FieldValidator
import garnofen.core.utils.Languages
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.disableErrorOnTextChanged
import garnofen.core.utils.showErrorMessageWithDrawable
import com.google.android.material.textfield.TextInputLayout
import kotlin.properties.Delegates.notNull

/**
 * Custom view for the user page; it is inert until setLifeCycle and then bind have been called.
 */
class UserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The page layout is inflated by the view-binding delegate rather than taken from an existing
     * view.
     */
    private val binding: CtUserPageBinding by viewBinding(createMethod = CreateMethod.INFLATE)
    private val driverFields get() = binding.driverFields
    /**
     * Rebinds on every access; the loyalty views are looked up under the same root as the page
     * binding.
     */
    private val loyaltyBinding: CtLeadDriverDetailsLoyaltyBinding get() = CtLeadDriverDetailsLoyaltyBinding.bind(binding.root)

    /**
     * Every notNull delegate here throws IllegalStateException if it is read before bind (or
     * setLifeCycle for lifecycle) has set it.
     */
    internal var router: UserRouterInterface by notNull()
        private set
    private var sessionData: SessionData by notNull()
    private var languages: Languages by notNull()
    private var loyaltyEnabled: Boolean by notNull()
    private var flightNumberRequired: Boolean by notNull()

    // Lifecycle used by the observers registered from this view
    private var lifecycle: Lifecycle by notNull()

    /**
     * Stores the dependencies, then fills the form. setupPassenger must run before
     * setupDriverView, because setupDriverView dereferences passenger.countryISO with !!.
     * setupDriverView also registers the picker observers, so setLifeCycle has to have been called
     * first.
     */
    fun bind(
        router: UserRouterInterface,
        sessionData: SessionData,
        languages: Languages,
        loyaltyEnabled: Boolean,
        flightNumberRequired: Boolean
    ) {
        this.router = router
        this.sessionData = sessionData
        this.languages = languages
        this.loyaltyEnabled = loyaltyEnabled
        this.flightNumberRequired = flightNumberRequired

        setupPassenger()
        setupDriverView()
        setupUserSubmit()

        // Loyalty is bound last and only hidden when loyaltyEnabled is false, so the member id
        // comes straight from the stored passenger value.
        val loyalty = sessionData.loyalty()
        bindLoyalty(loyalty, sessionData.passenger().custLoyaltyMembershipId)
    }

    /**
     * The caller's callback runs first, and the current field values are then saved into the
     * passenger.
     */
    fun bindToolbar(callback: () -> Unit) {
        binding.userPageFieldsToolbar.navButton {
            callback()
            persistFormFields()
        }
    }

    private fun setupUserSubmit() {
        // The listener receives both the button and this view.
        binding.userSubmit.setOnClickListener(UserSubmitClickListener(binding.userSubmit, this))
    }

    /**
     * Copies the passenger, local data and settings into the form and attaches the picker click
     * handlers. The fields are filled from session state, so values typed earlier survive only if
     * persistFormFields ran before the view was rebuilt.
     */
    private fun setupDriverView() {
        val localData = sessionData.localData()
        val passenger = sessionData.passenger()
        val insurance = sessionData.insurance()
        val settings = sessionData.settings()
        val rentalCore = sessionData.rentalCore()
        with(driverFields) {
            driverViewFirstName.editText?.setText(passenger.name)
            driverViewLastName.editText?.setText(passenger.surname)
            driverViewEmail.editText?.setText(passenger.email)
            // The stored prefix is shown without its plus sign, so a stored "+44" becomes "44"
            // before it is formatted.
            val garnofenPrefix = passenger.phoneCountryCode?.replace("+", "")
            // When no prefix is stored, one is derived from the settings country and written back
            // into the passenger without its plus sign, so later reads of phoneCountryCode see the
            // same value that is shown.
            if (passenger.phoneCountryCode.isNullOrEmpty()) {
                passenger.phoneCountryCode =
                    localData.getPhoneCodeFromCountryISO(settings.country)?.replace("+", "")
                driverViewPrefix.editText?.setText(
                    context.getString(
                        R.string.country_code_format,
                        passenger.phoneCountryCode
                    )
                )
            } else {
                driverViewPrefix.editText?.setText(context.getString(R.string.country_code_format, garnofenPrefix))
            }
            driverViewPhone.editText?.setText(passenger.phone)
            val countryCode = passenger.countryISO
            // Safe only because setupPassenger has already set countryISO to the passenger value
            // or the settings country.
            driverViewCountry.editText?.setText(localData.localisedCountryName(countryCode!!))
            // Address, city and postcode are made visible only when the insurance value is exactly
            // true; otherwise their visibility is left as the layout defines it.
            if (insurance.insuranceObservable.value == true) {
                with(driverViewAddress) {
                    this.visibility = View.VISIBLE
                    editText?.setText(passenger.address)
                }
                with(driverViewCity) {
                    this.visibility = View.VISIBLE
                    editText?.setText(passenger.city)
                }
                with(driverViewPostCode) {
                    this.visibility = View.VISIBLE
                    editText?.setText(passenger.postcode)
                }
            }
            with(driverViewFlightNumber) {
                // The special hint is set only when a flight number is required; in all cases the
                // stored flight number is shown.
                if (flightNumberRequired) hint = languages.get(R.string.user_flight_hint)
                editText?.setText(passenger.flightNumber)
            }
            // The same handler is set on the layout and on its inner EditText, so the picker opens
            // whichever part is tapped.
            with(driverViewPrefix) {
                // normal click
                setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View?) {
                        persistFormFields()
                        // Marks the picker as choosing a phone prefix; the country field below
                        // sets the same flag to false. Both are set before the router call, so the
                        // flag is in place when the picker opens.
                        rentalCore.isPhonePrefixField = true
                        router.openCountrySelection(true)
                    }
                })
                // click on the inner text field
                editText?.setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View?) {
                        persistFormFields()
                        rentalCore.isPhonePrefixField = true
                        router.openCountrySelection(true)
                    }
                })
            }
            // Country picker: fields are saved first, then the router is called without the prefix
            // argument.
            with(driverViewCountry) {
                // normal click
                setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View?) {
                        persistFormFields()
                        rentalCore.isPhonePrefixField = false
                        router.openCountrySelection()
                    }
                })
                // click on the inner text field
                editText?.setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View?) {
                        persistFormFields()
                        rentalCore.isPhonePrefixField = false
                        router.openCountrySelection()
                    }
                })
            }
            // The province picker does not touch the phone prefix flag; it only saves the fields
            // and opens the selection.
            with(driverViewProvince) {
                // normal click
                setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View?) {
                        persistFormFields()
                        router.openProvinceSelection()
                    }
                })
                // click on the inner text field
                editText?.setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View?) {
                        persistFormFields()
                        router.openProvinceSelection()
                    }
                })
            }
        }

        // Registered last, after the fields are filled, so the observers start from the populated
        // form.
        setFieldsFromPicker()
    }

    /**
     * When loyalty is disabled, the loyalty and terms groups are hidden and nothing else is bound.
     * Otherwise the redeem value is read from the rental item's loyalty extension, which may be
     * null if no rental item or extension exists.
     */
    private fun bindLoyalty(loyalty: Loyalty, loyaltyMemberId: String?) {
        if (!loyaltyEnabled) {
            loyaltyBinding.run {
                loyaltyGroup.visibility = View.GONE
                loyaltyTermsAndConditionsGroup.visibility = View.GONE
            }
            return
        }
        val loyaltyNode = sessionData.transport().rentalItem()?.extensions?.loyalty

        loyaltyBinding.run {
            loyaltyGroup.visibility = View.VISIBLE
            // The icon variant is chosen by the current dark-mode state, so it reflects the theme
            // at bind time.
            loyaltyView.init(loyalty.icon(ThemeUtil.isDarkMode(context)), loyalty.redeemValue(loyaltyNode))
            driverViewLoyalty.editText?.setText(loyaltyMemberId)
            driverViewLoyalty.hint = loyalty.fieldLabel()
            // The terms group is hidden first and shown again only when terms exist, so a second
            // bind without terms clears an earlier link.
            loyaltyTermsAndConditionsGroup.visibility = View.GONE
            val terms = loyalty.termsAndConditions()
            if (terms != null) {
                loyaltyTermsAndConditionsGroup.visibility = View.VISIBLE
                // The first element of the terms pair is used as the link text; the whole pair is
                // handed to the click listener.
                loyaltyTermsAndConditionsLink.text = terms.first
                loyaltyTermsAndConditionsLink.setOnClickListener(
                    TermsClickListener(terms,this@UserView,this)
                )
            }
        }
    }

    /**
     * Shows the province field only when the insurance select control has items; a null or empty
     * item list hides it. The text comes from a key built from both codes, so countryCode "US" and
     * provinceCode "CA" look up "state.US.CA".
     */
    fun setupProvinceIfRequired(
        provinceCode: String,
        countryCode: String
    ) {
        val provinceCodes = sessionData.insurance().selectControl?.items

        if (provinceCodes.isNullOrEmpty()) {
            driverFields.driverViewProvince.visibility = GONE
        } else {
            with(driverFields.driverViewProvince) {
                visibility = View.VISIBLE
                editText?.setText(
                    Languages.getNoTrans(context, "state.${countryCode}.$provinceCode")
                )
            }
        }
    }


    /**
     * Copies the final field values into the passenger. Unlike persistFormFields, it trims the
     * email and writes the address fields only when insurance is true. It also registers another
     * country observer on every call, using the same lifecycle as the picker observers.
     */
    internal fun setCTPassengerForRequest() {
        with(driverFields) {
            val passenger = sessionData.passenger()
            val insurance = sessionData.insurance()
            val rentalCore = sessionData.rentalCore()
            passenger.name = driverViewFirstName.editText?.text.toString()
            passenger.surname = driverViewLastName.editText?.text.toString()
            passenger.email = driverViewEmail.editText?.text.toString().trim()
            passenger.phoneCountryCode = driverViewPrefix.editText?.text.toString()
            passenger.phone = driverViewPhone.editText?.text.toString()
            rentalCore.countryObservable
                .observe(
                    object : LifecycleOwner { override val lifecycle get() = this@UserView.lifecycle },
                    PassengerCountryObserver(passenger)
                )
            if (insurance.insuranceObservable.value == true) {
                passenger.address = driverViewAddress.editText?.text.toString()
                passenger.city = driverViewCity.editText?.text.toString()
                passenger.postcode = driverViewPostCode.editText?.text.toString()
            }
            val loyaltyId = loyaltyBinding.driverViewLoyalty.editText?.text.toString()
            // When loyalty is disabled, the membership id is cleared to null whatever the hidden
            // field holds.
            passenger.custLoyaltyMembershipId =
                if (this@UserView.loyaltyEnabled) loyaltyId else null
            passenger.flightNumber = driverViewFlightNumber.editText?.text.toString()
        }
    }

    /**
     * Saves the raw field values before navigation. Email is not trimmed here, and the address,
     * city and postcode fields are saved even when they are hidden.
     */
    private fun persistFormFields() {
        val passenger = sessionData.passenger()
        with(driverFields) {
            passenger.name = driverViewFirstName.editText?.text.toString()
            passenger.surname = driverViewLastName.editText?.text.toString()
            passenger.email = driverViewEmail.editText?.text.toString()
            passenger.phone = driverViewPhone.editText?.text.toString()
            passenger.phoneCountryCode = driverViewPrefix.editText?.text.toString()
            passenger.address = driverViewAddress.editText?.text.toString()
            passenger.city = driverViewCity.editText?.text.toString()
            passenger.flightNumber = driverViewFlightNumber.editText?.text.toString()
            passenger.postcode = driverViewPostCode.editText?.text.toString()

            val loyaltyId = loyaltyBinding.driverViewLoyalty.editText?.text.toString()
            passenger.custLoyaltyMembershipId =
                if (this@UserView.loyaltyEnabled) loyaltyId else null
        }
    }

    /**
     * Each observer starts at the current lifecycle state. the LifecycleOwner reads the
     * delegate when observe runs, so it throws if setLifeCycle has not been called.
     */
    private fun setFieldsFromPicker() {
        val dfl = driverFields
        val localData = sessionData.localData()
        val passenger = sessionData.passenger()
        val rentalCore = sessionData.rentalCore()
        rentalCore.phoneCodeObservable
            .observe(
                object : LifecycleOwner { override val lifecycle get() = this@UserView.lifecycle },
                PhoneCodeObserver(rentalCore, passenger, dfl)
            )
        rentalCore.countryObservable
            .observe(
                object : LifecycleOwner { override val lifecycle get() = this@UserView.lifecycle },
                PickerCountryObserver(rentalCore, passenger, dfl, localData)
            )
    }

    private fun setupPassenger() {
        // Ensures countryISO is never null after bind, which setupDriverView relies on.
        sessionData.passenger().run { countryISO = getUserCountry() }
    }

    /**
     * A null or empty countryISO falls back to the settings country; for example, null becomes ""
     * and then settings.country, while "FR" is returned unchanged.
     */
    private fun getUserCountry(): String {
        val passenger = sessionData.passenger()
        val settings = sessionData.settings()
        val userCountry = passenger.countryISO ?: ""
        return if (userCountry == "") settings.country else userCountry
    }

    /**
     * Computes every check before returning, so every error is shown in one pass instead of
     * stopping at the first invalid field. For example, with insurance false, an empty address, a
     * blank optional flight number, loyalty disabled and valid name, email and phone, it returns
     * true.
     */
    internal fun isValid(): Boolean {
        with(driverFields) {
            val insurance = sessionData.insurance()
            // Text fields
            val firstName = driverViewFirstName.editText?.text.toString()
            val lastName = driverViewLastName.editText?.text.toString()
            val firstNameIsValid = isNotEmptyField(firstName)
            val lastNameIsValid = isNotEmptyField(lastName)
            val driverViewEmailIS = driverViewEmail.editText?.text.toString().trim()
            val emailIsValid = hasValidEmailAddress(driverViewEmailIS)
            val driverViewPhone = driverViewPhone.editText?.text.toString()
            val phoneIsValid = isNotEmptyField(driverViewPhone)
            val driverViewPhonePrefix = driverViewPrefix.editText?.text.toString()
            val phonePrefixIsValid = isNotEmptyField(driverViewPhonePrefix)
            // Address Fields
            val driverViewAddress = driverViewAddress.editText?.text.toString()
            val addressIsValid = isNotEmptyField(driverViewAddress)
            val driverViewCity = driverViewCity.editText?.text.toString()
            val cityIsValid = isNotEmptyField(driverViewCity)
            val driverViewPostCode = driverViewPostCode.editText?.text.toString()
            val postCodeIsValid = isNotEmptyField(driverViewPostCode)
            val driverViewFlightNumber = driverViewFlightNumber.editText?.text.toString()
            // Flight number rule: when it is required it must pass the format check; when
            // optional, a blank value passes and a non-blank one must still pass the format check.
            var flightNumberIsValid = true
            if (flightNumberRequired) {
                flightNumberIsValid = FieldValidator.validFlightNumber(driverViewFlightNumber)
            }
            if (!flightNumberRequired && !driverViewFlightNumber.isBlank()) flightNumberIsValid =
                FieldValidator.validFlightNumber(driverViewFlightNumber)
            var loyaltyIsValid = true
            // The loyalty error is shown here directly, because showEmptyErrorMessage does not
            // cover the loyalty field.
            if (loyaltyEnabled) {
                val loyaltyId = loyaltyBinding.driverViewLoyalty.editText?.text?.toString() ?: ""
                val loyalty = sessionData.loyalty()
                loyaltyIsValid = loyalty.isMembershipIdValid(loyaltyId)
                if (!loyaltyIsValid) {
                    val error = loyalty.validationErrorMessage()
                    loyaltyBinding.driverViewLoyalty.showErrorMessageWithDrawable(error)
                }
            }
            // Address fields are required only when insurance is explicitly true
            val addressOkay =
                ((addressIsValid && cityIsValid && postCodeIsValid) || insurance.insuranceObservable.value != true)
            // Email validity is checked on the trimmed text, matching what
            // setCTPassengerForRequest stores.
            val everythingElse =
                firstNameIsValid && lastNameIsValid && emailIsValid && phoneIsValid && phonePrefixIsValid
            // Show all error messages
            showEmptyErrorMessage(
                city = driverViewCity,
                address = driverViewAddress,
                postCode = driverViewPostCode,
                flightNumber = driverViewFlightNumber,
                phone = driverViewPhone,
                firstName = firstName,
                lastName = lastName,
                phonePrefix = driverViewPhonePrefix
            )
            // show valid email check that is responsible for messaging
            // depending on valid or not showing correct message
            FieldValidator.validEmailAddress(driverViewEmailIS).onFailure {
                // A failed email check of any kind shows this same message.
                driverViewEmail.showErrorMessageWithDrawable(languages.get(R.string.DriverEmail_Empty_Error))
            }
            // Called after the errors are shown, so the text-change handling is attached to the
            // fields that now carry messages.
            disableTextErrors()
            // Address fields count only when insurance is true, through addressOkay; the other
            // checks always apply.
            return everythingElse && addressOkay && flightNumberIsValid && loyaltyIsValid
        }
    }

    /**
     * Shows the empty-field message for each value passed in. The address fields are checked
     * whether or not insurance applies.
     */
    private fun showEmptyErrorMessage(
        city: String,
        address: String,
        postCode: String,
        flightNumber: String,
        phone: String,
        firstName: String,
        lastName: String,
        phonePrefix: String

    ) {
        with(driverFields) {
            showEmptyErrorMessage(
                city, languages.get(R.string.City_Empty_Error), driverViewCity
            )
            showEmptyErrorMessage(
                address, languages.get(R.string.Address_Empty_Error), driverViewAddress
            )
            showEmptyErrorMessage(
                postCode, languages.get(R.string.general_form_empty), driverViewPostCode
            )
            // For a required flight number, the format check runs first and the empty message
            // follows only when the text is empty; an optional flight number is format-checked
            // only when it is non-blank.
            if (flightNumberRequired) {
                validateFlightNumber(flightNumber)
                if (flightNumber.isEmpty()) {
                    showEmptyErrorMessage(
                        flightNumber,
                        languages.get(R.string.FlightNumber_Empty_Error),
                        driverViewFlightNumber
                    )
                }
            }
            if (!flightNumberRequired && !flightNumber.isBlank()) validateFlightNumber(flightNumber)

            showEmptyErrorMessage(
                phone, languages.get(R.string.Phone_Empty_Error), driverViewPhone
            )
            showEmptyErrorMessage(
                firstName,
                languages.get(R.string.DriverFirstName_Empty_Error),
                driverViewFirstName
            )
            showEmptyErrorMessage(
                lastName, languages.get(R.string.DriverLastName_Empty_Error), driverViewLastName
            )
            // The prefix field reuses the phone empty-error message.
            showEmptyErrorMessage(
                phonePrefix, languages.get(R.string.Phone_Empty_Error), driverViewPrefix
            )
        }
    }

    /**
     * Shows the format error when FieldValidator rejects the flight number; it is not called for a
     * blank optional value.
     */
    private fun validateFlightNumber(flightNumber: String) {
        if (!FieldValidator.validFlightNumber(flightNumber)) {
            showErrorMessage(languages.get(R.string.FlightNumber_Error), driverFields.driverViewFlightNumber)
        }
    }

    /**
     * Applies the text-change error handling to each form field, including the country, province
     * and loyalty fields, which isValid does not check for emptiness.
     */
    private fun disableTextErrors() {
        with(driverFields) {
            disableErrorOnTextChanged(driverViewFirstName)
            disableErrorOnTextChanged(driverViewLastName)
            disableErrorOnTextChanged(driverViewPhone)
            disableErrorOnTextChanged(driverViewPrefix)
            disableErrorOnTextChanged(driverViewFlightNumber)
            disableErrorOnTextChanged(driverViewEmail)
            disableErrorOnTextChanged(driverViewPostCode)
            disableErrorOnTextChanged(driverViewAddress)
            disableErrorOnTextChanged(driverViewCity)
            disableErrorOnTextChanged(driverViewFlightNumber)
            disableErrorOnTextChanged(driverViewCountry)
            disableErrorOnTextChanged(driverViewProvince)
            disableErrorOnTextChanged(loyaltyBinding.driverViewLoyalty)
        }
    }

    /**
     * Shows the message only when notBlank fails, so whitespace-only text also counts as empty.
     */
    private fun showEmptyErrorMessage(s: String, errorMessage: String, view: TextInputLayout) =
        FieldValidator.notBlank(s).onFailure {
            showErrorMessage(errorMessage, view)
        }

    private fun showErrorMessage(message: String?, view: TextInputLayout) =
        view.showErrorMessageWithDrawable(message)

    private fun disableErrorOnTextChanged(view: TextInputLayout) =
        view.disableErrorOnTextChanged()

    /**
     * Used for every required text field, not only the first name; true means notBlank succeeded.
     */
    private fun isNotEmptyField(firstName: String) = FieldValidator.notBlank(firstName).isSuccess
    private fun hasValidEmailAddress(emailAddress: String) =
        FieldValidator.validEmailAddress(emailAddress).isSuccess

    /**
     * Must be called before bind and before setCTPassengerForRequest, because both register
     * observers whose owner reads this value.
     */
    fun setLifeCycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
    }
}

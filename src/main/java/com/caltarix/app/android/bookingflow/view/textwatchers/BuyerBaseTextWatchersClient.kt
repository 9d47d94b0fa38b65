/*
 * Wires validation and error display for the buyer contact form's text input layouts, and reports
 * which layout still needs attention. The init block gets a localizables interactor from the
 * application and fills an ordered list of eleven layouts. That list's order decides which invalid
 * field getTextInputLayoutWithError reports first. initBuyerOnFocusChange has to run before any
 * revalidation, because validateField casts an edit text's focus listener to BaseOnFocusChange and
 * runs the current text through it. When the state, phone code or country code layout is reported,
 * it gets a fixed localized message through setCodeError instead.
 */
package com.caltarix.app.android.bookingflow.view.textwatchers

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.caltarix.app.android.bookingflow.view.textwatchers.OnFocusChange.BaseOnFocusChange
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.AddressValidator
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.CPFValidator
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.CityValidator
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.PhoneNumberValidator
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.StateValidator
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.ZipValidator
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.domain.validators.MailValidator
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.passenger.ContactDetailPresenter
import com.caltarix.ui.error.InputTrackError
import com.caltarix.ui.error.TextInputLayoutError
import com.caltarix.ui.textwatchers.BaseTextWatcher

/**
 * mTilIdentificatioNumber is a var because updateIdentificationAfterChangeInSpinner swaps it for a
 * new layout; contactDetailPresenter is only used when attaching the address watcher.
 */
class BuyerBaseTextWatchersClient(
    private val mContext: Context,
    private var mTilIdentificatioNumber: TextInputLayout,
    private val mTilCpf: TextInputLayout,
    private val mTilAddress: TextInputLayout,
    private val mTilCityName: TextInputLayout,
    private val mTilStateCode: TextInputLayout,
    private val mTilZipCode: TextInputLayout,
    private val mTilPhoneNumber: TextInputLayout,
    private val mTilAlternativePhoneNumber: TextInputLayout,
    private val mTilMail: TextInputLayout,
    private val mTilCountryCode: TextInputLayout,
    private val mTilPhoneCode: TextInputLayout,
    private var contactDetailPresenter: ContactDetailPresenter,
    var contactDetailWidgetInterface: ContactDetailPresenter.View
) {

    /**
     * Filled in the order of addTilsToList, and getTextInputLayoutWithError scans in that order:
     * identification wins over CPF, CPF over address, and so on down to country code.
     */
    private val mTilsBuyer: MutableList<TextInputLayout> = ArrayList()
    var getLocalizablesInteractor: GetLocalizablesInteractor

    /**
     * Casting the application context to CaltarixApp throws a ClassCastException under any other
     * Application class; the interactor is set here before setCodeError can read it.
     */
    init {
        getLocalizablesInteractor =
            (mContext.applicationContext as CaltarixApp).dependencyInjector.provideLocalizableInteractor()
        addTilsToList()
    }

    private fun addTilsToList() {
        mTilsBuyer.add(mTilIdentificatioNumber)
        mTilsBuyer.add(mTilCpf)
        mTilsBuyer.add(mTilAddress)
        mTilsBuyer.add(mTilCityName)
        mTilsBuyer.add(mTilStateCode)
        mTilsBuyer.add(mTilZipCode)
        mTilsBuyer.add(mTilPhoneNumber)
        mTilsBuyer.add(mTilAlternativePhoneNumber)
        mTilsBuyer.add(mTilMail)
        mTilsBuyer.add(mTilPhoneCode)
        mTilsBuyer.add(mTilCountryCode)
    }

    /**
     * Call this once after construction; a second call appends another text watcher to each field,
     * since addTextChangedListener adds rather than replaces, while the focus listeners are simply
     * overwritten.
     */
    fun initBuyerOnFocusChange(useStateCode: Boolean, onMailFocusChanged: (Boolean, Boolean?) -> Unit) {
        setCPFOnFocusChange()
        setAddressOnFocusChange()
        setZipOnFocusChange()
        setCityOnFocusChange()
        setMailOnFocusChange(onMailFocusChanged)
        setPhoneOnFocusChange()
        setAlternativePhoneNumberOnFocusChange()
        setStateOnFocusChange(useStateCode)
        setPhoneCodeTextWatcher()
        setCountryCodeTextWatcher()
        setAutofill()
    }

    /**
     * With state codes the field only gets a text watcher and no focus validation; otherwise a
     * StateValidator checks it whenever focus changes.
     */
    private fun setStateOnFocusChange(useStateCode: Boolean) {
        if (useStateCode) {
            setStateCodeTextWatcher()
        } else {
            setStateNameTextWatcher()
        }
    }

    /**
     * Autofill hints exist only from API 26, so older versions skip this block; the main phone
     * number is excluded from autofill, while address, postal code and email get matching hints.
     */
    private fun setAutofill() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mTilPhoneNumber.editText?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            mTilAddress.editText?.setAutofillHints(View.AUTOFILL_HINT_POSTAL_ADDRESS)
            mTilZipCode.editText?.setAutofillHints(View.AUTOFILL_HINT_POSTAL_CODE)
            mTilMail.editText?.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
        }
    }

    private fun setCPFOnFocusChange() = mTilCpf.editText?.let { editText ->
        editText.onFocusChangeListener =
            BaseOnFocusChange(mContext, mTilCpf, CPFValidator(), cPFError)
        editText.addTextChangedListener(BaseTextWatcher(mTilCpf))
    }

    /**
     * A getter, so each access builds a fresh descriptor holding the localizable message key and
     * the tracking labels for missing and invalid input; the other error properties below follow
     * the same shape.
     */
    private val cPFError: TextInputLayoutError
        get() = TextInputLayoutError(
            "validation_error_invalid_cpf",
            InputTrackError(
                "flights_pax_page",
                "customer_details",
                "cpf_missing_error",
                "cpf_invalid_error"
            )
        )

    /**
     * Address gets only its focus validator here; its text watcher is attached separately by
     * addAddressTextChangedListener.
     */
    private fun setAddressOnFocusChange() = mTilAddress.editText?.let { editText ->
        editText.onFocusChangeListener =
            BaseOnFocusChange(mContext, mTilAddress, AddressValidator(), addressError)
    }

    /**
     * Each call appends another AddressTextWatcher, so calling it twice makes two watchers react
     * to every edit.
     */
    fun addAddressTextChangedListener() {
        mTilAddress.editText?.let { editText ->
            editText.addTextChangedListener(AddressTextWatcher(mTilAddress, contactDetailPresenter))
        }
    }

    private val addressError: TextInputLayoutError
        get() = TextInputLayoutError(
            "validation_error_address",
            InputTrackError(
                "flights_pax_page",
                "customer_details",
                "address_missing_error",
                "address_invalid_error"
            )
        )

    private fun setCityOnFocusChange() = mTilCityName.editText?.let { editText ->
        editText.onFocusChangeListener =
            BaseOnFocusChange(mContext, mTilCityName, CityValidator(), cityError)
        editText.addTextChangedListener(BaseTextWatcher(mTilCityName))
    }

    private val cityError: TextInputLayoutError
        get() = TextInputLayoutError(
            "validation_error_city_name",
            InputTrackError(
                "flights_pax_page",
                "customer_details",
                "city_missing_error",
                "city_invalid_error"
            )
        )

    private fun setZipOnFocusChange() = mTilZipCode.editText?.let { editText ->
        editText.onFocusChangeListener =
            BaseOnFocusChange(mContext, mTilZipCode, ZipValidator(), zipError)
        editText.addTextChangedListener(BaseTextWatcher(mTilZipCode))
    }


    private val zipError: TextInputLayoutError
        get() = TextInputLayoutError(
            "validation_error_postal_code", InputTrackError(
                "flights_pax_page",
                "customer_details",
                "postcode_missing_error",
                "postcode_invalid_error"
            )
        )

    /**
     * Email is the only field here whose BaseOnFocusChange also receives the caller's callback.
     */
    private fun setMailOnFocusChange(onMailFocusChanged: (Boolean, Boolean?) -> Unit) =
        mTilMail.editText?.let { editText ->
            editText.onFocusChangeListener =
                BaseOnFocusChange(mContext, mTilMail, MailValidator(), mailError, onMailFocusChanged)
            editText.addTextChangedListener(BaseTextWatcher(mTilMail))
        }

    private val mailError: TextInputLayoutError
        get() = TextInputLayoutError(
            "validation_error_mail", InputTrackError(
                "flights_pax_page",
                "customer_details",
                "email_missing_error",
                "email_invalid_error"
            )
        )

    private val passwordError: TextInputLayoutError
        get() = TextInputLayoutError(
            "sso_form_error_password_format", InputTrackError(
                "flights_pax_page",
                "customer_details",
                "sso_password_missing_error",
                "sso_password_invalid_error"
            )
        )

    private fun setPhoneOnFocusChange() =
        mTilPhoneNumber.editText?.let { editText ->
            editText.onFocusChangeListener =
                BaseOnFocusChange(mContext, mTilPhoneNumber, PhoneNumberValidator(), phoneError)
            editText.addTextChangedListener(
                BaseTextWatcher(
                    mTilPhoneNumber
                )
            )
        }

    /**
     * Both phone fields share PhoneNumberValidator and phoneError, so the alternative number shows
     * the same message and tracking labels as the main one.
     */
    private fun setAlternativePhoneNumberOnFocusChange() = mTilAlternativePhoneNumber.editText?.let { editText ->
        editText.onFocusChangeListener =
            BaseOnFocusChange(mContext, mTilAlternativePhoneNumber, PhoneNumberValidator(), phoneError)
        editText.addTextChangedListener(
            BaseTextWatcher(
                mTilAlternativePhoneNumber
            )
        )
    }

    private val phoneError: TextInputLayoutError
        get() = TextInputLayoutError(
            "validation_error_phone_number", InputTrackError(
                "flights_pax_page",
                "customer_details",
                "phone_number_missing_error",
                "phone_number_invalid_error"
            )
        )

    private fun setStateCodeTextWatcher() =
        if (mTilStateCode.editText != null) mTilStateCode.editText!!.addTextChangedListener(BaseTextWatcher(mTilStateCode)) else null

    private fun setStateNameTextWatcher() = mTilStateCode.editText?.let { editText ->
        editText.onFocusChangeListener =
            BaseOnFocusChange(mContext, mTilStateCode, StateValidator(), stateError)
        editText.addTextChangedListener(BaseTextWatcher(mTilStateCode))
    }

    private val stateError: TextInputLayoutError
        get() = TextInputLayoutError(
            "validation_error_state_name", InputTrackError(
                "flights_pax_page", "customer_details", "state_missing_error", "state_invalid_error"
            )
        )

    /**
     * Phone code and country code only get text watchers and no focus validator, which is why
     * haveToSetErrorInUnfocousableTextInputLayout gives them fixed messages.
     */
    private fun setPhoneCodeTextWatcher() =
        if (mTilPhoneCode.editText != null) mTilPhoneCode.editText!!.addTextChangedListener(BaseTextWatcher(mTilPhoneCode)) else null

    private fun setCountryCodeTextWatcher() =
        if (mTilCountryCode.editText != null) mTilCountryCode.editText!!.addTextChangedListener(BaseTextWatcher(mTilCountryCode)) else null

    /**
     * Clears the error text and collapses the error area on nine fields; phone code and country
     * code keep any error set by setCodeError.
     */
    fun setNullErrorInTextWatchers() {
        mTilIdentificatioNumber.error = null
        mTilCpf.error = null
        mTilAddress.error = null
        mTilCityName.error = null
        mTilStateCode.error = null
        mTilZipCode.error = null
        mTilPhoneNumber.error = null
        mTilAlternativePhoneNumber.error = null
        mTilMail.error = null
        mTilIdentificatioNumber.isErrorEnabled = false
        mTilCpf.isErrorEnabled = false
        mTilAddress.isErrorEnabled = false
        mTilCityName.isErrorEnabled = false
        mTilStateCode.isErrorEnabled = false
        mTilZipCode.isErrorEnabled = false
        mTilPhoneNumber.isErrorEnabled = false
        mTilAlternativePhoneNumber.isErrorEnabled = false
        mTilMail.isErrorEnabled = false
    }

    /**
     * Revalidates the identification field first, then returns the first layout in list order that
     * is visible and either empty or already showing an error, putting an error on it before
     * returning; null means nothing is missing. Example: identification hidden, CPF filled and
     * valid, address empty, so the address layout is validated and returned.
     */
    fun getTextInputLayoutWithError(): TextInputLayout? {
        validateIdentificationInCaseSpinnerChangeAndHaventFocusOut()
        for (textInputLayout in mTilsBuyer) {
            if (isThereErrorInTextInputLayout(textInputLayout)) {
                haveToSetErrorInUnfocousableTextInputLayout(textInputLayout)
                return textInputLayout
            }
        }
        return null
    }

    /**
     * Empty text counts as an error even with no message set, so a visible blank field is
     * reported; a hidden layout is never reported, whatever it holds.
     */
    private fun isThereErrorInTextInputLayout(textInputLayout: TextInputLayout): Boolean {
        val isVisible = textInputLayout.editText != null && textInputLayout.visibility == View.VISIBLE
        val isTextEmpty = textInputLayout.editText!!.text.toString().isEmpty()
        val hasError = !TextUtils.isEmpty(textInputLayout.error) ||
            isTextEmpty
        return isVisible && hasError
    }

    /**
     * The match is by identity, so only a layout currently in mTilsBuyer is revalidated and any
     * other layout is ignored.
     */
    fun updateTextInputLayoutError(textInputLayoutFocused: TextInputLayout) {
        for (textInputLayout in mTilsBuyer) {
            if (textInputLayout === textInputLayoutFocused && textInputLayoutFocused.editText != null) {
                validateField(textInputLayoutFocused)
            }
        }
    }

    /**
     * State, phone code and country code get a fixed localized message. Identification is skipped
     * because getTextInputLayoutWithError already validated it. Every other field is run through
     * its own focus validator.
     */
    private fun haveToSetErrorInUnfocousableTextInputLayout(textInputLayout: TextInputLayout) {
        if (textInputLayout === mTilStateCode) {
            setCodeError(mTilStateCode, "validation_error_state_name")
        } else if (textInputLayout === mTilPhoneCode) {
            setCodeError(mTilPhoneCode, "validation_error_phone_code")
        } else if (textInputLayout === mTilCountryCode) {
            setCodeError(mTilCountryCode, "validation_error_country_code_of_residence")
        } else if (textInputLayout.editText != null && textInputLayout !== mTilIdentificatioNumber) {
            validateField(textInputLayout)
        }
    }

    /**
     * Looks up the key through the localizables interactor and enables the error area; does
     * nothing if the layout has no edit text.
     */
    private fun setCodeError(textInputLayout: TextInputLayout, stringKey: String) {
        if (textInputLayout.editText != null) {
            textInputLayout.error = getLocalizablesInteractor.getString(stringKey)
            textInputLayout.isErrorEnabled = true
        }
    }

    /**
     * Replaces the identification layout at the same list position so the scan order is kept; when
     * the current layout is not in the list (index -1), neither the list nor the field changes.
     * Example: with the list as built in init, index 0 becomes the new layout.
     */
    fun updateIdentificationAfterChangeInSpinner(textInputLayout: TextInputLayout) {
        val index = mTilsBuyer.indexOf(mTilIdentificatioNumber)
        if (index != -1) {
            mTilsBuyer[index] = textInputLayout
            mTilIdentificatioNumber = textInputLayout
        }
    }

    /**
     * Requires the edit text's focus listener to be a BaseOnFocusChange, since a missing or
     * different listener makes the cast throw; the current editable text is handed to its
     * validateField.
     */
    private fun validateField(textInputLayout: TextInputLayout) {
        if (textInputLayout.editText != null) (textInputLayout.editText!!.onFocusChangeListener as BaseOnFocusChange).validateField(
            textInputLayout.editText!!.editableText
        )
    }

    /**
     * Covers a user who changed identification type without leaving the field, so no focus-out
     * validation ran; this class installs no focus listener on the identification layout itself.
     */
    private fun validateIdentificationInCaseSpinnerChangeAndHaventFocusOut() {
        if (mTilIdentificatioNumber.visibility == View.VISIBLE) {
            validateField(mTilIdentificatioNumber)
        }
    }

    /**
     * @return true if every buyer field has an edit text and, when visible, is filled in
     */
    val isAllContactDetailDataCached: Boolean
        get() {
            for (textInputLayout in mTilsBuyer) {
                if (hasNoCachedData(textInputLayout)) {
                    return false
                }
            }
            return true
        }

    /**
     * Example: a hidden, empty zip field does not count as missing data, but a visible empty one
     * does, and a layout with no edit text counts as missing whatever its visibility.
     */
    private fun hasNoCachedData(textInputLayout: TextInputLayout): Boolean {
        return textInputLayout.editText == null ||
            (textInputLayout.visibility == View.VISIBLE && textInputLayout.editText!!.text
                .toString().isEmpty())
    }

    val isIdentificationVisible: Boolean
        get() = mTilCpf.visibility == View.VISIBLE ||
            mTilIdentificatioNumber.visibility == View.VISIBLE
}

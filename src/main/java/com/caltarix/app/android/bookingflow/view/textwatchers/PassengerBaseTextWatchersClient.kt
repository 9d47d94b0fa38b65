package com.caltarix.app.android.bookingflow.view.textwatchers

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.caltarix.app.android.bookingflow.view.textwatchers.OnFocusChange.BaseOnFocusChange
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.RequestValidationHandler
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.view.custom.SpinnerWithTitle
import com.caltarix.domain.validators.FieldValidator
import com.caltarix.domain.validators.NameValidator
import com.caltarix.domain.validators.SurnameValidator
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.ui.error.InputTrackError
import com.caltarix.ui.error.TextInputLayoutError
import com.caltarix.ui.textwatchers.BaseTextWatcher

/**
 * Validation of one passenger's form. Typed fields (names and identification) are checked when
 * they lose focus; picked fields (nationality, countries and dates) only have to be filled in.
 * The middle name and the second last name are optional. The order of the list sets which field
 * with an error is reported first.
 */
class PassengerBaseTextWatchersClient(
    private val context: Context,
    private val spwtIdentificationType: SpinnerWithTitle,
    private val tilName: TextInputLayout,
    private val tilMiddleName: TextInputLayout,
    private val tilFirstLastName: TextInputLayout,
    private val tilSecondLastName: TextInputLayout,
    private var tilIdentification: TextInputLayout,
    private val tilNationality: TextInputLayout,
    private val tilCountryOfResident: TextInputLayout,
    private val tilIdentificationCountry: TextInputLayout,
    private val tilIdentificationExpirationDate: TextInputLayout,
    private val tilBirthdate: TextInputLayout,
    private val requestValidationHandler: RequestValidationHandler
) {

    private val getLocalizablesInteractor: GetLocalizablesInteractor =
        (context.applicationContext as CaltarixApp).dependencyInjector.provideLocalizableInteractor()

    private val tilsPassenger: MutableList<TextInputLayout> = mutableListOf(
        tilName, tilMiddleName, tilFirstLastName, tilSecondLastName, tilIdentification,
        tilNationality, tilCountryOfResident, tilIdentificationCountry,
        tilIdentificationExpirationDate, tilBirthdate
    )

    private val optionalTils: List<TextInputLayout> = listOf(tilMiddleName, tilSecondLastName)

    /**
     * Error keys of the picked fields, which have no focus validation of their own.
     */
    private val pickedFieldsErrors: Map<TextInputLayout, String> = mapOf(
        tilNationality to "validation_error_nationality",
        tilCountryOfResident to "validation_error_country_code_of_residence",
        tilIdentificationCountry to "validation_error_identification_country",
        tilIdentificationExpirationDate to "validation_error_identification_expiration_date",
        tilBirthdate to "validation_error_birthdate"
    )

    fun initPassengerOnFocusChange() {
        setOnFocusChange(tilName, NameValidator(), error("validation_error_name", "name"))
        setOnFocusChange(tilMiddleName, OptionalValidator(NameValidator()), error("validation_error_middle_name", "middle_name"))
        setOnFocusChange(tilFirstLastName, SurnameValidator(), error("validation_error_surname", "surname"))
        setOnFocusChange(tilSecondLastName, OptionalValidator(SurnameValidator()), error("validation_error_second_surname", "second_surname"))
        setOnFocusChange(tilIdentification, IdentificationTypeValidator(), error("validation_error_identification", "identification"))
        pickedFieldsErrors.keys.forEach { til ->
            til.editText?.addTextChangedListener(BaseTextWatcher(til))
        }
    }

    private fun setOnFocusChange(til: TextInputLayout, validator: FieldValidator, error: TextInputLayoutError) {
        til.editText?.let { editText ->
            editText.onFocusChangeListener = BaseOnFocusChange(context, til, validator, error)
            editText.addTextChangedListener(BaseTextWatcher(til))
        }
    }

    private fun error(key: String, field: String) = TextInputLayoutError(
        key,
        InputTrackError("flights_pax_page", "passenger_details", "${field}_missing_error", "${field}_invalid_error")
    )

    fun setNullErrorInTextWatchers() {
        tilsPassenger.forEach {
            it.error = null
            it.isErrorEnabled = false
        }
    }

    /**
     * Checks the visible fields in order and shows the error of the first one that is wrong or
     * missing; null when every field is right.
     */
    fun getTextInputLayoutWithError(): TextInputLayout? {
        for (til in tilsPassenger) {
            if (isVisible(til)) {
                validateField(til)
                if (!TextUtils.isEmpty(til.error) || isRequiredAndEmpty(til)) {
                    pickedFieldsErrors[til]?.let { setPickedFieldError(til, it) }
                    return til
                }
            }
        }
        return null
    }

    /**
     * The first visible required field that is still empty, or null.
     */
    fun getTextInputLayoutEmpty(): TextInputLayout? =
        tilsPassenger.firstOrNull { isVisible(it) && isRequiredAndEmpty(it) }

    fun updateTextInputLayoutError(textInputLayoutFocused: TextInputLayout) {
        tilsPassenger.firstOrNull { it === textInputLayoutFocused }?.let { validateField(it) }
    }

    /**
     * Replaces the identification field in place when its document type changes.
     */
    fun updateIdentificationAfterChangeInSpinner(textInputLayout: TextInputLayout) {
        val index = tilsPassenger.indexOf(tilIdentification)
        if (index != -1) {
            tilsPassenger[index] = textInputLayout
            tilIdentification = textInputLayout
        }
    }

    private fun isVisible(til: TextInputLayout) = til.editText != null && til.visibility == View.VISIBLE

    private fun isRequiredAndEmpty(til: TextInputLayout) =
        til !in optionalTils && til.editText?.text.isNullOrEmpty()

    private fun validateField(til: TextInputLayout) {
        val editText = til.editText ?: return
        (editText.onFocusChangeListener as? BaseOnFocusChange)?.validateField(editText.editableText)
    }

    private fun setPickedFieldError(til: TextInputLayout, key: String) {
        til.error = getLocalizablesInteractor.getString(key)
        til.isErrorEnabled = true
    }

    private class OptionalValidator(private val validator: FieldValidator) : FieldValidator {
        override fun validateField(field: String?): Boolean = field.isNullOrEmpty() || validator.validateField(field)

        override fun validateCodification(field: String?): Boolean = field.isNullOrEmpty() || validator.validateCodification(field)
    }

    /**
     * Checks the identification against the format of the document type selected in the spinner.
     */
    private inner class IdentificationTypeValidator : FieldValidator {
        override fun validateField(field: String?): Boolean =
            !field.isNullOrEmpty() && requestValidationHandler.handleRequest(spwtIdentificationType.selectedItem?.toString(), field)

        override fun validateCodification(field: String?): Boolean =
            requestValidationHandler.getValidator(spwtIdentificationType.selectedItem?.toString())?.validateCodification(field) ?: true
    }
}

package com.caltarix.app.android.bookingflow.view.textwatchers

import android.content.Context
import com.google.android.material.textfield.TextInputLayout
import com.caltarix.app.android.bookingflow.view.textwatchers.OnFocusChange.BaseOnFocusChange
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.ValidationMapFactory.IdentificationValidationCommandMapFactory
import com.caltarix.domain.entities.bookingflow.TravellerIdentificationType
import com.caltarix.domain.entities.shoppingcart.response.BuyerIdentificationType
import com.caltarix.domain.validators.BaseValidator
import com.caltarix.domain.validators.FieldValidator
import com.caltarix.ui.error.InputTrackError
import com.caltarix.ui.error.TextInputLayoutError
import com.caltarix.ui.textwatchers.BaseTextWatcher

/**
 * Gives the identification field the validation of the document type picked in its spinner
 * (passport, NIF, NIE, CIF or national identity card) and hands the field back to the form's
 * client, which checks it with the other fields. A type without its own format only has to be
 * filled in.
 */
class IdentificationBaseTextWatcherClient private constructor(
    private val context: Context,
    private val tilIdentification: TextInputLayout,
    private val onIdentificationChanged: (TextInputLayout) -> Unit,
    private val trackCategory: String,
    private val trackAction: String
) {

    constructor(
        context: Context,
        tilIdentification: TextInputLayout,
        passengerBaseTextWatchersClient: PassengerBaseTextWatchersClient?
    ) : this(
        context,
        tilIdentification,
        { passengerBaseTextWatchersClient?.updateIdentificationAfterChangeInSpinner(it) },
        "flights_pax_page",
        "passenger_details"
    )

    constructor(
        context: Context,
        tilIdentification: TextInputLayout,
        buyerBaseTextWatchersClient: BuyerBaseTextWatchersClient?
    ) : this(
        context,
        tilIdentification,
        { buyerBaseTextWatchersClient?.updateIdentificationAfterChangeInSpinner(it) },
        "flights_pax_page",
        "customer_details"
    )

    private val validators: Map<String, FieldValidator> = IdentificationValidationCommandMapFactory.getMap()
    private var textWatcherAdded = false

    fun setTravellerBehaviour(travellerIdentificationType: TravellerIdentificationType) {
        setBehaviour(travellerIdentificationType.name)
    }

    fun setBuyerBehaviour(buyerIdentificationType: BuyerIdentificationType) {
        setBehaviour(buyerIdentificationType.name)
    }

    private fun setBehaviour(identificationType: String) {
        tilIdentification.editText?.let { editText ->
            val validator = validators[identificationType] ?: FilledInValidator()
            editText.onFocusChangeListener =
                BaseOnFocusChange(context, tilIdentification, validator, identificationError)
            if (!textWatcherAdded) {
                editText.addTextChangedListener(BaseTextWatcher(tilIdentification))
                textWatcherAdded = true
            }
            // A value typed for the previous type is checked again against the new one.
            if (editText.text.isNotEmpty()) {
                (editText.onFocusChangeListener as BaseOnFocusChange).validateField(editText.editableText)
            }
        }
        onIdentificationChanged(tilIdentification)
    }

    private val identificationError: TextInputLayoutError
        get() = TextInputLayoutError(
            "validation_error_identification",
            InputTrackError(trackCategory, trackAction, "identification_missing_error", "identification_invalid_error")
        )

    private class FilledInValidator : BaseValidator(), FieldValidator {
        override fun validateField(field: String?): Boolean = checkField(field, ".+")

        override fun validateCodification(field: String?): Boolean = validateLatinCharset(field)
    }
}

package com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation

import com.caltarix.domain.validators.FieldValidator

/**
 * Picks the validator for a code (a card type or an identification type) and runs it. A code
 * without its own validator has no extra rule, so its value passes.
 */
class RequestValidationHandler(private val validators: Map<String, FieldValidator>) {

    fun handleRequest(code: String?, value: String?): Boolean =
        code?.let { validators[it] }?.validateField(value) ?: true

    fun getValidator(code: String?): FieldValidator? = code?.let { validators[it] }
}

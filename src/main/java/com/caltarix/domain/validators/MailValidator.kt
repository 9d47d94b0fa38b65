package com.caltarix.domain.validators

class MailValidator : BaseValidator(), FieldValidator {

    override fun validateField(field: String?): Boolean = checkField(field, REGEX_MAIL)

    override fun validateCodification(field: String?): Boolean = validateLatinCharset(field)

    companion object {
        /**
         * A local part, an "@" and a domain whose last label has two letters or more, with no
         * spaces anywhere.
         */
        const val REGEX_MAIL = "[A-Za-z0-9._%+\\-]+@[A-Za-z0-9](?:[A-Za-z0-9\\-]*[A-Za-z0-9])?(?:\\.[A-Za-z0-9](?:[A-Za-z0-9\\-]*[A-Za-z0-9])?)*\\.[A-Za-z]{2,}"
    }
}

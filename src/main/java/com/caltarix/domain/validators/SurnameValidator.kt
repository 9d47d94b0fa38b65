/*
 * Validates surnames with the same allowed characters as names, through the shared blank, charset
 * and regex checks.
 */
package com.caltarix.domain.validators

class SurnameValidator : BaseValidator(), FieldValidator {

    override fun validateField(field: String?): Boolean = checkField(field, REGEX_LATIN_CHARS)

    override fun validateCodification(field: String?): Boolean = validateLatinCharset(field)

    companion object {
        private const val CHARACTERS_ALLOWED = "A-Za-zÀÁÂÃÄÅàáâãäåÆæßÈÉÊËèéêëÌÍÎÏIİìíîïıiŒœÒÓÔÕÖØøòóôõöøÙÚÛÜùúûüŸÝýÿÇçÑñÐþÞµŠšSsŞşGĞgğƒ \\-\\’"
        // Whole-string match of 2 to 30 allowed characters, so a one-letter surname fails.
        private const val REGEX_LATIN_CHARS = "[$CHARACTERS_ALLOWED]{2,30}"
    }
}

/*
 * Validates names through the shared base checks using the pattern below; the codification check
 * is only the Latin charset test.
 */
package com.caltarix.domain.validators

class NameValidator : BaseValidator(), FieldValidator {

    override fun validateField(field: String?): Boolean = checkField(field, REGEX_LATIN_CHARS)

    override fun validateCodification(field: String?): Boolean = validateLatinCharset(field)

    companion object {
        private const val CHARACTERS_ALLOWED = "A-Za-zÀÁÂÃÄÅàáâãäåÆæßÈÉÊËèéêëÌÍÎÏIİìíîïıiŒœÒÓÔÕÖØøòóôõöøÙÚÛÜùúûüŸÝýÿÇçÑñÐþÞµŠšSsŞşGĞgğƒ \\-\\’"
        // matches() needs the whole value to fit, so 2 to 30 allowed characters with spaces
        // counted; "J" fails.
        const val REGEX_LATIN_CHARS = "[$CHARACTERS_ALLOWED]{2,30}"
    }
}

/*
 * Validates credit card form fields by picking one regex per field kind. Callers get an instance
 * from newValidator for a CardFieldValidatorType; isValid then runs BaseValidator.checkField,
 * which rejects null, blank or non-Latin-charset input before a full-string regex match. The
 * expiration date subclass hands off to DateValidator instead.
 */
package com.caltarix.credit_card_form.domain.validators

import com.caltarix.credit_card_form.domain.validators.base.BaseValidator
import com.caltarix.credit_card_form.domain.validators.base.FieldValidator
import com.caltarix.credit_card_form.domain.validators.date.DateValidator

sealed class CardFieldValidator : BaseValidator(), FieldValidator {

    override fun isValid(value: String?) = checkField(value, regexToValidate)

    internal class VisaValidator : CardFieldValidator() {
        override val regexToValidate = VISA_REGEX
    }

    internal class AmericanExpressValidator : CardFieldValidator() {
        override val regexToValidate = AMERICAN_EXPRESS_REGEX
    }

    internal class MaestroValidator : CardFieldValidator() {
        override val regexToValidate = MAESTRO_REGEX
    }

    internal class DinersClubValidator : CardFieldValidator() {
        override val regexToValidate = DINERS_CLUB_REGEX
    }

    internal class JCBValidator : CardFieldValidator() {
        override val regexToValidate = JCB_REGEX
    }

    internal class MasterCardValidator : CardFieldValidator() {
        override val regexToValidate = MASTER_CARD_REGEX
    }

    internal class CvvValidator : CardFieldValidator() {
        override val regexToValidate = CVV_REGEX
    }

    internal class CvvAmexValidator : CardFieldValidator() {
        override val regexToValidate = CVV_AMEX_REGEX
    }

    internal class HoldersNameValidator : CardFieldValidator() {
        override val regexToValidate = REGEX_LATIN_CHARS
    }

    internal class ExpirationDateValidator : CardFieldValidator() {
        override val regexToValidate = ""

        /**
         * Overriding isValid means regexToValidate is never read for this subclass.
         */
        override fun isValid(value: String?) = DateValidator.isValid(value)
    }

    internal class UnknownValidator : CardFieldValidator() {
        override val regexToValidate = UNKNOWN_CC_REGEX
    }

    companion object {
        /**
         * Patterns need not be anchored because checkField matches the whole string; here 4 plus
         * 12 or 15 digits gives 13 or 16 digits.
         */
        private const val VISA_REGEX = "(?:^4([0-9]{12}|[0-9]{15}))$"
        /**
         * 34 or 37 followed by 13 digits makes exactly 15 digits.
         */
        private const val AMERICAN_EXPRESS_REGEX = "3[47][0-9]{13}"
        /**
         * A four-digit prefix plus 8 to 15 digits allows totals of 12 to 19 digits.
         */
        private const val MAESTRO_REGEX = "^(5018|5020|5038|6304|6759|6761|6763)[0-9]{8,15}$"
        /**
         * 3, then 0, 6, 8 or 9, then 12 digits: 14 digits in all.
         */
        private const val DINERS_CLUB_REGEX = "(?:^(3[0689]{1}[0-9]{12}))$"
        /**
         * Either 21 or 18 plus 13 digits (15 in all), or any 16-digit number starting with 3.
         */
        private const val JCB_REGEX = "(?:^(21|18)[0-9]{13}|(^3[0-9]{15}))$"
        private const val MASTER_CARD_REGEX = "(?:^(5[1-5]{1}[0-9]{14}))$"
        private const val CVV_REGEX = "[0-9]{3}"
        private const val CVV_AMEX_REGEX = "[0-9]{4}"
        private const val CHARACTERS_ALLOWED = "-/, A-Za-z\u00c0\u00c8\u00cc\u00d2\u00d9\u00e0\u00e8\u00ec\u00f2\u00f9\u00c1\u00c9\u00cd\u00d3\u00da\u00dd\u00e1\u00e9\u00ed\u00f3\u00fa\u00fd\u00c2\u00ca\u00ce\u00d4\u00db\u00e2\u00ea\u00ee\u00f4\u00fb\u00c3\u00d1\u00d5\u00e3\u00f1\u00f5\u00c4\u00cb\u00cf\u00d6\u00dc\u00e4\u00eb\u00ef\u00f6\u00fc\u015f\u015e\u0131\u0160\u0161\u011e\u011f\u0178\u00ff\u0192\u00b5\u00e7\u00c7'\u0152\u0153\u00df\u00d8\u00f8\u00c5\u00e5\u00c6\u00e6\u00de\u00fe\u00d0 "
        /**
         * Holder names are 2 to 30 characters, each drawn from CHARACTERS_ALLOWED: hyphen, slash,
         * comma, apostrophe, space, ASCII letters and the listed escaped characters.
         */
        private const val REGEX_LATIN_CHARS = "[$CHARACTERS_ALLOWED]{2,30}"
        /**
         * Used for the UNKNOWN type: any run of 12 to 16 digits.
         */
        private const val UNKNOWN_CC_REGEX = "[0-9]{12,16}"

        @Suppress("ComplexMethod")
        fun newValidator(type: CardFieldValidatorType) = when (type) {
            CardFieldValidatorType.VISA -> VisaValidator()
            CardFieldValidatorType.AMEX -> AmericanExpressValidator()
            CardFieldValidatorType.MAESTRO -> MaestroValidator()
            CardFieldValidatorType.DINERS_CLUB -> DinersClubValidator()
            CardFieldValidatorType.JCB -> JCBValidator()
            CardFieldValidatorType.MASTER_CARD -> MasterCardValidator()
            CardFieldValidatorType.CVV_NO_AMEX -> CvvValidator()
            CardFieldValidatorType.CVV_AMEX -> CvvAmexValidator()
            CardFieldValidatorType.HOLDERS_NAME -> HoldersNameValidator()
            CardFieldValidatorType.EXPIRATION_DATE -> ExpirationDateValidator()
            CardFieldValidatorType.UNKNOWN -> UnknownValidator()
        }
    }

}

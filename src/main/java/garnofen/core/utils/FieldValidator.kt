/*
 * Validates form fields. The email and non-blank checks return kotlin.Result, with an
 * IllegalArgumentException on failure; the flight-number check returns a Boolean.
 */
package garnofen.core.utils

import android.util.Patterns
import java.util.regex.Pattern

object FieldValidator {
    fun validEmailAddress(email: String): kotlin.Result<String> {
        return if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            kotlin.Result.success(email)
        } else {
            kotlin.Result.failure(IllegalArgumentException("Invalid email address"))
        }
    }

    fun notBlank(value: String): kotlin.Result<String> {
        return if (value.isNotBlank()) {
            kotlin.Result.success(value)
        } else {
            kotlin.Result.failure(IllegalArgumentException("Value cannot be blank"))
        }
    }

    /**
     * The pattern requires two or more letters or digits, optional whitespace, an optional capital
     * letter, one to four digits and an optional capital letter. For example, "BA 123" matches,
     * while "B1" fails.
     */
    fun validFlightNumber(flightNumber: String): Boolean =
        Pattern.matches("^[A-Za-z0-9]{2,}[\\s]?[A-Z]?[0-9]{1,4}[A-Z]?\$", flightNumber)
}

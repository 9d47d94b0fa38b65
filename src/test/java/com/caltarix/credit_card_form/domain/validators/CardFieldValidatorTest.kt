package com.caltarix.credit_card_form.domain.validators

import android.app.Application
import com.caltarix.credit_card_form.domain.validators.CardFieldValidator.Companion.newValidator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Robolectric for android.util.Log, which the validators call for a charset the JVM lacks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardFieldValidatorTest {

    private fun check(type: CardFieldValidatorType, vararg cases: Pair<String?, Boolean>) = cases.forEach { (value, valid) ->
        assertEquals("$type $value", valid, newValidator(type).isValid(value))
    }

    @Test
    fun cardNumbersMustHaveTheBrandPrefixAndLength() {
        check(CardFieldValidatorType.VISA, "4111111111111111" to true, "4111111111111" to true, "41111111111111" to false, "5111111111111111" to false)
        check(CardFieldValidatorType.MASTER_CARD, "5500000000000004" to true, "5600000000000004" to false)
        check(CardFieldValidatorType.AMEX, "371449635398431" to true, "361449635398431" to false)
        check(CardFieldValidatorType.UNKNOWN, "123456789012" to true, "12345678901" to false)
    }

    @Test
    fun cvvHasThreeDigitsAndFourForAmericanExpress() {
        check(CardFieldValidatorType.CVV_NO_AMEX, "123" to true, "1234" to false, "12a" to false, null to false)
        check(CardFieldValidatorType.CVV_AMEX, "1234" to true, "123" to false)
    }

    @Test
    fun holdersNameTakesTwoToThirtyLatinCharacters() {
        check(
            CardFieldValidatorType.HOLDERS_NAME,
            "Jo" to true, "J" to false, "Zoë O'Neil-Ruiz" to true, "   " to false,
            "Иван Петров" to false, "A".repeat(31) to false
        )
    }
}

package com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation

import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.ValidationMapFactory.CreditCardValidationCommandMapFactory
import com.caltarix.app.android.bookingflow.view.textwatchers.fieldsvalidation.ValidationMapFactory.IdentificationValidationCommandMapFactory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The funnel forms' field rules, through the handlers the injector builds for the passenger
 * identification and the card number.
 */
class FunnelFieldValidationTest {

    private val identification = RequestValidationHandler(IdentificationValidationCommandMapFactory.getMap())
    private val cardNumber = RequestValidationHandler(CreditCardValidationCommandMapFactory.getMap())

    @Test
    fun spanishDocumentsNeedTheirControlLetter() {
        assertTrue(identification.handleRequest("NIF", "12345678Z"))
        assertTrue(identification.handleRequest("NIF", "12345678z"))
        assertFalse(identification.handleRequest("NIF", "12345678A"))
        assertTrue(identification.handleRequest("NIE", "X1234567L"))
        assertTrue(identification.handleRequest("NIE", "Y1234567X"))
        assertFalse(identification.handleRequest("NIE", "Y1234567L"))
        assertFalse(identification.handleRequest("NIE", "A1234567L"))
    }

    @Test
    fun aDocumentTypeWithoutItsOwnRuleIsNotChecked() {
        assertTrue(identification.handleRequest("DRIVING_LICENCE", "anything"))
        assertTrue(identification.handleRequest(null, "anything"))
    }

    @Test
    fun cardNumbersMustMatchTheirCardType() {
        assertTrue(cardNumber.handleRequest("VI", "4111111111111111"))
        assertFalse(cardNumber.handleRequest("VI", "5555555555554444"))
        assertTrue(cardNumber.handleRequest("CA", "5555555555554444"))
        assertTrue(cardNumber.handleRequest("CA", "2221000000000009"))
        assertTrue(cardNumber.handleRequest("AX", "378282246310005"))
        assertFalse(cardNumber.handleRequest("AX", "37828224631000"))
    }

    @Test
    fun brazilianTaxNumberNeedsBothCheckDigits() {
        val cpf = CPFValidator()
        assertTrue(cpf.validateField("52998224725"))
        assertFalse(cpf.validateField("52998224726"))
        assertFalse(cpf.validateField("11111111111"))
    }
}

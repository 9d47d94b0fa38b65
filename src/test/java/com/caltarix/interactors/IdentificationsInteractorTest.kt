package com.caltarix.interactors

import com.caltarix.tools.CheckerTool
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IdentificationsInteractorTest {

    private val interactor = IdentificationsInteractor()

    @Test
    fun spanishDocumentsNeedTheirDigitsAndControlLetter() {
        assertTrue(interactor.validateDNILive("12345678Z"))
        assertFalse(interactor.validateDNILive("1234567Z"))
        assertFalse(interactor.validateDNILive("123456789"))
        assertTrue(interactor.validateNIELive("X1234567L"))
        assertFalse(interactor.validateNIELive("A1234567L"))
        assertTrue(interactor.validatePassportLive("AB123456"))
        assertFalse(interactor.validateIdCardLive("AB-123"))
    }

    @Test
    fun emailsAndPasswordsFollowTheAccountRules() {
        assertTrue(CheckerTool.checkEmail("ana.perez+trips@mail.example.com"))
        assertFalse(CheckerTool.checkEmail("ana@mail"))
        assertFalse(CheckerTool.checkEmail("ana mail@example.com"))
        assertTrue(CheckerTool.checkPassword("secret12"))
        assertFalse(CheckerTool.checkPassword("secretpassword"))
        assertFalse(CheckerTool.checkPassword("abc12"))
    }
}

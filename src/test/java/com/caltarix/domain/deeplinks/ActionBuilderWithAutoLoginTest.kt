package com.caltarix.domain.deeplinks

import com.caltarix.domain.deeplinks.model.AutoLoginInfo
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.security.Cipher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.net.URI

class ActionBuilderWithAutoLoginTest {

    private val opened = mutableListOf<String>()
    private val hotelsPage = object : DeepLinkPage<String> {
        override fun navigate(param: String) {
            opened.add("alone $param")
        }

        override fun navigateWithParentStack(param: String) {
            opened.add("stacked $param")
        }
    }
    private val plainMailsOnly = object : Cipher {
        override fun encrypt(plainText: String) = error("no encryption expected")
        override fun decrypt(encrypted: ByteArray) = error("no encrypted mail expected")
        override fun encryptString(plainText: String) = error("no encryption expected")
        override fun decryptString(encrypted: String) = error("no encrypted mail expected")
    }
    private val builder = object : ActionBuilderWithAutoLogin(EmailExtractorHelper(plainMailsOnly)) {
        override fun getAction(uri: URI) = Action(DeeplinkType.HOTELS, "hotel-42", hotelsPage)
    }

    @Test
    fun aLinkWithMailAndMagicTokenLogsInBeforeOpeningItsPage() {
        val action = builder.processUrl(URI("app://deeplink/hotels?mail=ana%40mail.com&magicToken=a%3Db"))

        assertEquals(AutoLoginInfo("ana@mail.com", "a=b"), action.autoLoginInfo)
        assertEquals(DeeplinkType.HOTELS, action.deeplinkType)
        action.execute(true)
        action.execute(false)
        assertEquals(listOf("stacked hotel-42", "alone hotel-42"), opened)
    }

    @Test
    fun aLinkMissingEitherValueOpensWithoutLogin() {
        assertNull(builder.processUrl(URI("app://deeplink/hotels?mail=ana%40mail.com")).autoLoginInfo)
        assertNull(builder.processUrl(URI("app://deeplink/hotels?magicToken=abc")).autoLoginInfo)
    }
}

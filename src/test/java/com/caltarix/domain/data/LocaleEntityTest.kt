package com.caltarix.domain.data

import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.NumberFormat
import java.util.Locale

class LocaleEntityTest {

    @Test
    fun anEmiratesPriceShowsTheDirhamSignOnce() {
        val amount = NumberFormat.getNumberInstance(Locale("ar", "AE")).format(1234.25)

        assertEquals("AED $amount", LocaleEntity("ar_AE").getLocalizedCurrencyValue(1234.25))
    }
}

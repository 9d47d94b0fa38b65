package com.caltarix.credit_card_form.data

import com.caltarix.domain.entities.shoppingcart.response.CollectionMethod
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.entities.shoppingcart.response.CreditCardType
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import org.junit.Assert.assertEquals
import org.junit.Test

class CheckBinLocalDataSourceTest {

    private val dataSource = CheckBinLocalDataSource()

    private fun option(code: String, type: CollectionMethodType = CollectionMethodType.CREDITCARD) =
        ShoppingCartCollectionOption().apply {
            method = CollectionMethod().apply {
                this.type = type
                creditCardType = CreditCardType().apply { this.code = code }
            }
        }

    @Test
    fun theFirstDigitsGiveTheBrandWhenTheCartOffersIt() {
        val offered = listOf(option("VI"), option("CA"), option("AX"), option("DC"))

        assertEquals("VI_LOCAL", dataSource.checkBinLocally("4111", offered))
        assertEquals("MD_LOCAL", dataSource.checkBinLocally("5500", offered))
        assertEquals("MD_LOCAL", dataSource.checkBinLocally("2221", offered))
        assertEquals("AX_LOCAL", dataSource.checkBinLocally("37", offered))
        assertEquals("DC_LOCAL", dataSource.checkBinLocally("36", offered))
        assertEquals("??", dataSource.checkBinLocally("", offered))
        assertEquals("??", dataSource.checkBinLocally("9", offered))
    }

    @Test
    fun aBrandTheCartDoesNotTakeAsCreditCardIsUnknown() {
        assertEquals("??", dataSource.checkBinLocally("4111", listOf(option("CA"))))
        assertEquals("??", dataSource.checkBinLocally("4111", listOf(option("VI", CollectionMethodType.PAYPAL))))
        assertEquals("VI_LOCAL", dataSource.checkBinLocally("4111"))
    }
}

package com.caltarix.payment_methods

import com.caltarix.domain.core.session.entity.CreditCard
import com.caltarix.payment_methods.domain.interactor.OrderCreditCardsByLastUsageInteractor
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Saved cards are offered most recently used first; never-used cards (date 0) follow in the order given.
 */
class OrderCreditCardsByLastUsageInteractorTest {

    private fun card(id: Long, lastUsage: Long) =
        CreditCard("****$id", "12", "30", id, "Ana", 0L, 0L, lastUsage, false, "VI")

    @Test
    fun usedCardsComeNewestFirstThenNeverUsedInInputOrder() {
        val input = listOf(card(1, 0), card(2, 5), card(3, 9), card(4, 0))

        val ordered = OrderCreditCardsByLastUsageInteractor().run(input)

        assertEquals(listOf(3L, 2L, 1L, 4L), ordered.map { it.id })
        assertEquals(listOf(1L, 2L, 3L, 4L), input.map { it.id })
    }
}

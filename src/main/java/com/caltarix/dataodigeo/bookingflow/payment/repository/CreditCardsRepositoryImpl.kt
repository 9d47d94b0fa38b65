/*
 * Keeps a user's credit cards in step between the server and a local preferences store. Each save,
 * update or delete first calls its network controller. On success, the card list the server
 * returns replaces the whole local copy. A failure is returned as is and leaves the local copy
 * untouched. Reads never touch the network: they parse the JSON strings held in preferences back
 * into CreditCard objects with Gson.
 */
package com.caltarix.dataodigeo.bookingflow.payment.repository

import com.google.gson.Gson
import com.caltarix.dataodigeo.bookingflow.model.request.DeleteCreditCardRequestParam
import com.caltarix.dataodigeo.bookingflow.model.request.SaveCreditCardRequestParam
import com.caltarix.dataodigeo.bookingflow.model.request.UpdateCreditCardRequestParam
import com.caltarix.dataodigeo.bookingflow.net.controller.SaveCreditCardNetController
import com.caltarix.dataodigeo.bookingflow.payment.datasources.DeleteCreditCardNetController
import com.caltarix.dataodigeo.bookingflow.payment.datasources.UpdateCreditCardNetController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.session.entity.CreditCard
import com.caltarix.domain.data.userData.InsertCreditCardRequest
import com.caltarix.domain.data.userData.UpdateCreditCard
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.user.User
import com.caltarix.domain.payment.repository.CreditCardsRepository

internal class CreditCardsRepositoryImpl(
    private val saveCreditCardNetController: SaveCreditCardNetController,
    private val updateCreditCardNetController: UpdateCreditCardNetController,
    private val deleteCreditCardNetController: DeleteCreditCardNetController,
    private val preferencesController: PreferencesControllerInterface,
    private val gson: Gson
) : CreditCardsRepository {

    override fun saveCreditCard(
        userId: Long,
        creditCard: InsertCreditCardRequest
    ): Either<MslError, List<CreditCard>> {
        return when (
            val result =
                saveCreditCardNetController(SaveCreditCardRequestParam(userId, creditCard))
        ) {
            is Either.Left -> result
            is Either.Right -> {
                // The list is persisted before the Right is returned, so a later getCreditCards
                // call already sees the server's list.
                saveCreditCardsLocally(result.value)
                Either.Right(result.value)
            }
        }
    }

    override fun updateCreditCard(
        userId: Long,
        updateCreditCard: UpdateCreditCard
    ): Either<MslError, User> {
        return when (
            val result =
                updateCreditCardNetController(UpdateCreditCardRequestParam(userId, updateCreditCard))
        ) {
            is Either.Left -> result
            is Either.Right -> {
                saveCreditCardsLocally(result.value.creditCards)
                Either.Right(result.value)
            }
        }
    }

    override fun deleteCreditCard(userId: Long, creditCardId: Long): Either<MslError, User> {
        return when (
            val result =
                deleteCreditCardNetController(DeleteCreditCardRequestParam(userId, creditCardId))
        ) {
            is Either.Left -> result
            is Either.Right -> {
                saveCreditCardsLocally(result.value.creditCards)
                Either.Right(result.value)
            }
        }
    }

    /**
     * Each stored value is one card serialized by saveCreditCardsLocally; the result order follows
     * the preferences map's values, and an empty store yields an empty list.
     */
    override fun getCreditCards(): List<CreditCard> = preferencesController.getAllCreditCards()
        .values
        .map { gson.fromJson(it, CreditCard::class.java) }

    /**
     * Returns the first card flagged as default, or null when none is flagged or no cards are
     * stored.
     */
    override fun getDefaultCreditCard(): CreditCard? = getCreditCards().firstOrNull { it.isDefault }

    override fun clearCreditCards() {
        preferencesController.clearCreditCards()
    }

    override fun saveCreditCardsLocally(creditCardsList: List<CreditCard>) {
        // Clearing first makes the store mirror the given list exactly: cards missing from it are
        // dropped, and an empty list leaves nothing stored.
        preferencesController.clearCreditCards()
        creditCardsList.forEach {
            // Cards are keyed by their id as text, so two cards sharing an id leave only the later
            // one.
            preferencesController.saveCreditCard(
                it.id.toString(),
                gson.toJson(it)
            )
        }
    }
}

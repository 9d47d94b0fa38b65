/*
 * Resolves a card type for a card number by its length. Numbers of 10 or more characters go to
 * CheckBinNetController, with a result cache. Numbers of 6 or fewer go to CheckBinLocalDataSource.
 * Lengths 7 to 9 give a Right holding null. The last successful remote details are kept in a field
 * and supply the country code for every later result, local ones included.
 */
package com.caltarix.credit_card_form.data.repository

import com.caltarix.credit_card_form.data.CheckBinLocalDataSource
import com.caltarix.credit_card_form.data.datasource.CheckBinNetController
import com.caltarix.credit_card_form.domain.data.CheckBinRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.domain.payment.bincheck.data.BinResult
import com.caltarix.domain.payment.bincheck.entity.CreditCardBinDetails

class CheckBinRepositoryImpl(
    private val checkBinNetController: CheckBinNetController,
    private val checkBinLocalDataSource: CheckBinLocalDataSource
) : CheckBinRepository {

    /**
     * Written only on a successful remote response and never cleared. A failed call leaves the
     * previous card's details, and its country code, in place.
     */
    private var creditCardBinDetails: CreditCardBinDetails? = null

    /**
     * Holds remote results, including the "??" fallback built after a failed call. It is kept for
     * the life of the repository.
     */
    private val binCheckCache: MutableMap<String, BinResult> = HashMap()

    override fun checkBin(
        cardNumber: String,
        shoppingCartCollectionOptions: List<ShoppingCartCollectionOption>?
    ): Either<DomainError, BinResult?> {

        // For example, "4111111111" (10 characters) goes remote, "411111" (6) is checked locally,
        // and "4111111" (7) returns null.toRight().
        return if (cardNumber.length >= BIN_REMOTE_LENGTH) {
            checkRemoteBin(cardNumber)
        } else if (cardNumber.length <= BIN_LOCAL_LENGTH) {
            checkLocalBin(cardNumber, shoppingCartCollectionOptions).toRight()
        } else {
            null.toRight()
        }
    }

    private fun checkRemoteBin(cardNumber: String): Either<DomainError, BinResult> {
        // Only the first 10 characters are sent to the network and used for the cache lookup.
        val binPrefix = cardNumber.take(BIN_REMOTE_LENGTH)
        binCheckCache[binPrefix]?.let { cachedBin ->
            cachedBin.toRight()?.let {
                return it
            }
        }

        // The Left error is dropped, not passed on. Both branches return a Right, so callers
        // cannot tell a failed lookup from a "??" card except by the fallback's values.
        return checkBinNetController.invoke(binPrefix).let { response ->
            when (response) {
                is Either.Left -> {
                    // Remote check failed: fall back to an unknown card type
                    onBinRemoteResponse(
                        cardNumber = cardNumber,
                        details = CreditCardBinDetails("", "??", 0, "", emptyMap(), true)
                    )
                }
                is Either.Right -> {
                    // Set before the result is built so that getCreditCardCountryCode reads this
                    // response's country.
                    creditCardBinDetails = response.value
                    onBinRemoteResponse(cardNumber, response.value)
                }
            }
        }
    }

    /**
     * The card type prefers a subtype keyed by the card number and falls back to the type code.
     * The result is marked isLocal = false.
     */
    private fun onBinRemoteResponse(
        cardNumber: String,
        details: CreditCardBinDetails
    ): Either<DomainError, BinResult> =
        BinResult(
            cardType = getCreditCardType(cardNumber, details),
            isLocal = false,
            creditCardCountryCode = getCreditCardCountryCode(),
            isEligibleForSubscription = details.isEligibleForSubscription
        ).also {
            // Stored under the full cardNumber passed in, not under the 10-character prefix.
            binCheckCache[cardNumber] = it
        }.toRight()

    /**
     * With options present, the brand must also be among them. With null options, the number-only
     * overload is used. Local results are never eligible for subscription.
     */
    private fun checkLocalBin(
        cardNumber: String,
        shoppingCartCollectionOptions: List<ShoppingCartCollectionOption>?
    ): BinResult = BinResult(
        cardType = shoppingCartCollectionOptions?.let {
            checkBinLocalDataSource.checkBinLocally(
                cardNumber,
                it
            )
        } ?: checkBinLocalDataSource.checkBinLocally(cardNumber),
        isLocal = true,
        creditCardCountryCode = getCreditCardCountryCode(),
        isEligibleForSubscription = false
    )

    /**
     * Can return null when there is no subtype match and creditCardTypeCode is null.
     */
    private fun getCreditCardType(cardNumber: String, details: CreditCardBinDetails): String? =
        getCreditCardSubType(
            cardNumber,
            details
        ) ?: details.creditCardTypeCode

    /**
     * The subtype map is looked up by the full card number. A null or empty map gives null, which
     * lets getCreditCardType use the type code.
     */
    private fun getCreditCardSubType(cardNumber: String, details: CreditCardBinDetails) =
        if (!details.creditCardBinSubtypes.isNullOrEmpty()) {
            details.creditCardBinSubtypes?.get(cardNumber)
        } else {
            null
        }

    /**
     * Gives "" until a remote check has succeeded at least once.
     */
    private fun getCreditCardCountryCode(): String =
        creditCardBinDetails?.creditCardCountryCode ?: ""

    companion object {
        private const val BIN_REMOTE_LENGTH = 10
        private const val BIN_LOCAL_LENGTH = 6
    }
}

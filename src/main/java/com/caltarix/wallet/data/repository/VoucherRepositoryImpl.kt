/*
 * Serves the user's vouchers from a JSON string cached both in memory and in preferences. The
 * string is refreshed from VouchersNetController when the caller forces it or when the cache looks
 * empty. A refresh stores the whole entity as Gson JSON, so each read parses it back and maps
 * available and used vouchers into domain Voucher objects. An A/B test switch gates everything:
 * when it is off, an empty list is returned without touching the network or the cache. A failed
 * refresh is kept in lastUpdateError and comes back as Either.Left.
 */
package com.caltarix.wallet.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toRight
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.wallet.ApparentPriceConditions
import com.caltarix.domain.wallet.EmailConditions
import com.caltarix.domain.wallet.ProductTypeConditionsModel
import com.caltarix.domain.wallet.Voucher
import com.caltarix.domain.wallet.VoucherCategory
import com.caltarix.domain.wallet.VoucherConditions
import com.caltarix.domain.wallet.VoucherRepository
import com.caltarix.wallet.data.entity.VoucherEntity
import com.caltarix.wallet.data.net.VouchersNetController
import java.math.BigDecimal

class VoucherRepositoryImpl(
    private val vouchersNetController: VouchersNetController,
    private val preferencesController: PreferencesControllerInterface,
    private val gson: Gson,
    private val abTestController: ABTestController
) : VoucherRepository {

    /**
     * Starts from whatever preferences hold, so a list saved in an earlier session is used before
     * any network call.
     */
    private var vouchersCache: String = preferencesController.getVouchersList()
    /**
     * The TypeToken gives Gson the target type when the cached string is parsed back.
     */
    private val voucherTypeToken = object : TypeToken<VoucherEntity>() {}.type
    /**
     * Set by every refresh, to the failure on Left and to null on Right; getUsersVouchers reads it
     * right after refreshing.
     */
    private var lastUpdateError: MslError? = null

    private fun updateUsersVouchers() {
        // On failure the error is kept for the caller and the old list stays in the cache.
        vouchersCache = when (val either = vouchersNetController()) {
            is Either.Left -> {
                // Keep the cache when the call to the API fails
                lastUpdateError = either.value
                // Returning here skips both the new assignment and the save to preferences.
                return
            }
            is Either.Right -> {
                lastUpdateError = null
                either.value.toJson()
            }
        }
        // The cache is persisted after a successful call, keeping preferences in step with
        // memory.
        preferencesController.saveVouchersList(vouchersCache)
    }

    private fun VoucherEntity.toJson(): String = gson.toJson(this)

    override fun getUsersVouchers(forceUpdate: Boolean): Either<MslError, List<Voucher>> {
        return if (abTestController.shouldGetVoucherPromocodesFromNativeWalletAPI().not()) {
            emptyList<Voucher>().toRight()
        } else {
            if (forceUpdate || vouchersCache.hasNoItems()) {
                updateUsersVouchers()
                // A failed refresh returns Left even when older cached vouchers exist, for example
                // on a forced update.
                lastUpdateError?.let { return Either.Left(it) }
            }
            vouchersCache.toVoucherList().toRight()
        }
    }

    private fun String.toVoucherList(): List<Voucher> {
        val vouchersEntity: VoucherEntity = gson.fromJson(this, voucherTypeToken)

        val availableVouchers = vouchersEntity.vouchers.map {
            // Entries from vouchers are marked unused and entries from usedVouchers are marked
            // used, and the flattened list keeps the available ones first.
            it.toDomain(false)
        }
        val usedVouchers = vouchersEntity.usedVouchers.map {
            it.toDomain(true)
        }

        return listOf(availableVouchers, usedVouchers).flatten()
    }

    /**
     * Only the first expiration condition feeds endDate and only the first purchase amount
     * condition feeds minTripValue, so empty lists give null. An empty sponsor string also becomes
     * null, the same as a missing one.
     */
    private fun VoucherEntity.Voucher.toDomain(isUsed: Boolean) = Voucher(
        voucherCode = code,
        amount = amount.amount,
        currency = amount.currency,
        endDate = applicationConditions.expirationDateConditions.firstOrNull()?.endDate,
        used = isUsed,
        voucherCategory = category.toEnum(),
        sponsoredBy = sponsor?.takeIf { sponsorName -> sponsorName.isNotEmpty() },
        validDestinations = applicationConditions.destinationConditions.map { it.destinationLocalizedName },
        validAirlines = applicationConditions.carrierConditions.map { it.carrierName },
        minTripValue = applicationConditions.purchaseAmountConditions.firstOrNull()?.minPurchasePrice?.amount,
        voucherConditions = applicationConditions.toDomain(amount.currency)
    )

    /**
     * Any product type other than "DYNPACK", including "FLIGHT" and unknown values, maps to
     * FLIGHTS.
     */
    private fun VoucherEntity.Voucher.ApplicationConditions.toDomain(currency: String) = VoucherConditions(

        emailConditions = emailConditions.map {
            EmailConditions(it.email)
        },

        apparentPriceConditions = purchaseAmountConditions.map {
            // The amount goes through its string form into BigDecimal, and a missing minimum price
            // becomes zero.
            ApparentPriceConditions(
                it.minPurchasePrice?.amount
                    ?.let { apparentPriceAmount ->
                        BigDecimal(apparentPriceAmount.toString())
                    } ?: BigDecimal.ZERO
            )
        },

        productTypeConditions = productTypeConditions.map { conditions ->
            when (conditions.productType) {
                "FLIGHT" -> ProductTypeConditionsModel.FLIGHTS
                "DYNPACK" -> ProductTypeConditionsModel.DYNPACK
                else -> ProductTypeConditionsModel.FLIGHTS
            }
        }
    )

    /**
     * Category strings that are not listed map to UNKNOWN instead of failing.
     */
    private fun String.toEnum() = when (this) {
        "PROMOCODE_VOUCHER" -> VoucherCategory.PROMOCODE_VOUCHER
        "APPWEEK_VOUCHER" -> VoucherCategory.APPWEEK_VOUCHER
        "EMD_REFUND" -> VoucherCategory.EMD_REFUND
        "GIFT_CARD_REFUND" -> VoucherCategory.GIFT_CARD_REFUND
        "PRIME_CLAIM_VOUCHER" -> VoucherCategory.PRIME_CLAIM_VOUCHER
        "DP_REFUND_VOUCHER" -> VoucherCategory.DP_REFUND_VOUCHER
        "VENDOR_REFUND" -> VoucherCategory.VENDOR_REFUND
        else -> VoucherCategory.UNKNOWN
    }

    companion object {
        private const val NO_VOUCHERS_FOUND = "{ \"usedVouchers\" : [], \"vouchers\" : []}"
    }
}

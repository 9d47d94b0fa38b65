/*
 * Serves the user's vouchers from a JSON string cache that is seeded from preferences and
 * refreshed over the network when needed. A refresh stores the fetched list as JSON both in memory
 * and in preferences, and each read parses that string into domain Voucher objects. A failed
 * request is cached as an empty list, so its error is not passed on to the caller.
 */
package com.caltarix.payment.vouchers.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.MslError
import com.caltarix.payment.vouchers.data.entity.VoucherEntity
import com.caltarix.payment.vouchers.data.net.VouchersNetController
import com.caltarix.payment.vouchers.domain.Voucher
import com.caltarix.payment.vouchers.domain.VoucherCategory
import com.caltarix.payment.vouchers.domain.VoucherRepository
import java.lang.reflect.Type

class VoucherRepositoryImpl(
    private val vouchersNetController: VouchersNetController,
    private val preferencesController: PreferencesControllerInterface,
    private val gson: Gson
) : VoucherRepository {

    private var vouchersCache: String = preferencesController.vouchersList

    /**
     * Captures the generic element type so that Gson builds VoucherEntity items instead of untyped
     * maps.
     */
    private var voucherTypeToken: Type = object : TypeToken<List<VoucherEntity>>() {}.type

    private fun updateUsersVouchers() {
        when (val vouchers = vouchersNetController()) {
            is Either.Left -> vouchersCache = EMPTY_LIST
            is Either.Right -> vouchersCache = vouchers.value.toJson()
        }
        // Persisting after every refresh lets a new instance start from the last fetched list.
        preferencesController.saveVouchersList(vouchersCache)
    }

    override fun getUsersVouchers(forceRefresh: Boolean): Either<MslError, List<Voucher>> {
        // Refreshes when forced or when the cache is blank or "[]". A failed fetch leaves "[]", so
        // the next read tries the network again.
        if (forceRefresh || vouchersCache.hasNoItems()) {
            updateUsersVouchers()
        }
        return vouchersCache.toVoucherList().toRight()
    }

    private fun String.toVoucherList(): List<Voucher> = gson
        .fromJson<List<VoucherEntity>>(this, voucherTypeToken)
        .map {
            Voucher(
                it.voucherId,
                it.voucherCode,
                it.amount,
                it.currency,
                it.endDate,
                it.used,
                it.category.toEnum(),
                it.active,
                it.bookingId,
                it.splittable,
                it.conditions
            )
        }

    /**
     * Maps the category string to its enum value; any other string, for example "FOO", becomes
     * UNKNOWN.
     */
    private fun String.toEnum() = when (this) {
        "VENDOR_REFUND" -> VoucherCategory.VENDOR_REFUND
        "PRIME_CLAIM_VOUCHER" -> VoucherCategory.PRIME_CLAIM_VOUCHER
        "APPWEEK_VOUCHER" -> VoucherCategory.APPWEEK_VOUCHER
        "DP_REFUND_VOUCHER" -> VoucherCategory.DP_REFUND_VOUCHER
        "EMD_REFUND" -> VoucherCategory.EMD_REFUND
        "GIFT_CARD_REFUND" -> VoucherCategory.GIFT_CARD_REFUND
        else -> VoucherCategory.UNKNOWN
    }

    private fun List<VoucherEntity>.toJson() = Gson().toJson(this)

    private fun String.hasNoItems() = isEmpty() || this == EMPTY_LIST

    companion object {
        private const val EMPTY_LIST = "[]"
    }
}

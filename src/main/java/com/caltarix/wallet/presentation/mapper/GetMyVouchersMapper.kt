/*
 * Turns a list of domain vouchers into the wallet screen's display list. mapToVoucherUiModel sends
 * each voucher to one builder: the used or expired check comes first, then app-week (kept only
 * when the A/B test allows), then promocode, and everything else becomes an available model. A
 * prime hotels model is added when the injected eligibility lambda returns true. The list is then
 * reordered so view type 1 comes first, and prepareListForDisplay splits it into a current section
 * and an expired section, each headed by a Label. Display dates pass through the date helper and
 * VoucherContentFormatter before they reach the models.
 */
package com.caltarix.wallet.presentation.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.bookingflow.Money
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.wallet.ProductTypeConditionsModel
import com.caltarix.domain.wallet.Voucher
import com.caltarix.domain.wallet.VoucherCategory
import com.caltarix.wallet.presentation.interactor.AppWeekVoucherUiModel
import com.caltarix.wallet.presentation.interactor.AvailableVoucherUiModel
import com.caltarix.wallet.presentation.interactor.ExpiredVoucherUiModel
import com.caltarix.wallet.presentation.interactor.Label
import com.caltarix.wallet.presentation.interactor.PrimeHotelsVoucherUiModel
import com.caltarix.wallet.presentation.interactor.VoucherPromocodeUiModel
import com.caltarix.wallet.presentation.interactor.VoucherUiModel
import com.caltarix.wallet.presentation.presenter.VoucherContentFormatter
import java.math.BigDecimal
import java.text.DateFormat
import java.util.Date

/**
 * Holds no mutable state of its own, so each call builds a new list from its input and the
 * injected collaborators.
 */
@Suppress("TooManyFunctions")
class GetMyVouchersMapper(
    private val dateHelperInterface: DateHelperInterface,
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val abTestController: ABTestController,
    private val contentProvider: VoucherContentFormatter,
    private val specialDayInteractor: SpecialDayInteractor,
    private val isEligibleForPrimeHotelsInteractor: () -> Boolean
) {

    companion object {
        /**
         * Server pattern used only by isUsedOrExpired to turn endDate into milliseconds; the
         * display texts instead format endDate with DateFormat.SHORT through parseStringDate.
         */
        private const val DATE_FORMAT_SERVER = "yyyy-MM-dd'T'HH:mm:ss"
        /**
         * Header texts passed to Label by prepareListForDisplay; the server pattern above is
         * private, but these two are public.
         */
        const val CURRENT = "current"
        const val EXPIRED = "expired"
    }

    fun mapToVoucherUiModel(vouchers: List<Voucher>): List<VoucherUiModel> {
        val voucherList: MutableList<VoucherUiModel> = mutableListOf()
        // mapAppWeekVoucher can return null, and the elvis return@forEach then skips the add, so
        // that voucher does not appear in the result at all.
        vouchers.forEach { voucher ->
            voucherList.add(
                when {
                    // This check runs before the category checks, so a used or past-date app-week
                    // or promocode voucher still becomes an ExpiredVoucherUiModel.
                    voucher.isUsedOrExpired() -> expiredVoucherUiModel(voucher)
                    voucher.voucherCategory == VoucherCategory.APPWEEK_VOUCHER -> mapAppWeekVoucher(voucher)
                    voucher.voucherCategory == VoucherCategory.PROMOCODE_VOUCHER -> voucherPromocodeUiModel(voucher)
                    else -> availableVoucherUiModel(voucher)
                } ?: return@forEach
            )
        }
        // Checked once per call, after all vouchers are mapped, so the prime hotels model is added
        // even when the voucher list is empty.
        if (isEligibleForPrimeHotelsInteractor.invoke()) {
            voucherList.add(primeHotelVoucherUiModel())
        }

        // Models with view type 1 are placed first
        return prepareListForDisplay(voucherList.sortedByDescending { it.viewType == 1 })
    }

    /**
     * A null return means the voucher is dropped by the caller rather than shown under another
     * model.
     */
    private fun mapAppWeekVoucher(voucher: Voucher): VoucherUiModel? {
        return if (abTestController.shouldShowAppWeekVoucher()) {
            appWeekVoucherUiModel(voucher = voucher)
        } else null
    }

    /**
     * Covers both used vouchers and past-date ones, and keeps the used flag to tell them apart; a
     * null endDate leaves the expiration text null.
     */
    private fun expiredVoucherUiModel(voucher: Voucher): ExpiredVoucherUiModel {
        return ExpiredVoucherUiModel(
            voucherAmount = voucher.provideMoneyAmount(voucher.amount, voucher.currency),
            endDate = voucher.endDate?.let {
                // endDate is first turned into a short locale date, then wrapped by the
                // formatter's expiration text and converted with toString.
                val formattedExpirationDate = dateHelperInterface.parseStringDate(it, DateFormat.SHORT)
                contentProvider.setExpirationText(formattedExpirationDate).toString()
            },
            used = voucher.used)
    }

    private fun availableVoucherUiModel(voucher: Voucher): AvailableVoucherUiModel {
        return AvailableVoucherUiModel(
            voucherCode = voucher.voucherCode,
            voucherAmount = voucher.provideMoneyAmount(voucher.amount, voucher.currency),
            endDate = voucher.endDate?.let {
                val formattedExpirationDate = dateHelperInterface.parseStringDate(it, DateFormat.SHORT)
                contentProvider.setExpirationText(formattedExpirationDate).toString()
            },
            used = voucher.used)
    }

    private fun appWeekVoucherUiModel(voucher: Voucher): AppWeekVoucherUiModel {
        return AppWeekVoucherUiModel(
            voucherCode = voucher.voucherCode,
            voucherAmount = voucher.provideMoneyAmount(voucher.amount, voucher.currency),
            minTripValue = voucher.minTripValue?.let {
                // Built from the value's string form, so a value that prints as 50.5 becomes
                // exactly 50.5.
                BigDecimal(it.toString())
            },
            endDate = voucher.endDate?.let {
                val formattedExpirationDate = dateHelperInterface.parseStringDate(it, DateFormat.SHORT)
                contentProvider.setExpirationText(endDate = formattedExpirationDate).toString()
            },
            used = voucher.used,
            moreInfo = getLocalizablesInterface.getString("paymentwalletwidget_more_details")
        )
    }

    /**
     * Takes no voucher: the code, discount and expiry come from special-day strings, and only the
     * left description comes from localizables.
     */
    private fun primeHotelVoucherUiModel(): PrimeHotelsVoucherUiModel {
        return PrimeHotelsVoucherUiModel(
            voucherCode = specialDayInteractor.getSpecialDayString("prime_wallet_hotels_promo_code"),
            voucherDiscount = specialDayInteractor.getSpecialDayString("prime_wallet_hotels_promo_discount"),
            descriptionLeft = getLocalizablesInterface.getString("prime_wallet_hotels_promo_type"),
            descriptionRight = specialDayInteractor.getSpecialDayString("prime_wallet_hotels_promo_exp_date")
        )
    }

    private fun voucherPromocodeUiModel(voucher: Voucher): VoucherPromocodeUiModel {
        return VoucherPromocodeUiModel(
            id = voucher.voucherCode,
            sponsoredBy = voucher.sponsoredBy?.let {
                // The sponsor name is substituted into the localized template; a null sponsoredBy
                // leaves the field null.
                getLocalizablesInterface.getString("wallet_sponsored_by", it)
            },
            voucherAmount = contentProvider.setPriceWithLocalCurrency(BigDecimal(voucher.amount), voucher.currency),
            validDestinations = voucher.validDestionationsDescription(),
            voucherCode = contentProvider.setCodeText(voucher.voucherCode).toString(),
            useVoucher = getLocalizablesInterface.getString("wallet_voucher_cta"),
            validAirlines = voucher.validAirlines.takeIf { it.isNotEmpty() }
                    ?.let { airlines ->
                        airlines.joinToString(separator = ", ").let {
                            // Airlines are joined into a single template argument, so ["AA", "BB"]
                            // becomes "AA, BB"; an empty list yields null through takeIf.
                            getLocalizablesInterface.getString("wallet_valid_airlines_one", it)
                        }
                    },
            expirationDate =
            voucher.endDate?.let {
                val dateText = dateHelperInterface.parseStringDate(it, DateFormat.SHORT)
                getLocalizablesInterface.getString("wallet_voucher_expires_on", dateText)
            },
            minTripValue = voucher.minTripValue?.toDouble()?.let {
                // The minimum is first formatted with the voucher currency, then placed into the
                // min value template; a null minTripValue leaves the field null.
                getLocalizablesInterface.getString(
                    "wallet_voucher_min_value",
                    contentProvider.setPriceWithLocalCurrency(BigDecimal(it), voucher.currency)
                )
            },
            moreInfo = getLocalizablesInterface.getString("wallet_voucher_more_details")
        )
    }

    /**
     * Picks one of four texts, from whether destinations exist and whether productTypeConditions
     * contains DYNPACK. For example, ["Paris", "Rome"] with DYNPACK uses the flights-and-hotels
     * destination template with "Paris, Rome".
     */
    private fun Voucher.validDestionationsDescription() =
        if (validDestinations.isNotEmpty()) {
            validDestinations.joinToString(", ").let {
                when {
                    voucherConditions.productTypeConditions.contains(ProductTypeConditionsModel.DYNPACK) ->
                        getLocalizablesInterface.getString(
                            "wallet_valid_for_flights_hotels_destination", it)

                    else -> getLocalizablesInterface.getString("wallet_valid_for_destination", it)
                }
            }
        } else {
            when {
                voucherConditions.productTypeConditions.contains(ProductTypeConditionsModel.DYNPACK) ->
                    getLocalizablesInterface.getString("wallet_valid_for_flights_hotels_generic")

                else -> getLocalizablesInterface.getString("wallet_valid_for_flights_generic")
            }
        }

    /**
     * With a null or empty endDate, only the used flag counts. Otherwise the end instant parsed
     * with the server pattern is compared to now, so an unused voucher past its end also counts as
     * expired.
     */
    private fun Voucher.isUsedOrExpired(): Boolean =
        if (endDate.isNullOrEmpty()) {
            used
        } else {
            val date = Date(dateHelperInterface.dateToMiliseconds(endDate, DATE_FORMAT_SERVER))
            // Created on each call, so the result follows the device clock at mapping time.
            val currentDate = Date()
            used || date.before(currentDate)
        }

    /**
     * Makes a new Money each call; the amount goes straight through BigDecimal(Double), unlike
     * minTripValue, which is built from its string form.
     */
    private fun Voucher.provideMoneyAmount(amount: Double, currency: String): Money {
        return Money().apply {
            this.amount = BigDecimal(amount)
            this.currency = currency
        }
    }

    /**
     * partition keeps the input order within each group, and a Label is added only for a non-empty
     * group, so empty input gives an empty list. For example, [A(type 1), B(type 2), C(type 3)]
     * becomes [Label(current), A, C, Label(expired), B].
     */
    private fun prepareListForDisplay(list: List<VoucherUiModel>): List<VoucherUiModel> {
        val preparedList = mutableListOf<VoucherUiModel>()
        // Models with view type 2 go under the expired label, the rest under the current one
        val (current, expired) = list.partition { it?.viewType != 2 }
        when {
            current.isNotEmpty() -> {
                preparedList.add(Label(CURRENT))
                preparedList.addAll(current)
            }
        }
        when {
            expired.isNotEmpty() -> {
                preparedList.add(Label(EXPIRED))
                preparedList.addAll(expired)
            }
        }

        return preparedList
    }
}

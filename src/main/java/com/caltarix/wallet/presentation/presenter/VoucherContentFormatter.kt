/*
 * Builds display text for voucher screens by joining localized labels from the injected
 * WalletLocalizables with voucher values. Prices are formatted through the current market's locale
 * entity from Configuration. Most text methods use the "%s %s" pattern, so the result is the
 * label, one space, then the value. Each method is independent and keeps no state between calls.
 */
package com.caltarix.wallet.presentation.presenter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import com.caltarix.domain.entities.Configuration
import com.caltarix.wallet.presentation.model.WalletLocalizables
import java.math.BigDecimal
import java.util.Locale

class VoucherContentFormatter(
    private val walletLocalizables: WalletLocalizables,
    private val configuration: Configuration
) {

    fun getLocalizables(): WalletLocalizables = walletLocalizables

    fun setPriceWithLocalCurrency(amount: BigDecimal, currency: String): String =
        configuration.currentMarket.localeEntity.getLocalizedCurrencyValue(amount, currency)

    fun setExpirationText(endDate: String): CharSequence =
        String.format(STRING_FORMAT, getLocalizables().expiresOn, endDate)

    /**
     * Only the exact string "current" selects the current-vouchers label; any other value,
     * including an empty string, gets the used/expired label.
     */
    fun setVoucherLabelText(label: String): CharSequence = when (label) {
        "current" -> getLocalizables().currentVouchers
        else -> getLocalizables().usedExpired
    }

    fun setCodeText(voucherCode: String): CharSequence = String.format(STRING_FORMAT, getLocalizables().voucherCode, voucherCode)

    /**
     * Uppercasing uses the device's default locale, so the casing rules can differ by device
     * language.
     */
    fun setVoucherCtaText(): CharSequence = getLocalizables().walletVoucherCta.uppercase(Locale.getDefault())

    fun setUsedDate(endDate: String): CharSequence = String.format(STRING_FORMAT, getLocalizables().voucherUsed, endDate)

    private fun spanTextSize(s: String, smallText: String): Spannable {
        // The span starts at s.length, which is the joining space, so the space shrinks too. For
        // s="10" and smallText="EUR", the text "10 EUR" gets the half-size span over indices 2 to
        // 6, covering " EUR".
        return SpannableStringBuilder(s + " " + smallText).apply {
            val smallTextSize = 0.5f // 50%
            setSpan(
                RelativeSizeSpan(smallTextSize), s.length, s.length + smallText.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    companion object {
        private const val STRING_FORMAT = "%s %s"
        private const val MONEY_FORMAT = "%.2f"
    }
}

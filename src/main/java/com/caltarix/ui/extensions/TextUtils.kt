/*
 * Price-formatting helpers that find a decimal separator in a formatted price and shrink parts of
 * the text with RelativeSizeSpan. A separator index from getIndexDecimalSeparator can be checked
 * with isValidIndexPosition and passed to resizeDecimalBlock, while resizeCurrencySymbol shrinks
 * the non-digit prefix located by getFirstIndexOfNumber.
 */
package com.caltarix.ui.extensions

import android.text.Spannable
import android.text.style.RelativeSizeSpan

import com.caltarix.domain.entities.Market

import java.util.regex.Pattern

import kotlin.math.max

object TextUtils {

	private const val EMPTY = ""
	private const val DECIMAL_RESIZE = 0.53f
	private const val NON_NUMERIC_CHARS = "[^\\d]"
	private const val COMMA = ','
	private const val DOT = '.'
	private const val NO_DECIMAL_SEPARATOR = -1

	fun isDecimalSupporterMarket(market: Market): Boolean {
		val localeName = market.localeEntity.getCurrentLocale()
		// Only these three locale strings are excluded; every other market counts as showing
		// decimals.
		return "ja_JP" != market.localeEntity.localeToString(localeName)
			&& "in_ID" != market.localeEntity.localeToString(localeName)
			&& "es_CO" != market.localeEntity.localeToString(localeName)
	}

	fun getIndexDecimalSeparator(stringPrice: String): Int {
		// We don't know if the separator is , or ., we have to find the last number, with no rest.
		val indexComma = stringPrice.indexOf(COMMA)
		val indexDot = stringPrice.indexOf(DOT)
		// indexOf finds the first comma and the first dot, and max picks whichever comes later;
		// for "1.234,56" that is 5.
		val indexDecimalSeparator = max(indexComma, indexDot)

		var isNotDecimalSeparator =
			indexDecimalSeparator == NO_DECIMAL_SEPARATOR

		if (!isNotDecimalSeparator) {
			val decimal = stringPrice.substring(indexDecimalSeparator)
			val decimalWithoutNumbers = decimal.replace(NON_NUMERIC_CHARS.toRegex(), EMPTY)
			// More than two digits after the candidate marks it as a thousands separator: "1,234"
			// leaves "234" and returns -1, while "1.234,56" leaves "56" and keeps 5.
			isNotDecimalSeparator = decimalWithoutNumbers.length > 2
		}

		return if (isNotDecimalSeparator) NO_DECIMAL_SEPARATOR else indexDecimalSeparator
	}

	fun isValidIndexPosition(stringPrice: String, index: Int): Boolean =
		index != stringPrice.length && index > 0


	fun isNotJapaneseMarket(marketId: String): Boolean = "JP" != marketId

	fun resizeDecimalBlock(stringPrice: String, indexDecimal: Int, spannable: Spannable): Spannable {
		spannable.setSpan(
			RelativeSizeSpan(DECIMAL_RESIZE),
			indexDecimal,
			stringPrice.length,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		return spannable
	}

	fun resizeCurrencySymbol(stringPrice: String, spannable: Spannable): Spannable {
		val indexFirstDigit = getFirstIndexOfNumber(stringPrice)
		// A digit at index 0 means there is no symbol prefix, so the spannable is returned
		// unchanged.
		if (indexFirstDigit > 0) {
			spannable.setSpan(
				RelativeSizeSpan(
					DECIMAL_RESIZE
				), 0,
				indexFirstDigit, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
			)
		}
		return spannable
	}

	fun getFirstIndexOfNumber(stringPrice: String): Int {
		val number = Pattern.compile("\\d+")
		val match = number.matcher(stringPrice)
		match.find()
		return match.start()
	}
}

/*
 * Formatting helpers for money, dates, ratings and rounding, built on java.text formatters and the
 * default locale except where a fixed locale is given. Both money functions return "0.0" for a
 * null price or code. Both throw IllegalArgumentException for an unknown code, and both take the
 * fraction digits from the currency set on the formatter.
 */
package garnofen.core.data.helpers

import java.math.BigDecimal
import java.math.RoundingMode
import java.sql.Timestamp
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object UnitsConverter {

    fun getTimeStampString(): String {
        // Timestamp.time is just the current epoch milliseconds, written as a decimal number.
        return Timestamp(System.currentTimeMillis()).time.toString()
    }

    // conversion to be done with ISO/IEC 4217
    @JvmStatic
    fun doubleToMoney(price: Double?, currencyISO: String?, addDecimalValues: Boolean = true): String {
        return if (currencyISO != null && price != null) {
            // formatting with locale helper
            val format = NumberFormat.getCurrencyInstance()
            try {
                val currency = Currency.getInstance(currencyISO)
                format.currency = currency

                // A one-character symbol stays where the locale puts it, for example "$12.50",
                // "$0" for zero, or "$12" for 12.5 without decimals (half-even rounding). A longer
                // symbol, such as "CHF" in a US locale, is blanked and appended instead, giving
                // "12.50 CHF".
                if (currency.symbol.length == 1) {
                    // no decimal numbers for a zero price or when they are not wanted.
                    if (price == 0.0 || !addDecimalValues) {
                        format.maximumFractionDigits = 0
                    }
                    format.format(price)
                } else {
                    val formatSymbols = (format as DecimalFormat).decimalFormatSymbols

                    if (!addDecimalValues) {
                        format.maximumFractionDigits = 0
                    }

                    // don't show the symbol: Note that this may be not the currency code.
                    formatSymbols.currencySymbol = ""
                    format.decimalFormatSymbols = formatSymbols
                    format.format(price) + " " + currency.symbol

                }
            } catch (e: IllegalArgumentException) {
                throw IllegalArgumentException(currencyISO + " Is not a valid 3 letter iso")
            }
        } else {
            println("UnitsConverter: Error with doubleToMoney parameters")
            "0.0"
        }
    }

    // conversion to be done with ISO/IEC 4217
    fun doubleToLocalizedValue(price: Double?, currencyISO: String?): String {
        return if (currencyISO != null && price != null) {
            // formatting with locale helper
            val format = NumberFormat.getCurrencyInstance()
            try {
                val currency = Currency.getInstance(currencyISO)
                format.currency = currency

                // don't show the symbol: Note that this may be not the currency code.
                val formatSymbols = (format as DecimalFormat).decimalFormatSymbols

                // Unlike doubleToMoney, the symbol is always removed, while the currency still
                // sets the digits. In a US locale, JPY turns 1234.6 into "1,235", and USD turns it
                // into "1,234.60".
                formatSymbols.currencySymbol = ""
                format.decimalFormatSymbols = formatSymbols
                format.format(price)
            } catch (e: IllegalArgumentException) {
                throw IllegalArgumentException(currencyISO + " Is not a valid 3 letter iso")
            }
        } else {
            println("UnitsConverter: Error with doubleToLocalizedValue parameters")
            "0.0"
        }
    }

    fun round(value: Double, places: Int): Double {
        require(places >= 0)

        // valueOf goes through the double's shortest decimal text, so 2.675 rounds HALF_UP to 2.68
        // rather than 2.67. Negative places fail the require with IllegalArgumentException.
        var bd = BigDecimal.valueOf(value)
        bd = bd.setScale(places, RoundingMode.HALF_UP)
        return bd.toDouble()
    }

    fun calendarToString(c: GregorianCalendar?, format: String?)
            : String {
        if (c != null) {
            // Locale.ENGLISH fixes month and day names whatever the device language is. Assigning
            // the calendar makes the output use the calendar's time zone.
            val sdf = SimpleDateFormat(format, Locale.ENGLISH)
            sdf.calendar = c
            return sdf.format(c.time)
        }
        return ""
    }

    fun calendarToString(time: Long, format: String?)
            : String {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        // Uses the default locale and time zone, unlike the GregorianCalendar overload.
        return sdf.format(Date(time).time)
    }

    fun calendarToStringLocalised(calendar: GregorianCalendar?, format: String?)
            : String {
        if (calendar == null) {
            return ""
        }
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        sdf.calendar = calendar
        return sdf.format(calendar.time)
    }

    fun formatRating(rating: Double): String {
        // One decimal with grouping in the default locale, so 1234.56 becomes "1,234.6" in a US
        // locale.
        return String.format("%1\$,.1f", rating)
    }
}

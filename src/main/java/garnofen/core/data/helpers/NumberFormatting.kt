package garnofen.core.data.helpers

import java.text.NumberFormat

/**
 * The number written with the digits and grouping of the device's language.
 */
fun Int.toLocalisedString(): String = NumberFormat.getIntegerInstance().format(this)

/**
 * The amount as money in the given currency, as [UnitsConverter.doubleToMoney] writes it.
 */
fun Double?.doubleToMoney(currencyCode: String?): String = UnitsConverter.doubleToMoney(this, currencyCode)

/**
 * A discount or other deduction as a negative amount, whatever sign it was given with.
 */
fun Double.transformToNegativeValue(): Double = -Math.abs(this)

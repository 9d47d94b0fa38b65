/*
 * Models an extra whose mutable quantity callers step up or down by one and render as text,
 * localised by default.
 */
package garnofen.core.data.scope

import garnofen.core.data.helpers.toLocalisedString

data class Extra(
    val heading: String,
    val subhead: String? = null,
    var quantity: Int = 0,
    var isIncludedInRate: Boolean,
    val price: Double?,
    val currency: String,
    val code: String,
    val isPrePayExtra: Boolean? = false
) {
    fun removeCount() {
        this.quantity--
    }

    fun addCount() {
        this.quantity++
    }

    /**
     * With the default true, a quantity of 3 goes through toLocalisedString; passing false gives
     * plain "3".
     */
    fun getCountString(isLocalised: Boolean = true): String {
        return if (isLocalised) {
            quantity.toLocalisedString()
        } else {
            quantity.toString()
        }
    }
}

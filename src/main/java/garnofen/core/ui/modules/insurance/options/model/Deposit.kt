/*
 * Pairs a nullable amount with a nullable currency, both defaulting to null.
 */
package garnofen.core.ui.modules.insurance.options.model

data class Deposit(
    val amount: Double? = null,
    val currency: String? = null
)

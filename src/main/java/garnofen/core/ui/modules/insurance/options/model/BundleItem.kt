/*
 * Describes one bundle entry; all five fields are nullable and default to null.
 */
package garnofen.core.ui.modules.insurance.options.model

data class BundleItem(
    val textId: Int? = null,
    val iconId: Int? = null,
    val text: String? = null,
    val localisedAmount: String? = null,
    val type: String? = null
)

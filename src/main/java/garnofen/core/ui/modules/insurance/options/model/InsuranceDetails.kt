/*
 * Display details for one option; both id fields are required and mutable, and iconRes defaults to
 * 0.
 */
package garnofen.core.ui.modules.insurance.options.model

data class InsuranceDetails(
    var titleId: Int,
    var descriptionTitleId: Int,
    val descriptionText: String? = null,
    val subTitleText: String? = null,
    val iconUrl: String? = null,
    val iconRes: Int = 0
)

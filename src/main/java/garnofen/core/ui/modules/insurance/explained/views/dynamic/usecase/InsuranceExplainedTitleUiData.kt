/*
 * Title entry for the insurance explanation list, passing its title and order up as the shared
 * text and order id.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase

data class InsuranceExplainedTitleUiData(
    val title: String,
    val order: Int
) : InsuranceExplainedUiData(
    text = title,
    orderId = order,
    type = InsuranceExplainedContentType.Title
)

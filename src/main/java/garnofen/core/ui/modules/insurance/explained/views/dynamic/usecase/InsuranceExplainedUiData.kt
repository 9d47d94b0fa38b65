/*
 * Common base for explanation items, holding display text, sort order and content type.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase

abstract class InsuranceExplainedUiData(
    val text: String,
    val orderId: Int,
    val type: InsuranceExplainedContentType
)

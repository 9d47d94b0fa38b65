/*
 * Each subclass carries a fixed viewType number that the adapter uses both to create and to bind
 * rows, so the values must stay distinct.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase

sealed class InsuranceExplainedContentType(val viewType: Int) {
    object Title : InsuranceExplainedContentType(0)
    object Paragraph : InsuranceExplainedContentType(1)
    object ParagraphWarning : InsuranceExplainedContentType(2)
    object BulletPoint : InsuranceExplainedContentType(3)
}

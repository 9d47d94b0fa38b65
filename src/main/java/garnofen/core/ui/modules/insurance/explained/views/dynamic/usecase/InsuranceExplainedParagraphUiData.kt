/*
 * A plain text block whose type is always Paragraph, which routes it to viewType 1.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase

data class InsuranceExplainedParagraphUiData(
    val paragraph: String,
    val order: Int,
) : InsuranceExplainedUiData(
    paragraph,
    order,
    type = InsuranceExplainedContentType.Paragraph
)

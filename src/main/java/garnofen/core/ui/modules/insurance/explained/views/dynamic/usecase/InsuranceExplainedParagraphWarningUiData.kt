/*
 * A warning text block whose type is always ParagraphWarning, which routes it to viewType 2.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase

data class InsuranceExplainedParagraphWarningUiData(
    val paragraph: String,
    val order: Int,
) : InsuranceExplainedUiData(
    paragraph,
    order,
    type = InsuranceExplainedContentType.ParagraphWarning
)

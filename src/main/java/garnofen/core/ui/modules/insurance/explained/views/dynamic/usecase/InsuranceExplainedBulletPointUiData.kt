/*
 * A bullet-list block whose type is always BulletPoint, which routes it to viewType 3.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase

data class InsuranceExplainedBulletPointUiData(
    val title: String,
    val order: Int,
    val points: List<String>,
) : InsuranceExplainedUiData(
    title,
    order,
    type = InsuranceExplainedContentType.BulletPoint
)

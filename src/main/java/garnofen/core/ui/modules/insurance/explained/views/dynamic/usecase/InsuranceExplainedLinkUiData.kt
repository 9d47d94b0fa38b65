/*
 * A titled, ordered link with a String callback. It is not an InsuranceExplainedUiData, so the
 * adapter's list cannot hold it.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase

data class InsuranceExplainedLinkUiData(
    val title: String,
    val order: Int,
    val url: String,
    val callback: (String) -> Unit
)

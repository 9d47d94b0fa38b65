/*
 * Sales banner item with a description and terms link; view type 3, order 1.
 */
package garnofen.core.ui.modules.landing.model

data class LandingSalesUiData(
    val description: String,
    val termsConditionsUrl: String
) : LandingViewType {
    override val type: Int = 3
    override fun order(): Int = 1
}

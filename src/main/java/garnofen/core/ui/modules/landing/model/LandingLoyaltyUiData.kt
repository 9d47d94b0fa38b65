/*
 * Loyalty banner item with heading, description and dark and light icon URLs; view type 4, order
 * 1.
 */
package garnofen.core.ui.modules.landing.model

data class LandingLoyaltyUiData(
    val heading: String,
    val description: String,
    val darkIconUrl: String,
    val lightIconUrl: String
) : LandingViewType {
    override val type: Int = 4
    override fun order(): Int = 1
}

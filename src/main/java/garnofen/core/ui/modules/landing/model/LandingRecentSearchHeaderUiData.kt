/*
 * Recent-search header item with no data; view type 5, order 2.
 */
package garnofen.core.ui.modules.landing.model

class LandingRecentSearchHeaderUiData : LandingViewType {
    override val type: Int = 5
    override fun order(): Int = 2
}

/*
 * USP item with a corner-removal flag; view type 2, and order 4 sorts it last.
 */
package garnofen.core.ui.modules.landing.model

class LandingUSPTypeItem(
    val removeCorner: Boolean
) : LandingViewType {
    override val type: Int = 2
    override fun order(): Int = 4
}

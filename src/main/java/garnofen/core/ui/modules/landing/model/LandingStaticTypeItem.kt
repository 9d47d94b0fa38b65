/*
 * Static item with no data; view type 0, and order 0 sorts it ahead of every other item kind.
 */
package garnofen.core.ui.modules.landing.model

class LandingStaticTypeItem : LandingViewType {
    override val type: Int = 0
    override fun order(): Int = 0
}

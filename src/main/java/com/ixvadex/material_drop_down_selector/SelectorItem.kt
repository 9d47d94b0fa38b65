package com.ixvadex.material_drop_down_selector

/**
 * One row of the drop-down selector: the id the caller reads back, the title shown and its icon.
 */
interface SelectorItem {
    val id: String
    val title: String
    val iconId: Int
}

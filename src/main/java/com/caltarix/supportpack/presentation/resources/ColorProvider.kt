package com.caltarix.supportpack.presentation.resources

/**
 * Colours the support pack texts are styled with, resolved by the view layer.
 */
interface ColorProvider {
    fun getDarkGrey(): Int
}

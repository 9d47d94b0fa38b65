package com.caltarix.supportpack.presentation.resources

/**
 * Images of the support pack options, resolved by the view layer.
 */
interface SupportPackOptionResourceProvider {
    val premiumOptionImageRes: Int
    val superiorOptionImageRes: Int
    val noneOptionImageRes: Int
}

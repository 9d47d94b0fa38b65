package com.caltarix.supportpack.view.resources

import com.caltarix.supportpack.R
import com.caltarix.supportpack.presentation.resources.SupportPackOptionResourceProvider

class SupportPackOptionResourceProviderImpl : SupportPackOptionResourceProvider {
    override val premiumOptionImageRes: Int = R.drawable.ic_shield_2_stars
    override val superiorOptionImageRes: Int = R.drawable.ct_shield
    override val noneOptionImageRes: Int = R.drawable.ct_insurance_shield_plain
}

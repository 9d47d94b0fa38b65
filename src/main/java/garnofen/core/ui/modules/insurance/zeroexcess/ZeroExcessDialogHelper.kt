/*
 * Checks whether the zero-excess upsell is enabled and, if so, shows it as an actions bottom sheet
 * on the given activity. show returns whether the sheet appeared.
 */
package garnofen.core.ui.modules.insurance.zeroexcess

import androidx.annotation.DrawableRes
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.views.bottomsheet.ActionsBottomSheetDialogFactory
import garnofen.core.utils.CTSettings

class ZeroExcessDialogHelper(private val garnofenActivity: GarnofenActivity, private val ctSettings: CTSettings) {

    fun show(
        title: String,
        subtitle: String,
        @DrawableRes icon: Int,
        ctaCallback: () -> Unit,
        secondaryCtaCallback: () -> Unit): Boolean {
        return if (isPartnerEnabled()) {
            ActionsBottomSheetDialogFactory.show(garnofenActivity, title, subtitle, icon, ctaCallback, secondaryCtaCallback)
            true
        } else {
            false
        }
    }

    fun isPartnerEnabled(): Boolean {
        val partner = ctSettings.findPartner()
        return ctSettings.configs.enableZeroExcess.let {
            // Each flag must be on in the global configs. When a partner is found, its value
            // decides. For example, global true with partner enableZeroExcess false gives false,
            // while having no partner keeps the global value.
            if (it && (partner?.enableZeroExcess ?: it)) {
                ctSettings.configs.enableZeroExcessUpSell.let {
                    it && (partner?.enableZeroExcessUpSell ?: it)
                }
            } else false
        }
    }
}

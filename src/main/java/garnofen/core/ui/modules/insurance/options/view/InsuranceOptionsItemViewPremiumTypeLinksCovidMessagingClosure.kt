/*
 * Zero-argument callback that passes its fixed URL to the secondary link callback each time it is
 * invoked, and does nothing if that callback is null.
 */
package garnofen.core.ui.modules.insurance.options.view

import garnofen.core.ui.modules.insurance.options.view.adapter.InsuranceItemCallbacks
import garnofen.core.ui.modules.insurance.options.view.customview.InsuranceLinksView

internal class InsuranceOptionsItemViewPremiumTypeLinksCovidMessagingClosure(
    private val url: String,
    private val linksView: InsuranceLinksView,
    private val insuranceItemCallbacks: InsuranceItemCallbacks
) : () -> Unit {
    override fun invoke() {
        insuranceItemCallbacks.secondaryLinkClick?.invoke(url)
    }
}

/*
 * Zero-argument callback for the IPID link: on each call it reads the current primary link
 * callback and passes it the link's URL.
 */
package garnofen.core.ui.modules.insurance.options.view

import garnofen.core.ui.modules.insurance.options.model.Action
import garnofen.core.ui.modules.insurance.options.view.adapter.InsuranceItemCallbacks

internal class InsuranceOptionsItemViewPremiumTypeLinksClosure(
    private val insuranceItemCallbacks: InsuranceItemCallbacks,
    private val ipidLink: Action?
) : () -> Unit {
    override fun invoke() {
        val click = insuranceItemCallbacks.primaryLinkClick
        // Nothing happens if the link, its URL or the primary callback is null.
        ipidLink?.let { it.url?.let { url ->
            if (click != null) {
                click.invoke(url)
            }
        } }
    }
}

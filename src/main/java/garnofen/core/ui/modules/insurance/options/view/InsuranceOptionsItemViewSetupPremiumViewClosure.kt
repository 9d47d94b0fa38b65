/*
 * Click listener that fires the premium callback from the shared callbacks object; the clicked
 * view is ignored and a null callback does nothing.
 */
package garnofen.core.ui.modules.insurance.options.view

import android.view.View

import garnofen.core.ui.modules.insurance.options.view.adapter.InsuranceItemCallbacks

internal class InsuranceOptionsItemViewSetupPremiumViewClosure(private val insuranceItemCallbacks: InsuranceItemCallbacks) : View.OnClickListener {
    override fun onClick(view: View) {
        insuranceItemCallbacks.onPremiumClick?.invoke()
    }
}

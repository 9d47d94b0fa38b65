/*
 * Click listener that fires the limited-cover continue callback from the shared callbacks object,
 * ignoring the clicked view; a null callback does nothing.
 */
package garnofen.core.ui.modules.insurance.options.view

import android.view.View

import garnofen.core.ui.modules.insurance.options.view.adapter.InsuranceItemCallbacks

internal class InsuranceOptionsItemViewSetupLimitedCoverViewClosure(private val insuranceItemCallbacks: InsuranceItemCallbacks) : View.OnClickListener {
    override fun onClick(view: View) {
        insuranceItemCallbacks.onLimitedContinueClick?.invoke()
    }
}

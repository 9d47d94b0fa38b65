/*
 * Click listener that fires onLimitedContinueClick from the shared callbacks object, ignoring the
 * clicked view, which may be null; a null callback does nothing.
 */
package garnofen.core.ui.modules.insurance.options.view

import android.view.View

import garnofen.core.ui.modules.insurance.options.view.adapter.InsuranceItemCallbacks

internal class InsuranceOptionsItemViewSetupNoCoverViewClosure(private val insuranceItemCallbacks: InsuranceItemCallbacks) : View.OnClickListener {
    override fun onClick(view: View?) {
        insuranceItemCallbacks.onLimitedContinueClick?.invoke()
    }
}

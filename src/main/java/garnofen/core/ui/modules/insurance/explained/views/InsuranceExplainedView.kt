/*
 * Sets the contract shared by insurance explained screens: expose a root View, take close and
 * toolbar listeners, react to visibility and optionally show insurance data.
 */
package garnofen.core.ui.modules.insurance.explained.views

import android.view.View
import garnofen.core.data.scope.Insurance

interface InsuranceExplainedView {
    val view: View
    fun onCloseClick(listener: () -> Unit)
    fun onToolbarClick(listener: () -> Unit)
    fun setUserVisibilityHint(isVisibleToUser: Boolean)
    fun showInsuranceInfo(insurance: Insurance) {}
}

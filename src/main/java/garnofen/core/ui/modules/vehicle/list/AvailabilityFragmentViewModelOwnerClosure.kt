/*
 * Returns the same captured fragment on every call, to serve where an owner producer is expected.
 */
package garnofen.core.ui.modules.vehicle.list

import androidx.fragment.app.Fragment

internal class AvailabilityFragmentViewModelOwnerClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}

/*
 * Binds the fragment's current root view to CtCarBlockMainBinding. requireView throws
 * IllegalStateException whenever the fragment has no view.
 */
package garnofen.core.ui.modules.vehicle.list

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import garnofen.core.databinding.CtCarBlockMainBinding

internal class AvailabilityFragmentViewBindingClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding = CtCarBlockMainBinding.bind(fragment.requireView())
}

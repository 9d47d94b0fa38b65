/*
 * Switch listener that keeps the drop-off location field in step with the pick-up field whenever
 * the switch is toggled.
 */
package garnofen.core.ui.modules.search.presenter

import android.view.View
import android.widget.CompoundButton
import com.google.android.material.textfield.TextInputLayout

internal class RentalSearchPresenterSetupLocationSwitchClosure(private val searchDropOffLocation: TextInputLayout,
                                                              private val searchPickupLocation: TextInputLayout) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Copy pick-up into drop-off and hide drop-off while the switch is on
        searchDropOffLocation.editText?.setText(searchPickupLocation.editText?.text)
        // The copy runs on every toggle, including switching off, so the drop-off field reappears
        // already holding the pick-up text; GONE also frees its layout space.
        searchDropOffLocation.visibility = if (isChecked) View.GONE else View.VISIBLE
    }

}

/*
 * Provides the bottom sheet content view, which inflates its own binding and exposes the accept,
 * cancel and terms buttons only as callback setters. This lets the presenter react to clicks
 * without touching the binding.
 */
package garnofen.core.ui.modules.insurance.axa.bottomSheetIT

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.databinding.CtInsuranceBottomSheetBinding

class ItalianConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * With CreateMethod.INFLATE the delegate inflates the layout itself instead of binding child
     * views that already exist.
     */
    private val binding: CtInsuranceBottomSheetBinding by viewBinding(
        createMethod = CreateMethod.INFLATE
    )

    /**
     * Each setter replaces any listener set earlier on that button, so only the last callback
     * runs.
     */
    fun onAcceptClick(callback:()->Unit)  = binding.acceptButton.setOnClickListener{ callback() }
    fun onRejectClick(callback: () -> Unit) = binding.cancelButton.setOnClickListener{ callback() }
    fun onTermsAndConditionsClick(callback: () -> Unit) = binding.termsAndConditionsButton.setOnClickListener { callback() }
}

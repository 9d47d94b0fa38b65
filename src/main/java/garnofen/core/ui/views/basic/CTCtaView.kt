package garnofen.core.ui.views.basic

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.button.MaterialButton

/**
 * The screens' call-to-action button.
 */
class CTCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    fun onClick(callback: () -> Unit) {
        setOnClickListener { callback() }
    }
}

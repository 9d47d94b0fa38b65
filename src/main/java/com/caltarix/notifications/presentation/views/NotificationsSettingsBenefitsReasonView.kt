/*
 * Represents one row in the benefits list. It inflates its layout into itself, takes full width
 * with wrapping height, and shows a single reason string.
 */
package com.caltarix.notifications.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.notifications.databinding.LayoutNotificationsSettingsBenefitsReasonBinding

internal class NotificationsSettingsBenefitsReasonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutNotificationsSettingsBenefitsReasonBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Replaces any earlier text, so the row holds only the latest reason.
     */
    fun setText(text: String) {
        binding.notificationsBenefitsReasonText.text = text
    }
}

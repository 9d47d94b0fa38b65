/*
 * A tooltip with text, an optional button and an up arrow pinned to the left or the right. It can
 * be filled from a card, which casts the card's model, or directly from a
 * NotificationsSettingsTooltipUiModel. Every fill resets the text and the button, then repositions
 * the arrow.
 */
package com.caltarix.notifications.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
import com.caltarix.notifications.databinding.LayoutNotificationsSettingsTooltipBinding
import com.caltarix.notifications.presentation.models.NotificationsSettingsTooltipUiModel
import com.caltarix.presentation.cards.model.Card
import com.caltarix.ui.extensions.changeVisibility
import com.caltarix.ui.extensions.toPx
import com.caltarix.ui.widgets.cards.FillableCardView

class NotificationsSettingsTooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FillableCardView {

    private val binding: LayoutNotificationsSettingsTooltipBinding = LayoutNotificationsSettingsTooltipBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun fillWith(card: Card<*>?) {
        // A null card or model leaves the view unchanged. A model of another type throws
        // ClassCastException.
        card?.model?.let { fillWith(it as NotificationsSettingsTooltipUiModel) }
    }

    fun fillWith(uiModel: NotificationsSettingsTooltipUiModel) {
        binding.notificationsTooltipText.setText(uiModel.text)
        binding.notificationsTooltipButton.setText(uiModel.button)
        // The listener is set even when the button ends up hidden. With a null action, a tap does
        // nothing.
        binding.notificationsTooltipButton.setOnClickListener { uiModel.action?.navigate() }
        // An empty button text hides the button.
        binding.notificationsTooltipButton.changeVisibility(uiModel.button.isNotEmpty())
        renderArrowUp(uiModel)
    }

    /**
     * The left margin takes priority. With left 16 and right 24, the arrow is tied to the parent's
     * start, with 16 run through toPx. With left 0 and right 24, it is tied to the parent's end
     * instead. If neither margin is above 0, the existing constraints stay as they were.
     */
    private fun renderArrowUp(model: NotificationsSettingsTooltipUiModel) {
        val arrowUp = binding.arrowUp
        val params: LayoutParams = arrowUp.layoutParams as LayoutParams
        with(params) {
            if (model.arrowUpMarginLeft > 0) {
                startToStart = PARENT_ID
                endToEnd = UNSET
                marginStart = model.arrowUpMarginLeft.toPx(context)
                marginEnd = UNSET
            } else if (model.arrowUpMarginRight > 0) {
                startToStart = UNSET
                endToEnd = PARENT_ID
                marginStart = UNSET
                marginEnd = model.arrowUpMarginRight.toPx(context)
            }
        }
    }
}

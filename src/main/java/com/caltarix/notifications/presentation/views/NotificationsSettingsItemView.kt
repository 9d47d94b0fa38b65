/*
 * A settings row that shows a name, a description and a switch, and hands the user's switch
 * changes to a presenter. Filling the row from a card gives the card's model to the presenter,
 * which renders through renderData and setSwitchStatus on this view. Both the presenter's calls
 * and the user's taps change the same switch. The listener below keeps the two apart, so the
 * presenter hears only about taps. Any action registered with setOnSwitchChangedAction runs only
 * after setSwitchStatus, not after renderData.
 */
package com.caltarix.notifications.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.notifications.databinding.LayoutNotificationsSettingsItemBinding
import com.caltarix.notifications.di.NotificationsInjectorProvider
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels
import com.caltarix.notifications.presentation.models.NotificationsSettingsItemUiModel
import com.caltarix.notifications.presentation.presenters.NotificationsSettingsItemPresenter
import com.caltarix.presentation.cards.model.Card
import com.caltarix.ui.widgets.cards.FillableCardView

class NotificationsSettingsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), NotificationsSettingsItemPresenter.View, FillableCardView {

    /**
     * Built on first access, which is the first fillWith or user toggle, not at construction. The
     * application context must implement NotificationsInjectorProvider, or the cast throws
     * ClassCastException.
     */
    private val presenter: NotificationsSettingsItemPresenter by lazy {
        (context.applicationContext as NotificationsInjectorProvider).getNotificationsInjector()
            .provideNotificationsSettingsItemPresenter(this, context)
    }
    private var onSwitchChangedAction: (() -> Unit)? = null
    /**
     * Inflated with this view as parent, so the layout's children are attached to this
     * ConstraintLayout.
     */
    private val binding: LayoutNotificationsSettingsItemBinding = LayoutNotificationsSettingsItemBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        initActions()
    }

    private fun initActions() {
        // setSwitchStatus and renderData also set isChecked, which fires this listener too.
        // Without the pressed check, each presenter update would be sent back to the presenter as
        // if the user had made it.
        binding.notificationsItemSwitch.setOnCheckedChangeListener { _, isChecked ->
            // Only forward changes made by the user, not programmatic ones
            if (binding.notificationsItemSwitch.isPressed) {
                presenter.onSwitchChanged(isChecked)
            }
        }
    }

    /**
     * Updates the switch, then runs the registered action if there is one. With no action set,
     * only the switch changes.
     */
    override fun setSwitchStatus(isChecked: Boolean) {
        binding.notificationsItemSwitch.isChecked = isChecked
        onSwitchChangedAction?.invoke()
    }

    override fun renderData(uiModel: NotificationsSettingsItemUiModel) {
        binding.notificationsItemName.setText(uiModel.itemName)
        binding.notificationsItemDescription.setText(uiModel.itemDescription)
        binding.notificationsItemSwitch.isChecked = uiModel.itemChecked
    }

    override fun fillWith(card: Card<*>?) {
        // A null card or model does nothing. A model of any type other than
        // SupportedNotificationsChannels throws ClassCastException.
        card?.model?.let { presenter.setSupportedNotificationsChannels(it as SupportedNotificationsChannels) }
    }

    fun setOnSwitchChangedAction(action: () -> Unit) {
        onSwitchChangedAction = action
    }
}

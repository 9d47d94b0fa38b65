/*
 * A clickable settings label showing a name, a status, an optional bubble and an optional tooltip,
 * all driven by a presenter. Construction starts the presenter, which renders through renderModel.
 * Clicks and refreshView calls are passed to the presenter, and it is told when the tooltip is
 * actually displayed.
 */
package com.caltarix.notifications.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.notifications.databinding.LayoutNotificationsSettingsLabelBinding
import com.caltarix.notifications.di.NotificationsInjectorProvider
import com.caltarix.notifications.presentation.models.NotificationsSettingsLabelUiModel
import com.caltarix.notifications.presentation.presenters.NotificationsSettingsLabelPresenter
import com.caltarix.ui.extensions.changeVisibility

class NotificationsSettingsLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), NotificationsSettingsLabelPresenter.View {

    private val presenter: NotificationsSettingsLabelPresenter by lazy {
        (context.applicationContext as NotificationsInjectorProvider).getNotificationsInjector()
            .provideNotificationsSettingsLabelPresenter(this, context)
    }
    private val binding: LayoutNotificationsSettingsLabelBinding = LayoutNotificationsSettingsLabelBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        initActions()
        // Skipping this in the layout editor means the lazy presenter, and with it the cast of the
        // application context to the injector provider, is never touched there.
        if (!isInEditMode) {
            presenter.initPresenter()
        }
    }

    override fun renderModel(uiModel: NotificationsSettingsLabelUiModel) {
        binding.labelName.setText(uiModel.labelName)
        binding.labelStatus.setText(uiModel.notificationStatus)
        binding.labelBubble.changeVisibility(uiModel.showBubble)
        binding.labelTooltip.fillWith(uiModel.tooltipUiModel)
        binding.labelTooltip.changeVisibility(uiModel.showTooltip)
        // isShown is true only when the tooltip and every ancestor are visible and the view is
        // attached to a window. A tooltip made visible inside a hidden or detached label is
        // therefore not reported.
        if (binding.labelTooltip.isShown) {
            presenter.onTooltipShown()
        }
    }

    fun refreshView() {
        presenter.refresh()
    }

    private fun initActions() {
        setOnClickListener {
            presenter.onClicked()
        }
    }
}

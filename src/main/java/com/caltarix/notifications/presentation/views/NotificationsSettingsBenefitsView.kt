/*
 * Shows the notification-settings benefits panel. Its presenter supplies the title, description,
 * list heading, reason strings and button text. Each reason becomes a
 * NotificationsSettingsBenefitsReasonView row inside the list container. Button clicks go back to
 * the presenter, which is resolved lazily from the application's injector during construction.
 */
package com.caltarix.notifications.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.notifications.databinding.LayoutNotificationsSettingsBenefitsBinding
import com.caltarix.notifications.di.NotificationsInjectorProvider
import com.caltarix.notifications.presentation.models.NotificationsSettingsBenefitsUiModel
import com.caltarix.notifications.presentation.presenters.NotificationsSettingsBenefitsPresenter

internal class NotificationsSettingsBenefitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), NotificationsSettingsBenefitsPresenter.View {

    private val binding = LayoutNotificationsSettingsBenefitsBinding.inflate(LayoutInflater.from(context), this)

    private val presenter: NotificationsSettingsBenefitsPresenter by lazy {
        (context.applicationContext as NotificationsInjectorProvider).notificationsInjector
            .provideNotificationsSettingsBenefitsPresenter(this, context)
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Listeners are set before the presenter starts. They only reach the presenter when
        // clicked.
        initActions()
        // Unlike the alert card, this starts the presenter without checking isInEditMode.
        presenter.initPresenter()
    }

    override fun renderData(uiModel: NotificationsSettingsBenefitsUiModel) {
        binding.apply {
            notificationsBenefitsTitle.setText(uiModel.benefitsTitle)
            notificationsBenefitsDescription.setText(uiModel.benefitsDescription)
            notificationsBenefitsReasonsTitle.setText(uiModel.benefitsListTitle)
            // Reason rows are built before the button text is set, so they are in place together
            // with the other texts.
            addBenefitsReasons(uiModel)
            notificationsBenefitsButton.setText(uiModel.benefitsButton)
        }
    }

    private fun addBenefitsReasons(model: NotificationsSettingsBenefitsUiModel) {
        // Each call appends rows to whatever the list already holds, and nothing here removes
        // them. An empty reasons list adds no rows.
        model.benefitsReasons.forEach { reason ->
            binding.notificationsBenefitsReasonsList.addView(
                NotificationsSettingsBenefitsReasonView(context, null).also {
                    it.setText(reason)
                }
            )
        }
    }

    private fun initActions() {
        binding.notificationsBenefitsButton.setOnClickListener { presenter.onButtonClicked() }
    }
}

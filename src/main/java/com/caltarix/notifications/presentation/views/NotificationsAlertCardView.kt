/*
 * Shows an inline alert card with an action button and a close control, driven by a presenter. The
 * presenter fills in the texts and decides whether the card is visible. Clicks are forwarded to
 * the presenter. It is resolved lazily from the application's injector and is started only outside
 * the layout editor.
 */
package com.caltarix.notifications.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.notifications.databinding.LayoutNotificationsAlertCardBinding
import com.caltarix.notifications.di.NotificationsInjectorProvider
import com.caltarix.notifications.presentation.models.NotificationsAlertCardUiModel
import com.caltarix.notifications.presentation.presenters.NotificationsAlertCardPresenter
import com.caltarix.ui.extensions.changeVisibility

internal class NotificationsAlertCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), NotificationsAlertCardPresenter.View {

    /**
     * Passing this as the parent attaches the inflated layout to the card itself.
     */
    private val binding = LayoutNotificationsAlertCardBinding.inflate(LayoutInflater.from(context), this)

    private val presenter: NotificationsAlertCardPresenter by lazy {
        (context.applicationContext as NotificationsInjectorProvider).notificationsInjector
            .provideNotificationsAlertCardPresenter(this, context)
    }

    init {
        // Full width with wrapping height, used when the card is added from code without its own
        // params.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        initActions()
        // The click listeners only reach the presenter when clicked, so skipping this call in the
        // editor keeps the preview from touching the injector.
        if (!isInEditMode) {
            presenter.initPresenter()
        }
    }

    /**
     * Asks the presenter to reload, and it renders back through renderData and showView or
     * closeView.
     */
    fun refresh() {
        presenter.refresh()
    }

    private fun initActions() {
        binding.alertButton.setOnClickListener { presenter.onAlertButtonClicked() }
        binding.alertClose.setOnClickListener { presenter.onClosedButtonClicked() }
    }

    override fun renderData(notificationsAlertCardUiModel: NotificationsAlertCardUiModel) {
        binding.apply {
            alertTitle.setText(notificationsAlertCardUiModel.alertTitle)
            alertDescription.setText(notificationsAlertCardUiModel.alertDescription)
            alertButton.setText(notificationsAlertCardUiModel.alertButton)
        }
    }

    override fun showView() {
        changeVisibility(showView = true)
    }

    override fun closeView() {
        changeVisibility(showView = false)
    }
}

/*
 * Shows the notifications alert as a Material bottom sheet and serves as the View of its
 * presenter, which supplies the texts and reacts to the button, showing and dismissal. During
 * construction the dialog sets its content and peek height, starts the presenter, and then wires
 * the button and show listeners. The presenter comes from the application context, which must
 * implement NotificationsInjectorProvider, or the cast throws.
 */
package com.caltarix.notifications.presentation.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caltarix.notifications.R
import com.caltarix.notifications.databinding.LayoutNotificationsAlertBottomSheetBinding
import com.caltarix.notifications.di.NotificationsInjectorProvider
import com.caltarix.notifications.presentation.models.NotificationsAlertModalUiModel
import com.caltarix.notifications.presentation.presenters.NotificationsAlertBottomSheetPresenter

internal class NotificationsAlertBottomSheetDialog(
    context: Context
) : BottomSheetDialog(context, 0), NotificationsAlertBottomSheetPresenter.View {

    /**
     * Inflated with no parent. The root is attached later by setContentView in createLayout.
     */
    private val binding = LayoutNotificationsAlertBottomSheetBinding.inflate(LayoutInflater.from(context))

    /**
     * Lazy, but it is first read inside init through initComponent, so it is resolved while the
     * dialog is being constructed.
     */
    private val presenter: NotificationsAlertBottomSheetPresenter by lazy {
        (context.applicationContext as NotificationsInjectorProvider).notificationsInjector
            .provideNotificationsAlertBottomSheetPresenter(this, context)
    }

    fun refresh() {
        presenter.refresh()
    }

    /**
     * Runs after binding and the presenter delegate are initialised, because both are declared
     * above this block.
     */
    init {
        createLayout()
        initComponent()
    }

    override fun renderData(notificationsAlertModalUiModel: NotificationsAlertModalUiModel) {
        binding.apply {
            alertModalTitle.setText(notificationsAlertModalUiModel.alertModalTitle)
            alertModalDescription.setText(notificationsAlertModalUiModel.alertModalDescription)
            alertModalButton.setText(notificationsAlertModalUiModel.alertModalButton)
        }
    }

    /**
     * Hides instead of dismissing. This skips onDismissModal and lets the same dialog be shown
     * again.
     */
    override fun close() {
        this.hide()
    }

    /**
     * The presenter is told about the dismissal before the dialog actually goes away.
     */
    override fun dismiss() {
        presenter.onDismissModal()
        super.dismiss()
    }

    private fun createLayout() {
        setContentView(binding.root)
        adjustPeekHeight()
    }

    // The bottom sheet behavior is attached to the parent of the modal container
    private fun adjustPeekHeight() {
        // Needs setContentView to have run first. If the container is missing or its parent is not
        // a View, the default peek height is kept.
        findViewById<View>(R.id.alertModalContainer)?.parent?.let {
            (it as? View)?.let { parent ->
                BottomSheetBehavior.from(parent).peekHeight =
                    this.context.resources.getDimensionPixelSize(R.dimen.notificationsModalHeight)
            }
        }
    }

    private fun initComponent() {
        presenter.initPresenter()
        binding.alertModalButton.setOnClickListener { presenter.onAlertButtonClicked() }
        // Fires every time the dialog is shown, not only the first time.
        setOnShowListener { presenter.onModalShown() }
    }
}

/*
 * Shows the subscription cancellation card and passes its clicks to a presenter, which calls back
 * through the View interface to fill the card, show loading, done or error dialogs, or hide it.
 * Construction inflates the layout, gets the presenter and dialog helper from the injector, hides
 * the card, registers an activity-result launcher and only then notifies the presenter.
 * Cancellation is confirmed to the presenter in one of two ways: an OK result from the retention
 * container activity, or the cancel button of a nag fragment shown under FUNNEL_TAG. The host
 * context must be a ComponentActivity and LifecycleOwner; paths that reach a fragment manager also
 * need an AppCompatActivity.
 */
package com.caltarix.prime.hometab.view

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.caltarix.domain.adapter.DialogHelperInterface
import com.caltarix.prime.R
import com.caltarix.prime.common.extensions.getPrimeInjector
import com.caltarix.prime.databinding.PrimeCancellationWidgetViewBinding
import com.caltarix.prime.hometab.presentation.PrimeCancellationWidgetPresenter
import com.caltarix.prime.hometab.presentation.model.PrimeCancellationWidgetUiModel
import com.caltarix.prime.retention.presentation.model.RetentionNagType
import com.caltarix.prime.retention.view.PrimeRetentionContainerActivity
import com.caltarix.prime.retention.view.PrimeRetentionNagFragment
import com.caltarix.prime.retention.view.PrimeRetentionNagListener
import com.caltarix.ui.dialog.BlackDialog
import com.caltarix.ui.extensions.changeVisibility
import com.caltarix.ui.extensions.getAttributeColor

class PrimeCancellationWidgetView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), PrimeCancellationWidgetPresenter.View {

    /**
     * Inflated with this view as parent, so the layout's views become this ConstraintLayout's
     * children.
     */
    private val binding: PrimeCancellationWidgetViewBinding
    private lateinit var presenter: PrimeCancellationWidgetPresenter
    /**
     * The two dialogs are created only in populateView, so the show and hide dialog methods throw
     * UninitializedPropertyAccessException if the presenter calls them first.
     */
    private lateinit var loadingDialog: BlackDialog
    private lateinit var doneDialog: BlackDialog
    private lateinit var retentionFunnelLauncher: ActivityResultLauncher<Intent>
    private lateinit var dialogHelper: DialogHelperInterface

    init {
        binding = PrimeCancellationWidgetViewBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        // Injection must come first because the presenter is used by onViewShown below and by
        // every callback.
        injectDependencies()
        // Starts hidden; the card only appears when populateView runs, and hide() hides it again.
        initializeView()
        // registerForActivityResult must be called before the host activity reaches STARTED, so
        // this view has to be built during the activity's setup.
        initializeActivityResultLauncher()

        presenter.onViewShown()
        // A nag fragment already present under FUNNEL_TAG, such as one restored with the activity,
        // gets this listener here. Without it, its cancel button would no longer reach this
        // presenter.
        val listener = object : PrimeRetentionNagListener {
            override fun onCancelSubscriptionClicked() {
                presenter.onCancelSubscriptionConfirmClicked()
            }

            override fun onKeepPrimeClicked() {
                // Do nothing
            }

            override fun onBackClicked() {
                // Do nothing
            }
        }

        if (context is AppCompatActivity) {
            val fragmentManager = context.supportFragmentManager
            val fragment = fragmentManager.findFragmentByTag(FUNNEL_TAG)
                as? PrimeRetentionNagFragment
            fragment?.setOnCancelButtonClickedListener(listener)
        }
    }

    private fun injectDependencies() {
        // The presenter gets the host's lifecycleScope, which is cancelled when the host is
        // destroyed.
        presenter = context.getPrimeInjector()
            .providePrimeCancellationWidgetPresenter(
                view = this,
                scope = (context as LifecycleOwner).lifecycleScope
            )
        dialogHelper = context
            .getPrimeInjector()
            .provideDialogHelperInterface(context as Activity)
    }

    private fun initializeActivityResultLauncher() {
        retentionFunnelLauncher =
            (context as ComponentActivity).registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    presenter.onCancelSubscriptionConfirmClicked()
                }
            }
    }

    private fun initializeView() {
        changeVisibility(false)
        setBackgroundColor(
            resources.getAttributeColor(R.attr.colorSurface, context)
        )
        // Animates child visibility changes, such as the swap between renewGroup and the cancel
        // button.
        layoutTransition = LayoutTransition()
    }

    /**
     * Each call makes the card visible, rebinds texts and click listeners, and recreates both
     * dialogs.
     */
    override fun populateView(uiModel: PrimeCancellationWidgetUiModel) {
        with(binding) {
            this@PrimeCancellationWidgetView.changeVisibility(true)
            // Title
            cancellationConfirmedTextView.text = uiModel.cancelTitle
            // Expiration date text
            subscriptionCancellationTextView.text = Html.fromHtml(uiModel.expirationDateText)
            // Renew Button
            renewSubscriptionButton.apply {
                text = uiModel.renewSubscriptionText
                setOnClickListener {
                    presenter.onRenewSubscriptionButtonClicked()
                }
            }
            // Cancel Subscription Button
            cancelSubscriptionButton.apply {
                text = uiModel.cancelSubscriptionText
                setOnClickListener {
                    presenter.onCancelSubscriptionButtonClicked()
                }
            }
            loadingDialog =
                BlackDialog(
                    context as Activity,
                    true
                )
            doneDialog =
                BlackDialog(
                    context as Activity,
                    R.drawable.ok_process
                )
            // Dismissing the done dialog, however it happens, is reported to the presenter.
            doneDialog.setOnDismissListener {
                presenter.onRetentionDialogDismissed()
            }
            // Exactly one control is visible: if shouldShowCancelButton is true, the cancel button
            // shows and renewGroup is hidden; if false, the reverse.
            renewGroup.changeVisibility(!uiModel.shouldShowCancelButton)
            cancelSubscriptionButton.changeVisibility(uiModel.shouldShowCancelButton)
        }
    }

    override fun showCancelSubscriptionDialog(cancellationNagType: RetentionNagType) {
        // A funnel nag opens a separate activity whose result returns through
        // retentionFunnelLauncher; any other nag type is shown as a fragment in this activity.
        if (cancellationNagType is RetentionNagType.RetentionFunnelNag) {
            val intent = Intent(context, PrimeRetentionContainerActivity::class.java)
            // The nag type travels as an intent extra under this key.
            intent.putExtra("RetentionNagTypeArg", cancellationNagType)
            retentionFunnelLauncher.launch(intent)
        } else {
            val funnelDialog =
                PrimeRetentionNagFragment.newInstance(type = cancellationNagType)
            // The fixed tag is what lets init find this fragment again.
            funnelDialog.show(
                (context as AppCompatActivity).supportFragmentManager,
                FUNNEL_TAG
            )
            val listener = object : PrimeRetentionNagListener {
                override fun onCancelSubscriptionClicked() {
                    presenter.onCancelSubscriptionConfirmClicked()
                }

                override fun onKeepPrimeClicked() {
                    // Do nothing
                }

                override fun onBackClicked() {
                    // Do nothing
                }
            }
            // The listener is set after show(), which commits the fragment asynchronously, so the
            // fragment exists before any button click.
            funnelDialog.setOnCancelButtonClickedListener(listener)
        }
    }

    override fun showLoadingDialog(message: String) {
        loadingDialog.show(message)
    }

    override fun showDoneDialog(doneDialogText: String) {
        doneDialog.show(doneDialogText, DONE_DIALOG_DURATION_TIME)
    }

    override fun hideLoadingDialog() {
        loadingDialog.dismiss()
    }

    override fun showErrorDialog(errorMessage: String) {
        dialogHelper.showErrorAlert(errorMessage)
    }

    override fun hide() {
        changeVisibility(false)
    }

    companion object {
        /**
         * Shared by the show call and the lookup in init, so both must use this same value.
         */
        private const val FUNNEL_TAG = "RetentionFunnelDialog"
        const val DONE_DIALOG_DURATION_TIME = 2000
    }
}

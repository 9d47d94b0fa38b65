/*
 * Shows a stored card for editing. The presenter comes from the dependency injector and is started
 * with the card id from the intent. It fills the screen through populateView, and its callbacks
 * hide loading and then either close the screen or show a dialog. The expiry text and the default
 * switch go to the presenter on save, and a confirmation dialog gates deletion. The form panel
 * animates into place after the shared-element enter transition ends, or after a layout pass when
 * the intent has no "animated" extra. populateView sets the menu title and both error runnables,
 * which later callbacks read.
 */
package com.caltarix.app.android.myaccount.paymentmethods

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.transition.Transition
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.ActivityEditPaymentMethodBinding
import com.caltarix.app.android.view.helpers.DialogHelper
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.interactors.CreditCardValidationResult
import com.caltarix.presentation.myaccount.model.EditCreditCardUiModel
import com.caltarix.presentation.myaccount.paymentmethods.AddCreditCardValidationErrorUiModel
import com.caltarix.presentation.myaccount.paymentmethods.EditCreditCardPresenter
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.dialog.BlackDialog
import com.caltarix.ui.extensions.dp2px
import com.caltarix.ui.feature.payment.text_watchers.CreditCardExpirationDateFormatterTextWatcher
import com.travellink.R

/**
 * Implements the presenter's View contract, so the presenter calls back into this activity.
 */
class EditCreditCardActivity :
    LocaleAwareActivity(),
    EditCreditCardPresenter.View {

    private lateinit var presenter: EditCreditCardPresenter
    /**
     * The dialog is created lazily, on the first showLoading or hideLoading call.
     */
    private val loadingDialog by lazy { BlackDialog(this, true) }
    private lateinit var binding: ActivityEditPaymentMethodBinding
    /**
     * This runnable and the next one are assigned only in populateView, so onErrorUpdating,
     * onErrorDeleting and onErrorPopulatingCreditCard rely on populateView having run first.
     */
    private lateinit var errorDialogRunnable: Runnable
    private lateinit var errorPopulatingRunnable: Runnable
    private val dialogHelper: DialogHelper by lazy { DialogHelper(this) }
    /**
     * Stays empty until populateView supplies the text and invalidates the menu, so the first
     * inflated menu shows an untitled save item.
     */
    private var saveMenuItemText: String = ""
    private lateinit var abTestController: ABTestController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = getDependencyInjector().provideEditPaymentMethodsPresenter(this)
        abTestController = getDependencyInjector().provideABTestController()
        initializeUi()
        // getLongExtra returns 0 when the intent carries no "payment_method_id", so the presenter
        // receives 0 in that case.
        presenter.init(intent.getLongExtra("payment_method_id", 0L))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The presenter is told about the back navigation before the activity handles it.
                presenter.onBack()
                onBackPressed()
            }
            R.id.save_changes -> {
                // The trailing true marks the toolbar save item; the on-screen button passes false
                // for the same call.
                presenter.onSaveCreditCardClick(binding.expirationDateEditText.text.toString(), binding.defaultCardSwitch.isChecked, true)
            }
        }
        // The super result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.edit_credit_card_menu, menu)
        val item = menu?.findItem(R.id.save_changes)
        // This runs again after each invalidateOptionsMenu, which is how the text set in
        // populateView reaches the menu.
        item?.title = saveMenuItemText
        return true
    }

    private fun initializeUi() {
        binding = ActivityEditPaymentMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeToolbar()
        // This must run after setContentView, because it reads views from the inflated binding.
        initializeCreditCardViewHeight()
        setAnimationTransitionListenerToActivity()
    }

    private fun initializeToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val closeDrawable = ResourcesCompat.getDrawable(this.resources, com.caltarix.ui.R.drawable.ic_close_black_24dp, null)
        if (closeDrawable != null) {
            // The close icon is tinted before use, and the tint is skipped if the drawable cannot
            // be loaded.
            DrawableCompat.setTint(closeDrawable, ResourcesCompat.getColor(this.resources, R.color.neutral_0, null))
            supportActionBar?.setHomeAsUpIndicator(closeDrawable)
        }
    }

    private fun initializeCreditCardViewHeight() {
        binding.formContainer.visibility = View.VISIBLE
        // The listener object receives the binding and this activity.
        binding.creditCardView.viewTreeObserver.addOnGlobalLayoutListener(
            EditCreditCardActivityInitializeCreditCardViewHeightClosure(
                binding,
                this
            )
        )
    }

    fun animatePanelWithConditions() {
        // Without the "animated" extra, the panel animation waits for the next layout pass instead
        // of a shared-element transition.
        if (!intent.hasExtra("animated")) {
            binding.creditCardView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    animatePanelWithButton()
                    // The listener removes itself, so this path animates the panel only once.
                    binding.creditCardView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    fun configureCreditCardView(height: Int) {
        binding.creditCardView.run {
            cardElevation = resources.dp2px(3).toFloat()
            layoutParams.height = height
        }
        // The spacer is a quarter of the card height, and it also sets the form's top padding. For
        // example, a height of 600 gives a spacer and top padding of 150.
        binding.space.layoutParams.height = (height * 0.25).toInt()
        binding.formContainer.setPadding(
            binding.formContainer.paddingLeft,
            binding.space.layoutParams.height,
            binding.formContainer.paddingRight,
            binding.formContainer.paddingBottom
        )
    }

    // Height derived from the available width (minus margins) at a fixed card aspect ratio.
    fun getCreditCardHeight(width: Int) = ((width - (binding.creditCardView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin - (binding.creditCardView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin) / 1.6078).toInt()

    override fun populateView(uiModel: EditCreditCardUiModel) {
        binding.creditCardView.bind(uiModel.creditCardUiModel)
        binding.expirationDateInputLayout.hint = uiModel.expirationDateHint
        // A card that is already the default gets the switch checked and hidden, so the user
        // cannot unset it here.
        if (uiModel.isDefault) {
            binding.defaultCardSwitch.isChecked = true
            binding.defaultCardSwitch.visibility = View.GONE
        }
        binding.defaultCardSwitch.text = uiModel.defaultCardSwitchText
        // The listener is attached after isChecked is set above, so that programmatic check does
        // not reach the presenter.
        binding.defaultCardSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.onDefaultMethodChanged(isChecked)
        }
        binding.defaultCardSwitchDescription.text = uiModel.defaultCardSwitchDescription
        binding.saveChangesButton.text = uiModel.buttonSaveChangesText
        // Formats the expiry date as the user types.
        binding.expirationDateEditText.addTextChangedListener(CreditCardExpirationDateFormatterTextWatcher(binding.expirationDateEditText))

        binding.deletePaymentMethodButton.text = uiModel.buttonDeleteCardText
        binding.saveChangesButton.setOnClickListener {
            presenter.onSaveCreditCardClick(binding.expirationDateEditText.text.toString(), binding.defaultCardSwitch.isChecked, false)
        }
        binding.deletePaymentMethodButton.setOnClickListener {
            // The delete button opens a confirmation dialog. Only the positive button asks the
            // presenter to delete; the negative button reports the cancel and dismisses the
            // dialog.
            if (isActivityStillAlive()) {
                presenter.trackOnDeleteButtonClicked()
                dialogHelper.showAlert(
                    uiModel.deleteCreditCardNagTitle,
                    uiModel.deleteCreditCardNagDescription,
                    uiModel.deleteCreditCardNagPositiveText,
                    { presenter.onDeleteCreditCardClick() },
                    uiModel.deleteCreditCardNagNegativeText,
                    {
                        presenter.onCancelDelete()
                        dialogHelper.hideDialog()
                    },
                    true
                )
            }
        }

        // Shows a generic error dialog, used when an update or a delete fails.
        errorDialogRunnable = Runnable {
            if (isActivityStillAlive()) {
                dialogHelper.showErrorDialog(uiModel.errorMessage)
            }
        }
        // Shows an alert whose only button finishes the activity, used when the card could not be
        // loaded.
        errorPopulatingRunnable = Runnable {
            if (isActivityStillAlive()) {
                dialogHelper.showAlert(
                    "",
                    uiModel.errorMessage,
                    uiModel.commonCancelText,
                    { finish() },
                    null,
                    null,
                    false
                )
            }
        }

        supportActionBar?.title = uiModel.title
        saveMenuItemText = uiModel.saveMenuItemText
        // Rebuilds the options menu so onCreateOptionsMenu applies the new save title.
        invalidateOptionsMenu()
    }

    override fun showValidationError(model: AddCreditCardValidationErrorUiModel?) {
        // A null model is ignored. Only the two expiry-date results are shown on the input, and
        // any other result is dropped.
        model?.run {
            when (error) {
                CreditCardValidationResult.DATE_EXPIRED,
                CreditCardValidationResult.DATE_INVALID_FORMAT -> {
                    showEditTextError(message)
                }
                else -> Unit
            }
        }
    }

    private fun showEditTextError(message: String) {
        // An empty message is replaced by the single-space constant, so a non-empty error is
        // always set on the layout.
        binding.expirationDateInputLayout.error = if (message.isEmpty()) EMPTY_VALIDATION_ERROR else message
    }

    override fun clearValidationError() {
        binding.expirationDateInputLayout.error = null
    }

    private fun setAnimationTransitionListenerToActivity() {
        // The listener is removed after the first transition end, so this path also animates the
        // panel once.
        window.sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                animatePanelWithButton()
                window.sharedElementEnterTransition.removeListener(this)
            }

            override fun onTransitionStart(transition: Transition) {}
            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })
    }

    private fun animatePanelWithButton() {
        // The form container moves from the card's top to its own laid-out top position.
        val (valueFinal, view) = getViewsAndFinalPositionForAnimation()
        val animatorSet = AnimatorSet().apply { interpolator = DecelerateInterpolator() }
        // All four properties animate together over 200 ms. Scale goes from 0.9 by 0.2 up to full
        // size, and alpha goes from 0 to 1.
        val animators: Array<Animator> = arrayOf(
            ObjectAnimator.ofFloat(view, View.SCALE_X, SCALE_X_START_VALUE, FINAL_VALUE),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, SCALE_Y_START_VALUE, FINAL_VALUE),
            ObjectAnimator.ofFloat(view, View.Y, binding.creditCardView.top.toFloat(), valueFinal),
            ObjectAnimator.ofFloat(view, View.ALPHA, ALPHA_START_VALUE, FINAL_VALUE)
        )
        animatorSet.run {
            playTogether(*animators)
            duration = ANIMATION_DURATION
            start()
        }
    }

    private fun getViewsAndFinalPositionForAnimation(): Pair<Float, View> {
        val height = binding.formContainer.top.toFloat()
        val view = binding.formContainer
        return Pair(height, view)
    }

    override fun onErrorUpdating() {
        // Loading is hidden before the liveness check, so the spinner is dismissed even when no
        // dialog follows.
        hideLoading()
        if (isActivityStillAlive()) {
            // runOnUiThread runs the dialog immediately on the main thread, or posts it there from
            // any other thread.
            runOnUiThread(errorDialogRunnable)
        }
    }

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.hide()
    }

    override fun onErrorPopulatingCreditCard() {
        if (isActivityStillAlive()) {
            runOnUiThread(errorPopulatingRunnable)
        }
    }

    private fun isActivityStillAlive(): Boolean {
        // Dialogs are shown only while the activity is neither finishing nor destroyed, because
        // showing a window for a dead activity can fail.
        return !isFinishing && !isDestroyed
    }

    override fun onErrorDeleting() {
        hideLoading()
        if (isActivityStillAlive()) {
            runOnUiThread(errorDialogRunnable)
        }
    }

    override fun onCreditCardUpdated() {
        // A successful update and a successful delete end the same way: loading is hidden and the
        // screen closes.
        hideLoadingAndClose()
    }

    override fun onCreditCardDeleted() {
        hideLoadingAndClose()
    }

    private fun hideLoadingAndClose() {
        hideLoading()
        finish()
    }

    private companion object {
        private const val SCALE_X_START_VALUE = 0.9f
        private const val SCALE_Y_START_VALUE = 0.2f
        private const val ANIMATION_DURATION = 200L
        private const val FINAL_VALUE = 1f
        private const val ALPHA_START_VALUE = 0f
        /**
         * A one-space string that stands in for an empty validation message.
         */
        private const val EMPTY_VALIDATION_ERROR = " "
    }
}

/*
 * Shows a frameless, translucent dialog whose texts and actions come from a presenter, chosen by
 * the nag type stored in the arguments. On first layout, the content panel slides up from below,
 * the close button slides down from above, and the background fades in. Every exit path (back key,
 * close, stay and cancel) goes through closeDialog, so the reverse animation plays first, then the
 * dialog is dismissed, then the presenter is told which choice was made. A listener can be set
 * before or after the presenter exists: it is kept in a field and handed over in onViewCreated.
 */
package com.caltarix.prime.retention.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.caltarix.prime.R
import com.caltarix.prime.common.extensions.primeInjector
import com.caltarix.prime.databinding.FragmentPrimeRetentionNagBinding
import com.caltarix.prime.retention.presentation.PrimeRetentionNagPresenter
import com.caltarix.prime.retention.presentation.model.PrimeRetentionNagUiModel
import com.caltarix.prime.retention.presentation.model.RetentionNagType
import com.caltarix.ui.extensions.onGlobalLayout

class PrimeRetentionNagFragment : DialogFragment(), PrimeRetentionNagPresenter.View {

    private var _binding: FragmentPrimeRetentionNagBinding? = null
    private val binding: FragmentPrimeRetentionNagBinding
        get() = _binding!!

    /**
     * Both offsets stay 0 until the first global layout callback fills them in; they are reused by
     * the exit animation to send the views back out.
     */
    private var dialogHeight = 0F
    private var buttonStartY = 0F
    /**
     * Non-null only while an exit animation runs, so that a second close request, such as a quick
     * tap on another button, is ignored.
     */
    private var exitAnimator: AnimatorSet? = null

    private var listener: PrimeRetentionNagListener? = null

    lateinit var presenter: PrimeRetentionNagPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.PrimeTheme_Translucent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Only the key-up of BACK is handled, so one press closes once; returning true stops
            // the dialog's default back handling so the exit animation can run before dismissal.
            setOnKeyListener { _, keyCode, event ->
                if (event?.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    closeDialog { presenter.onBackClicked() }
                    return@setOnKeyListener true
                } else {
                    return@setOnKeyListener false
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPrimeRetentionNagBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Views must not outlive the view lifecycle; any use of binding after this point throws
        // through the !! getter.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was not built through newInstance, since the arguments or the key
        // would then be missing.
        val type = requireArguments()[TYPE_ARGUMENT] as RetentionNagType
        view.context.primeInjector
            .providePrimeRetentionNagPresenter(this, type)
            .apply {
                presenter = this
                // Forwards a listener that was set before the presenter existed, which may be
                // null.
                this.setListener(listener)
            }
        with(binding) {
            closeButton.setOnClickListener { closeDialog { presenter.onBackClicked() } }
            stayButton.setOnClickListener { closeDialog { presenter.onKeepPrimeClicked() } }
            cancelButton.setOnClickListener { closeDialog { presenter.onCancelSubscriptionClicked() } }
            view.onGlobalLayout {
                dialogHeight = it.height.toFloat()
                // A negative value moves the button fully above its parent; for example, y = 40
                // and height = 48 give -88, which puts the button's bottom edge at the parent's
                // top.
                buttonStartY = -(closeButton.y + closeButton.height)
                startEnterAnimation()
            }
        }
    }

    fun setOnCancelButtonClickedListener(listener: PrimeRetentionNagListener?) {
        // Before onViewCreated the lateinit presenter is unset and touching it would throw, so in
        // that case the listener is only stored.
        if (::presenter.isInitialized) {
            presenter.setListener(listener)
        }
        this.listener = listener
    }

    /**
     * The action runs only after the exit animation ends and dismiss is called; if an exit is
     * already running, this request and its action are dropped.
     */
    private fun closeDialog(function: () -> Unit) {
        startExitAnimation {
            dismiss()
            function()
        }
    }

    private fun startEnterAnimation() = with(binding) {
        AnimatorSet().apply {
            playTogether(
                createVerticalAnimation(closeButton, buttonStartY, 0F),
                createVerticalAnimation(content, dialogHeight, 0F),
                createEnterAlphaAnimation(background)
            )
            start()
        }
    }

    private fun startExitAnimation(onEnd: () -> Unit) {
        if (exitAnimator != null) return
        exitAnimator = with(binding) {
            AnimatorSet().apply {
                playTogether(
                    createVerticalAnimation(closeButton, 0F, buttonStartY),
                    createVerticalAnimation(content, 0F, dialogHeight),
                    createExitAlphaAnimation(background)
                )
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The field is cleared before onEnd so that the guard in
                        // startExitAnimation no longer blocks.
                        exitAnimator = null
                        onEnd()
                    }
                })
                start()
            }
        }
    }

    override fun populateView(uiModel: PrimeRetentionNagUiModel) {
        with(binding) {
            cancelButton.text = uiModel.cancelSubscriptionButtonText
            stayButton.text = uiModel.stayInPrimeButtonText
            titleTextView.text = uiModel.titleText
            disclaimerTextView.text = uiModel.disclaimerText
        }
    }

    private fun createVerticalAnimation(view: View, start: Float, end: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, start, end)
    }

    private fun createEnterAlphaAnimation(view: View): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0F, 1F)
    }

    private fun createExitAlphaAnimation(view: View): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 1F, 0F)
    }

    companion object {
        private const val TYPE_ARGUMENT = "TypeArg"

        /**
         * The type is stored as Serializable under TYPE_ARGUMENT, and onViewCreated reads it back
         * under the same key.
         */
        fun newInstance(type: RetentionNagType): PrimeRetentionNagFragment {
            return PrimeRetentionNagFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TYPE_ARGUMENT, type)
                }
            }
        }
    }
}

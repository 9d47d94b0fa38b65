/*
 * Shows a bottom-sheet dialog with a title and content text from the user-info view model, and
 * lets the user copy that text to the clipboard. onCreate builds the model from the Didomi
 * singleton and dismisses the dialog if the SDK is not ready; onCreateView then skips inflation
 * when no model was built. A copy tap fades the icon out and the "copied" label in, writes the
 * clipboard, and starts a two-second Timer whose callback moves to the UI thread to swap them
 * back. onDestroyView drops the view references and cancels the timer so no restore runs after the
 * views are gone.
 */
package io.didomi.sdk

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.didomi.sdk.common.ViewModelsFactory
import io.didomi.sdk.common.extension.fadeIn
import io.didomi.sdk.common.extension.fadeOut
import io.didomi.sdk.exceptions.DidomiNotReadyException
import io.didomi.sdk.userinfo.UserInfoViewModel
import io.didomi.sdk.utils.PreferencesTitleUtil
import java.util.Timer
import java.util.TimerTask

internal class UserInfoFragment : BottomSheetDialogFragment() {

    private lateinit var model: UserInfoViewModel

    private var timer: Timer? = null

    private var copiedText: TextView? = null
    private var copiedImage: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            Didomi.getInstance().let { didomi ->
                model = ViewModelsFactory.createUserInfoViewModelFactory(
                    didomi.configurationRepository,
                    didomi.consentRepository,
                    didomi.contextHelper,
                    didomi.languagesHelper,
                    didomi.userRepository
                ).getModel(this)
                // Runs each time onCreate succeeds, so a recreated fragment sends this event
                // again.
                didomi.apiEventsRepository
                    .triggerUIActionShownVendorsEvent()
            }
        } catch (ex: DidomiNotReadyException) {
            Log.w("Trying to create fragment when SDK is not ready; abort.")
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If onCreate could not build the model, reading the lateinit property would throw, so an
        // empty placeholder view is returned instead.
        if (!::model.isInitialized) return View(inflater.context)
        return View.inflate(
            context,
            R.layout.fragment_user_info,
            null
        ).apply {
            PreferencesTitleUtil.displayPreferencesTitle(this, model.appTitle)

            findViewById<ImageButton>(R.id.button_preferences_close).also { closeButton ->
                closeButton.setOnClickListener {
                    onCloseClick(this@UserInfoFragment, it)
                }
            }

            // Content title and description
            findViewById<TextView>(R.id.user_info_title).also { titleText ->
                titleText.text = model.contentTitle
            }
            findViewById<TextView>(R.id.user_info_content_text).also { contentText ->
                contentText.text = model.contentText
            }

            // Copy button
            findViewById<View>(R.id.user_info_content_button).also { copyButton ->
                copyButton.setOnClickListener {
                    onCopyClick(this@UserInfoFragment, it)
                }
            }
            copiedImage = findViewById(R.id.user_info_copied_image)
            copiedText = findViewById<TextView>(R.id.user_info_copied_text)?.also { copiedText ->
                copiedText.text = model.copiedLabel

                // Set it invisible but occupy space in the layout
                copiedText.visibility = View.INVISIBLE
            }
        }
    }

    override fun onDestroyView() {
        copiedText = null
        copiedImage = null

        // Stops a pending two-second restore from firing once the views it animates are released.
        timer?.cancel()

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its Material sheet container exist by onStart, so the behavior is set
        // here rather than in onCreateView.
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = false
                // With the state forced to expanded and hiding turned off, a peek height larger
                // than the sheet keeps it fully open instead of letting it collapse or be swiped
                // away.
                peekHeight = 5000
            }
        }
    }

    private fun copyContent() {
        copiedImage?.fadeOut(delay = 50)
        copiedText?.fadeIn(delay = 50)

        // If the clipboard service is unavailable, nothing is copied, but the "copied" animation
        // above has already played; the title becomes the clip label.
        ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)?.also { clipboard ->
            model.contentTitle.let { title ->
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(title, model.contentText)
                )
            }
        }

        // Cancelling the earlier timer restarts the window on repeated taps: a tap at 0 s and
        // another at 1.5 s restore the button at 3.5 s, not at 2 s.
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                onCopyTimeout()
            }
        }, 2000)
    }

    private fun onCopyTimeout() {
        // TimerTask runs on the Timer's own background thread, and view animations must run on the
        // main thread.
        requireActivity().runOnUiThread {
            restoreCopyButton(this)
        }
    }

    companion object {

        fun show(fragmentManager: FragmentManager) {
            // The tag identifies this dialog inside the fragment manager.
            UserInfoFragment().show(
                fragmentManager,
                "io.didomi.dialog.USER_INFO"
            )
        }

        private fun onCloseClick(fragment: UserInfoFragment, v: View) {
            fragment.dismiss()
        }

        private fun onCopyClick(
            fragment: UserInfoFragment,
            v: View
        ) {
            fragment.copyContent()
        }

        private fun restoreCopyButton(fragment: UserInfoFragment) {
            // Fading to INVISIBLE rather than GONE keeps the label's space, so the layout does not
            // shift.
            fragment.copiedText?.fadeOut(50, View.INVISIBLE)
            fragment.copiedImage?.fadeIn(delay = 50)
        }
    }
}

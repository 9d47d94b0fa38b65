/*
 * Checks a text field when it loses focus, shows a localized error on its TextInputLayout and
 * sends an analytics event when an error first appears. When focus is lost, onFocusChange
 * validates the EditText's text and passes the result to the optional callback; when focus is
 * gained, the callback gets null instead. validateField stores the outcome in isFieldCorrect and
 * picks the error message. If the text also fails the codification check, it uses a
 * latin-characters message and shows a keyboard-picker snackbar; otherwise it uses the field's own
 * localized key. It then calls setError or cleanError.
 */
package com.caltarix.app.android.bookingflow.view.textwatchers.OnFocusChange

import android.content.Context
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.view.snackbars.CustomSnackbar
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.validators.FieldValidator
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.ui.error.InputTrackError
import com.caltarix.ui.error.TextInputLayoutError

open class BaseOnFocusChange(
    private val context: Context,
    private val textInputlayout: TextInputLayout,
    private val fieldValidator: FieldValidator,
    private val textInputLayoutError: TextInputLayoutError,
    private val onFocusChanged: ((Boolean, Boolean?) -> Unit)? = null
) : View.OnFocusChangeListener {

    /**
     * Holds the result of the latest validateField call, and stays false until the first
     * validation runs.
     */
    var isFieldCorrect: Boolean = false
        private set
    /**
     * This is the message setError shows. It is loaded from the field's key at construction, and
     * validateField overwrites it before each of its own setError calls.
     */
    private var oneCMSError: String? = null
    private var inputTrackError: InputTrackError? = null
    /**
     * Both dependencies come from the application's injector, so the context's application must be
     * an CaltarixApp or construction throws.
     */
    private val getLocalizablesInteractor: GetLocalizablesInteractor =
        (context.applicationContext as CaltarixApp).dependencyInjector.provideLocalizableInteractor()
    private val trackerControllerInterface: TrackerController =
        (context.applicationContext as CaltarixApp).dependencyInjector.provideTrackerController()

    init {
        initContent()
    }

    private fun initContent() {
        oneCMSError = getLocalizablesInteractor.getString(textInputLayoutError.oneCMSKeyError)
        inputTrackError = textInputLayoutError.inputTrackError
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The listener must be attached to an EditText, or this cast throws.
        val isValid = if (!hasFocus) validateField((v as EditText).text) else null
        onFocusChanged?.invoke(hasFocus, isValid)
    }

    fun validateField(editableField: Editable): Boolean {
        isFieldCorrect = fieldValidator.validateField(editableField.toString())
        if (!isFieldCorrect) {
            // Codification is checked only after the main validation fails. A text that fails both
            // checks gets the latin-characters message instead of the field's own one.
            if (!fieldValidator.validateCodification(editableField.toString())) {
                oneCMSError =
                    getLocalizablesInteractor.getString("error_android_only_latin_characters")
                showKeyboardErrorSnackbar()
            } else {
                oneCMSError = getLocalizablesInteractor.getString(textInputLayoutError.oneCMSKeyError)
            }
            setError()
        } else {
            cleanError()
        }
        return isFieldCorrect
    }

    /**
     * This is public and can be called from outside, in which case it shows whatever message was
     * stored last.
     */
    fun setError() {
        // An error already on the layout is not tracked again; its text is replaced only when the
        // message has changed.
        if (textInputlayout.error == null) {
            textInputlayout.error = oneCMSError
            textInputlayout.isErrorEnabled = true
            trackError()
        } else if (textInputlayout.error.toString() != oneCMSError) {
            textInputlayout.error = oneCMSError
        }
    }

    private fun trackError() {
        // Tracking needs the layout to wrap an EditText and needs the error descriptor to carry an
        // inputTrackError, or these non-null assertions throw. Empty text is reported with
        // missingLabel and any other text with invalidLabel.
        if (textInputlayout.editText!!.text.toString().isEmpty()) {
            trackerControllerInterface.trackAnalyticsEvent(
                inputTrackError!!.category,
                inputTrackError!!.action, inputTrackError!!.missingLabel
            )
        } else {
            trackerControllerInterface.trackAnalyticsEvent(
                inputTrackError!!.category,
                inputTrackError!!.action, inputTrackError!!.invalidLabel
            )
        }
    }

    private fun cleanError() {
        // The layout is changed only while an error is shown, so clearing a field that is already
        // valid does nothing.
        if (textInputlayout.error != null) {
            textInputlayout.error = null
            textInputlayout.isErrorEnabled = false
        }
    }

    private fun showKeyboardErrorSnackbar() {
        val message = getLocalizablesInteractor.getString("common_keyboard_select_msg")
        val action = getLocalizablesInteractor.getString("common_keyboard_select_button")

        // The snackbar's action opens the system input method picker so the user can switch to
        // another keyboard.
        CustomSnackbar(context, textInputlayout, message, action, Snackbar.LENGTH_LONG) {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showInputMethodPicker()
        }.show()
    }

}

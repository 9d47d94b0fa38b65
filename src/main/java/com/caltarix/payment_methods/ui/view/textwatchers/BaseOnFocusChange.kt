/*
 * Checks an EditText when it loses focus and shows the result on its TextInputLayout. The field's
 * error message and tracking labels come from the TextInputLayoutError, and the text is looked up
 * through the localizables service. A failure shows the field's message, or a Latin-only message
 * with a snackbar when the charset check fails. A pass clears any error that is shown.
 */
package com.caltarix.payment_methods.ui.view.textwatchers

import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.payment_methods.ui.model.InputTrackError
import com.caltarix.payment_methods.ui.model.TextInputLayoutError
import com.caltarix.payment_methods.ui.view.fieldsvalidation.FieldValidator
import com.caltarix.ui.di.UiInjectorProvider
import com.caltarix.ui.view.snackbars.CustomizedSnackbar

internal open class BaseOnFocusChange(
    private val context: Context,
    private val textInputlayout: TextInputLayout,
    private val fieldValidator: FieldValidator,
    private val textInputLayoutError: TextInputLayoutError
) : View.OnFocusChangeListener {

    private lateinit var oneCMSError: String
    private var isFieldCorrect = false

    /**
     * The application context must implement UiInjectorProvider, or this cast throws while the
     * listener is built.
     */
    private var getLocalizablesInteractor: GetLocalizablesInterface =
        (context.applicationContext as UiInjectorProvider)
            .uiInjector.provideGetLocalizables()

    private val trackerControllerInterface: TrackerController =
        (context.applicationContext as UiInjectorProvider).uiInjector.provideTrackerController()

    private lateinit var inputTrackError: InputTrackError

    /**
     * This runs after the property initializers above, so the localizables service is already set
     * when initContent reads from it.
     */
    init {
        initContent()
    }

    private fun initContent() {
        oneCMSError =
            getLocalizablesInteractor.getString(textInputLayoutError.oneCMSKeyError)
        inputTrackError = textInputLayoutError.inputTrackError
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // The listener must be set on an EditText, because any other view makes this cast
            // throw.
            val editText = (v as EditText).text
            validateField(editText)
        }
    }

    fun validateField(editableField: Editable) {
        isFieldCorrect = fieldValidator.validateField(editableField.toString())
        if (!isFieldCorrect) {
            // A charset failure swaps in the Latin-only message. Any other failure restores the
            // field's own message, which an earlier charset failure may have replaced.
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
    }

    private fun setError() {
        // An error that is already showing is kept, so a newer message is not shown and tracking
        // fires once until the error is cleared, for example by cleanError or BaseTextWatcher.
        if (textInputlayout.error == null) {
            textInputlayout.error = oneCMSError
            textInputlayout.isErrorEnabled = true
            trackError()
        }
    }

    private fun trackError() {
        val editText = textInputlayout.editText
        // Empty text is reported with the missing label and anything else with the invalid label.
        // A null editText becomes "null", which counts as invalid.
        if (editText?.text.toString().isEmpty()) {
            trackerControllerInterface.trackAnalyticsEvent(
                inputTrackError.category,
                inputTrackError.action,
                inputTrackError.missingLabel
            )
        } else {
            trackerControllerInterface.trackAnalyticsEvent(
                inputTrackError.category,
                inputTrackError.action,
                inputTrackError.invalidLabel
            )
        }
    }

    private fun cleanError() {
        if (textInputlayout.error != null) {
            textInputlayout.error = null
            textInputlayout.isErrorEnabled = false
        }
    }

    private fun showKeyboardErrorSnackbar() {
        val errorKeyboard = getLocalizablesInteractor.getString("common_keyboard_select_msg")
        CustomizedSnackbar(
            context,
            textInputlayout,
            errorKeyboard,
            0
        ).show()
    }
}

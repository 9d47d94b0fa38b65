/*
 * Hosts the add-credit-card form and forwards every user action to AddCreditCardPresenter, which
 * calls back through the View methods to fill labels, show or clear field errors, switch the card
 * icon, show loading and request the camera. Field identity travels as a FormTextField stored in
 * each TextInputLayout's tag, so focus and clear-error callbacks know which field fired. A single
 * placeholder drawable is shared between the icon view, the tint helpers and the shown-check. The
 * icon flips to a brand logo only while the placeholder is showing, and flips back only while it
 * is not. Scanning and camera permission finish through activity and permission result callbacks
 * keyed by request codes.
 */
package com.caltarix.app.android.myaccount.paymentmethods

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import cards.pay.paycardsrecognizer.sdk.Card
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.ActivityAddPaymentMethodBinding
import com.caltarix.app.android.view.animations.FlipImageViewAnimation
import com.caltarix.app.android.view.helpers.DialogHelper
import com.caltarix.app.android.view.helpers.PermissionsHelper
import com.caltarix.interactors.CreditCardValidationResult
import com.caltarix.presentation.myaccount.paymentmethods.AddCreditCardErrorUiModel
import com.caltarix.presentation.myaccount.paymentmethods.AddCreditCardPresenter
import com.caltarix.presentation.myaccount.paymentmethods.AddCreditCardPresenter.FormTextField
import com.caltarix.presentation.myaccount.paymentmethods.AddCreditCardUiModel
import com.caltarix.presentation.myaccount.paymentmethods.AddCreditCardValidationErrorUiModel
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.dialog.BlackDialog
import com.caltarix.ui.extensions.changeVisibility
import com.caltarix.ui.extensions.dp2px
import com.caltarix.ui.extensions.getAttributeId
import com.caltarix.ui.extensions.removeAllWhitespaces
import com.caltarix.ui.feature.payment.text_watchers.ClearErrorAfterTextChangedTextWatcher
import com.caltarix.ui.feature.payment.text_watchers.CreditCardExpirationDateFormatterTextWatcher
import com.caltarix.ui.feature.payment.text_watchers.CreditCardNumberFormatterTextWatcher
import com.caltarix.ui.utils.DrawablesFactory
import com.travellink.R
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

class AddCreditCardActivity : LocaleAwareActivity(), AddCreditCardPresenter.View {

    /**
     * Assigned at the end of onCreate, after the UI is built; listeners created in initializeUi
     * read it only when they fire.
     */
    private lateinit var presenter: AddCreditCardPresenter

    private lateinit var binding: ActivityAddPaymentMethodBinding

    private lateinit var permissionsHelper: PermissionsHelper

    private lateinit var loadingDialog: BlackDialog
    private lateinit var dialogHelper: DialogHelper
    /**
     * Maps a card type string to a drawable resource id; types missing from the map get no logo.
     */
    private val paymentMethodsIconProvider: Map<String, Int> = DrawablesFactory.createCreditCardResourcesMap()

    /**
     * The same instance is tinted and compared by constantState to tell whether the placeholder or
     * a logo is on screen.
     */
    private var cardPlaceholderDrawable: Drawable? = null

    private lateinit var flipAnimation: FlipImageViewAnimation

    /**
     * Starts empty and is filled by populateView; onCreateOptionsMenu copies it into the menu
     * title.
     */
    private var addCardMenuItemText: String = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionsHelper = getDependencyInjector().providePermissionsHelper()
        initializeUi()
        // The presenter is given this activity twice, as the arguments the provider expects.
        presenter = getDependencyInjector().provideAddPaymentMethodPresenter(this, this)
    }

    /**
     * Property initializers run at construction, so this lambda already exists when initializeUi
     * passes it to the fields in onCreate.
     */
    private val onFocusChangeListener = { v: View, hasFocus: Boolean ->
        if (!hasFocus && v is TextInputEditText) {
            // Expects the TextInputEditText two levels below its TextInputLayout, which holds the
            // FormTextField tag set by initializeInput.
            val textFill: TextInputLayout = (v.parent.parent as TextInputLayout)
            val tag: FormTextField = textFill.tag as FormTextField
            // Whitespace is stripped, so "4111 1111" reaches the presenter as "41111111".
            presenter.onFormTextFieldLostFocus(tag, v.text.toString().removeAllWhitespaces())
        }
    }

    private fun initializeUi() {
        binding = ActivityAddPaymentMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loadingDialog = BlackDialog(this, true)
        dialogHelper = DialogHelper(this)

        binding.activityAddPaymentMethodOwner.initializeInput(FormTextField.OWNER)
        binding.activityAddPaymentMethodNumber.initializeInput(FormTextField.NUMBER)
        binding.activityAddPaymentMethodExpirationDate.initializeInput(FormTextField.EXPIRATION_DATE)
        binding.activityAddPaymentMethodScanButton.setOnClickListener {
            presenter.onScanCreditCardClick()
        }
        binding.activityAddPaymentMethodSave.setOnClickListener {
            // Only the number is stripped of whitespace; owner and date are sent as typed.
            presenter.onSavePaymentMethodFromButtonClick(
                binding.activityAddPaymentMethodOwnerEdit.text.toString(),
                binding.activityAddPaymentMethodNumberEdit.text.toString().removeAllWhitespaces(),
                binding.activityAddPaymentMethodExpirationDateEdit.text.toString(),
                binding.activityAddPaymentMethodDefault.isChecked
            )
        }
        // The watcher formats the number as typed and hands each new text to the presenter, which
        // can then update the card type icon.
        binding.activityAddPaymentMethodNumberEdit.addTextChangedListener(CreditCardNumberFormatterTextWatcher(binding.activityAddPaymentMethodNumberEdit) { newText ->
            presenter.onCreditCardNumberChanged(newText)
        })
        binding.activityAddPaymentMethodExpirationDateEdit.addTextChangedListener(CreditCardExpirationDateFormatterTextWatcher(binding.activityAddPaymentMethodExpirationDateEdit))

        binding.activityAddPaymentMethodDefault.setOnCheckedChangeListener { _, isChecked ->
            presenter.onDefaultMethodChanged(isChecked)
        }
        initializeCardPlaceholder()
    }

    /**
     * Tags the layout with its field and wires focus-loss validation and clear-on-edit to it, so
     * all three fields behave the same way.
     */
    private fun TextInputLayout.initializeInput(field: FormTextField) {
        tag = field
        editText?.onFocusChange(this@AddCreditCardActivity.onFocusChangeListener)
        editText?.addTextChangedListener(ClearErrorAfterTextChangedTextWatcher(this) {
            clearValidationError(field)
        })
    }

    private fun initializeCardPlaceholder() {
        // Tinting this drawable later changes what the icon view shows, because the same instance
        // is set on it.
        cardPlaceholderDrawable = ResourcesCompat.getDrawable(resources, com.caltarix.ui.R.drawable.ic_payment_methods, null)
        tintCardPlaceholderDrawable(R.color.neutral_50)
        binding.activityAddPaymentMethodType.setImageDrawable(cardPlaceholderDrawable)

        flipAnimation = FlipImageViewAnimation(binding.activityAddPaymentMethodType)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // With a null menu the inflation gets nothing to fill and findItem is skipped by the safe
        // call, yet true is still returned.
        menuInflater.inflate(R.menu.add_credit_card_menu, menu)
        val addCardMenuItem: MenuItem? = menu?.findItem(R.id.add_card)
        // Before populateView runs the title is the empty initial text; invalidateOptionsMenu in
        // populateView rebuilds the menu with the real one.
        addCardMenuItem?.title = addCardMenuItemText
        return true
    }

    /**
     * Both custom branches return true to mark the item as handled; other items fall back to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onHomeIconPressed()
        }
        R.id.add_card -> {
            onAddCardMenuItemPressed()
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun onHomeIconPressed(): Boolean {
        onBackPressed()
        return true
    }

    private fun onAddCardMenuItemPressed(): Boolean {
        // Sends the same values as the save button but through a separate presenter entry.
        presenter.onSavePaymentMethodFromMenuClicked(
            binding.activityAddPaymentMethodOwnerEdit.text.toString(),
            binding.activityAddPaymentMethodNumberEdit.text.toString().removeAllWhitespaces(),
            binding.activityAddPaymentMethodExpirationDateEdit.text.toString(),
            binding.activityAddPaymentMethodDefault.isChecked
        )
        return true
    }

    override fun onBackPressed() {
        // The superclass handles the back press before the presenter is told.
        super.onBackPressed()
        presenter.onBack()
    }

    override fun populateView(uiModel: AddCreditCardUiModel) {
        supportActionBar?.title = uiModel.screenTitle
        binding.activityAddPaymentMethodTitle.text = uiModel.sectionTitle
        binding.activityAddPaymentMethodOwner.hint = uiModel.cardOwnerHint
        binding.activityAddPaymentMethodNumber.hint = uiModel.cardNumberHint
        binding.activityAddPaymentMethodExpirationDate.hint = uiModel.cardNumberDateHint
        binding.activityAddPaymentMethodDefault.changeVisibility(uiModel.cardShouldShowDefault)
        binding.activityAddPaymentMethodDefault.text = uiModel.cardDefault
        binding.activityAddPaymentMethodDefaultHint.changeVisibility(uiModel.cardShouldShowDefault)
        binding.activityAddPaymentMethodDefaultHint.text = uiModel.cardDefaultHint
        binding.activityAddPaymentMethodSave.text = uiModel.saveCard
        // Stored rather than set directly, because the menu may not exist yet.
        addCardMenuItemText = uiModel.saveCardMenu
        invalidateOptionsMenu()
    }

    override fun showValidationError(model: AddCreditCardValidationErrorUiModel?) {
        // A null model is ignored.
        model?.run {
            when (model.error) {
                CreditCardValidationResult.OWNER_EMPTY -> {
                    binding.activityAddPaymentMethodOwner.showEditTextError(model.message)
                }
                CreditCardValidationResult.OWNER_INVALID_FORMAT -> {
                    binding.activityAddPaymentMethodOwner.showEditTextError(model.message)
                }
                CreditCardValidationResult.DATE_EXPIRED -> {
                    binding.activityAddPaymentMethodExpirationDate.showEditTextError(model.message)
                }
                CreditCardValidationResult.DATE_INVALID_FORMAT -> {
                    binding.activityAddPaymentMethodExpirationDate.showEditTextError(model.message)
                }
                // All three number errors share one path that also tints the card icon with the
                // negative color.
                CreditCardValidationResult.NUMBER_INVALID_FORMAT,
                CreditCardValidationResult.NUMBER_EMPTY,
                CreditCardValidationResult.NUMBER_WRONG_CHECKSUM -> {
                    showNumberTextError(model.message)
                }
                else -> {

                }
            }
        }
    }

    private fun showNumberTextError(message: String) {
        // The attribute is resolved to a resource id, then read as a color by
        // tintCardPlaceholderDrawable.
        tintCardPlaceholderDrawable(resources.getAttributeId(com.caltarix.ui.R.attr.colorNegativeBase, this))
        // The drawable is set again only while the placeholder is on screen, so a brand logo is
        // not replaced by the tinted placeholder.
        if (isCardPlaceholderDrawableShown()) {
            binding.activityAddPaymentMethodType.setImageDrawable(cardPlaceholderDrawable)
        }
        binding.activityAddPaymentMethodNumber.showEditTextError(message)
    }

    override fun clearValidationError(textField: FormTextField) {
        when (textField) {
            FormTextField.OWNER -> {
                binding.activityAddPaymentMethodOwner.clearError()
            }
            FormTextField.NUMBER -> {
                // Restores the neutral tint that showNumberTextError replaced with the negative
                // color.
                tintCardPlaceholderDrawable(R.color.neutral_50)
                if (isCardPlaceholderDrawableShown()) {
                    binding.activityAddPaymentMethodType.setImageDrawable(cardPlaceholderDrawable)
                }
                binding.activityAddPaymentMethodNumber.clearError()
            }
            FormTextField.EXPIRATION_DATE -> {
                binding.activityAddPaymentMethodExpirationDate.clearError()
            }
        }
    }

    private fun tintCardPlaceholderDrawable(colorResource: Int) {
        // Does nothing when the placeholder failed to load.
        cardPlaceholderDrawable?.let {
            DrawableCompat.setTint(it, ResourcesCompat.getColor(resources, colorResource, null))
        }
    }

    override fun clearValidationErrors() {
        // Clears each field in turn; the NUMBER branch also resets the icon tint.
        clearValidationError(FormTextField.OWNER)
        clearValidationError(FormTextField.NUMBER)
        clearValidationError(FormTextField.EXPIRATION_DATE)
    }

    private fun TextInputLayout.showEditTextError(errorMsg: String) {
        // TextInputLayout shows no error state for empty text, so an empty message is swapped for
        // the single-space constant to keep the field in error.
        error = if (errorMsg.isEmpty()) EMPTY_VALIDATION_ERROR else errorMsg
    }

    private fun TextInputLayout.clearError() {
        error = null
    }

    override fun showGeneralError(errorModel: AddCreditCardErrorUiModel) {
        dialogHelper.showErrorDialog(errorModel.message)
    }

    override fun showGenericCardType() {
        // Flips back to the placeholder only while a logo is showing; showing it twice would
        // replay the animation for nothing.
        if (!isCardPlaceholderDrawableShown()) {
            cardPlaceholderDrawable?.let { flipAnimation.flipLeft(it) }
        }
    }

    override fun showCardType(cardType: String) {
        // Unknown types are ignored, and a logo is flipped in only over the placeholder, so a
        // second brand while a logo is shown does not replace it.
        paymentMethodsIconProvider[cardType]?.let {
            if (isCardPlaceholderDrawableShown()) {
                val drawable: Drawable? = ResourcesCompat.getDrawable(resources, it, null)
                // LOGO_INSET_DP of 4 is converted to pixels for the current density and used as
                // padding on every side of the logo.
                val insetValue = resources.dp2px(LOGO_INSET_DP)
                flipAnimation.flipRight(InsetDrawable(drawable, insetValue))
            }
        }
    }

    /**
     * Compares constantState rather than instances; an InsetDrawable logo has its own state and so
     * reads as not the placeholder.
     */
    private fun isCardPlaceholderDrawableShown() = binding.activityAddPaymentMethodType.drawable?.constantState == cardPlaceholderDrawable?.constantState

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun stopLoading() {
        loadingDialog.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes are ignored, and so are result codes other than OK and
        // CANCELED.
        if (requestCode == SCAN_CARD_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The scanned Card is read from the scanner's result extra.
                    val card: Card = data?.getParcelableExtra<Card>(PAYCARDS_SCAN_RESULT_EXTRA_ID)!!

                    card.run {
                        presenter.onCreditCardScanned(cardHolderName, cardNumber, expirationDate)
                    }
                }
                Activity.RESULT_CANCELED -> presenter.onScanCreditCardCanceled()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first grant result is checked; a denial produces no callback to the presenter.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && isPermissionGranted(grantResults)) {
            presenter.onCameraPermissionAccepted()
        }
    }

    private fun isPermissionGranted(grantResults: IntArray) = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED

    /**
     * setText runs the attached TextWatchers, so scanned values are formatted and any existing
     * errors on those fields are cleared.
     */
    override fun fillCreditCardInfo(owner: String?, number: String?, expirationDate: String?) {
        binding.activityAddPaymentMethodOwnerEdit.setText(owner)
        binding.activityAddPaymentMethodNumberEdit.setText(number)
        binding.activityAddPaymentMethodExpirationDateEdit.setText(expirationDate)
    }

    override fun askForCameraPermission(deniedTitleKey: String, deniedMessageKey: String) {
        // The same request code is checked in onRequestPermissionsResult, where the answer arrives
        // if the helper has to ask.
        val hasPermission: Boolean = permissionsHelper.askForPermissionIfNeeded(
            Manifest.permission.CAMERA, this,
            deniedTitleKey, deniedMessageKey, CAMERA_PERMISSION_REQUEST_CODE,
            true
        )
        // When the helper returns true the presenter is told at once instead of waiting for a
        // permission result.
        if (hasPermission) {
            presenter.onCameraPermissionAccepted()
        }
    }

    /**
     * Adapts a Kotlin function to the platform focus listener.
     */
    private fun View.onFocusChange(listener: (view: View, hasFocus: Boolean) -> Unit) {
        setOnFocusChangeListener { v, hasFocus -> listener(v, hasFocus) }
    }

    companion object {
        @Deprecated("There is a problem with the way TextInputLayout displays the error message. " +
            "We used an empty space as the error message so the text box could display a red border. " +
            "We will eventually remove this")
        private const val EMPTY_VALIDATION_ERROR = " "

        // Request code of the card scanner result
        private const val SCAN_CARD_REQUEST_CODE = 1003
        /**
         * Must match between askForCameraPermission and onRequestPermissionsResult.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 8
        /**
         * Key under which the scanner returns the Card in its result Intent.
         */
        private const val PAYCARDS_SCAN_RESULT_EXTRA_ID = "RESULT_PAYCARDS_CARD"
        /**
         * Density-independent inset applied around brand logos in showCardType.
         */
        private const val LOGO_INSET_DP = 4
    }
}

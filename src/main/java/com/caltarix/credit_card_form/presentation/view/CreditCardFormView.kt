/*
 * Runs a form screen where the user enters or edits a credit card, feeds every field change into
 * an injected presenter, and returns the entered card to the caller as an activity result. The
 * presenter calls back through the View methods (populateView, showFieldError, clearFieldError,
 * enableSave, showCardTypeSelector, getFlipCard) to set hints, errors, the continue button and the
 * card preview. Intent extras decide the mode: collection options fill the card type selector and
 * enable BIN checks, and a previously added card turns on edit mode with prefilled fields.
 * Focus-advance watchers are swapped in and out as the detected card type changes, until the name
 * field first gains focus.
 */
package com.caltarix.credit_card_form.presentation.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.text.HtmlCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.caltarix.credit_card_form.databinding.CreditCardFormMainBinding
import com.caltarix.credit_card_form.di.creditCardFormComponent
import com.caltarix.credit_card_form.presentation.flip_card.FlipCardView
import com.caltarix.credit_card_form.presentation.models.CardField
import com.caltarix.credit_card_form.presentation.models.CardType
import com.caltarix.credit_card_form.presentation.models.CreditCardFormUIModel
import com.caltarix.credit_card_form.presentation.models.toCardType
import com.caltarix.credit_card_form.presentation.presenter.CreditCardFormPresenter
import com.caltarix.credit_card_form.presentation.tracker.trackCardNumberError
import com.caltarix.credit_card_form.presentation.tracker.trackCvvError
import com.caltarix.credit_card_form.presentation.tracker.trackExpirationDateError
import com.caltarix.credit_card_form.presentation.tracker.trackHolderNameError
import com.caltarix.credit_card_form.presentation.ui.text_watchers.MoveFocusOnLengthTextWatcher
import com.caltarix.credit_card_form.presentation.ui.text_watchers.runAfterTextChange
import com.caltarix.credit_card_form.presentation.ui.text_watchers.runAfterTextChangePasted
import com.caltarix.credit_card_form.presentation.view.card_type_selector.toCreditCardItem
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.payment_methods.presentation.model.NewCreditCardSelected
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.extensions.hideKeyboard
import com.caltarix.ui.feature.payment.text_watchers.CreditCardExpirationDateFormatterTextWatcher
import com.caltarix.ui.feature.payment.text_watchers.CreditCardNumberFormatterTextWatcher
import com.ixvadex.cvv_dialog.presentation.view.CvvDialog

/**
 * Implements the presenter's View contract, so the presenter drives all validation state while
 * this class only reads widgets and renders results.
 */
class CreditCardFormView : LocaleAwareActivity(), CreditCardFormPresenter.View {
    /**
     * Set by Dagger in setupDaggerDependencies; any use before that call throws because the
     * property is lateinit.
     */
    lateinit var presenter: CreditCardFormPresenter

    /**
     * Only assigned in populateView, so titles and error texts read from it need populateView to
     * have run first.
     */
    lateinit var uiModel: CreditCardFormUIModel

    lateinit var tracker: TrackerController

    private lateinit var binding: CreditCardFormMainBinding
    /**
     * Created in initTextWatchers and attached in setupCreditCardNumberTextWatchers; its callback
     * is the single entry point for card number changes.
     */
    private lateinit var cardNumberFormatterWatcher: CreditCardNumberFormatterTextWatcher

    /**
     * One focus-advance watcher per card number length (14, 15, 16, 19); at most one of them is
     * attached at a time, tracked by currentCardNumberTextWatcher.
     */
    private lateinit var cardNumberChangeFocusForDinersClubCardWatcher: MoveFocusOnLengthTextWatcher
    private lateinit var cardNumberChangeFocusForAmexCardWatcher: MoveFocusOnLengthTextWatcher
    private lateinit var cardNumberChangeFocusForDefaultCardWatcher: MoveFocusOnLengthTextWatcher
    private lateinit var cardNumberChangeFocusForMaestroCardWatcher: MoveFocusOnLengthTextWatcher

    /**
     * Pair chosen by whether the presenter's card type is AMEX, with 4 or 3 as the CVV length.
     */
    private lateinit var cvvTextChangeFocusAmexWatcher: MoveFocusOnLengthTextWatcher
    private lateinit var cvvTextChangeFocusNoAmexWatcher: MoveFocusOnLengthTextWatcher

    private lateinit var expirationDateChangeFocusTextWatcher: MoveFocusOnLengthTextWatcher

    /**
     * Stays null when the intent carries no options extra; then no BIN check runs and the selector
     * gets an empty list.
     */
    private var shoppingCartCollectionOptions: ArrayList<ShoppingCartCollectionOption>? = null
    /**
     * Non-null means edit mode: fields are prefilled from it and the edit title is shown.
     */
    private var newCreditCardSelected: NewCreditCardSelected? = null

    /**
     * Remembers which focus watcher is currently attached so the next update can remove exactly
     * that one before adding another.
     */
    private var currentCardNumberTextWatcher: TextWatcher? = null
    private var currentCvvTextWatcher: TextWatcher? = null

    /**
     * Starts true and is set to false the first time the name field gains focus; nothing sets it
     * back, so auto-advance stays off for the rest of the screen's life.
     */
    private var mustChangeFocus = true

    private companion object {
        private const val AMEX_CVV_LENGTH = 4
        private const val NO_AMEX_CVV_LENGTH = 3
        /**
         * Extra touch slack added to the CVV icon's width when deciding whether a tap hit the
         * icon.
         */
        private const val EXTRA_ICON_DISTANCE = 50
    }

    /**
     * The order matters: extras must be read before the selector and edit prefill use them,
     * watchers must be created before they are attached, and checkEditCreditCard's setText calls
     * run after the listeners exist, so prefilled text flows through the formatters and into the
     * presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreditCardFormMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupDaggerDependencies()

        getExtras()

        initTextWatchers()
        initListeners()
        setupTextWatchers()
        initCardTypeList()
        checkEditCreditCard()
        setupChangeFocusWatchers()
        initViewCustomParameters()
        showKeyboard()
    }

    private fun setupDaggerDependencies() {
        // Injection assigns presenter and the other lateinit properties; it must come before
        // anything that touches them.
        creditCardFormComponent()
            .creditCardFormSubComponentBuilder()
            .view(this)
            .build()
            .inject(this)
    }

    private fun initViewCustomParameters() {
        // Requested after setupChangeFocusWatchers, so the card number's got-focus handler
        // (clearError) is already registered.
        binding.cardNumberEditText.requestFocus()
        binding.scrollView.isScrollContainer = true
    }

    private fun getExtras() {
        // Both extras are read as Serializable and cast; a missing key gives null, which leaves
        // the matching property null.
        intent.extras?.also {
            shoppingCartCollectionOptions = it.getSerializable(
                "EXTRA_SHOPPING_CART_COLLECTION_OPTIONS"
            )
                as ArrayList<ShoppingCartCollectionOption>?
        }
        newCreditCardSelected =
            intent.extras?.getSerializable("EXTRA_LAST_CREDIT_CARD_ADDED") as NewCreditCardSelected?
    }

    private fun initActionBar(isEditCard: Boolean) {
        supportActionBar?.also { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            // getPageTitle reads uiModel, so populateView has to have been called before
            // checkEditCreditCard reaches this point.
            actionBar.title = getPageTitle(isEditCard)
        }
    }

    private fun getPageTitle(isEditCard: Boolean) =
        if (isEditCard) uiModel.titleEdit else uiModel.titleAdd

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun populateView(uiModel: CreditCardFormUIModel) {
        // Stored for later use by getPageTitle and showFieldError; storeCreditCard is rendered as
        // HTML so its markup appears as formatting.
        this.uiModel = uiModel
        binding.cardNumberLayout.hint = uiModel.formCreditCardNumber
        binding.expirationDateLayout.hint = uiModel.formCreditCardExpirationDate
        binding.cvvLayout.hint = uiModel.formCreditCardCvv
        binding.nameLayout.hint = uiModel.formCreditCardName
        binding.saveSwitchText.text = HtmlCompat.fromHtml(uiModel.storeCreditCard, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.cardSelector.setHint(uiModel.creditCardType)
        binding.continueButton.text = uiModel.continueButton
    }

    /**
     * Chooses by the card type's maxChars; for example maxChars 19 selects the Maestro watcher,
     * and any value other than 14, 15 or 19, such as 16, falls back to the default watcher built
     * with 16.
     */
    private fun getCardNumberChangeFocusWatcher(cardType: CardType) =
        when (cardType.maxChars) {
            14 -> cardNumberChangeFocusForDinersClubCardWatcher
            15 -> cardNumberChangeFocusForAmexCardWatcher
            19 -> cardNumberChangeFocusForMaestroCardWatcher
            else -> cardNumberChangeFocusForDefaultCardWatcher
        }

    private fun getCvvTextChangeFocusWatcher(isAmexCard: Boolean) =
        if (isAmexCard) {
            cvvTextChangeFocusAmexWatcher
        } else {
            cvvTextChangeFocusNoAmexWatcher
        }

    private fun initTextWatchers() {
        // Each watcher pairs a source layout, the layout after it and a length: card number leads
        // to expiration date, CVV leads to name, expiration date leads to CVV.
        cardNumberChangeFocusForDinersClubCardWatcher =
            MoveFocusOnLengthTextWatcher(binding.cardNumberLayout, binding.expirationDateLayout, 14)
        cardNumberChangeFocusForAmexCardWatcher =
            MoveFocusOnLengthTextWatcher(binding.cardNumberLayout, binding.expirationDateLayout, 15)
        cardNumberChangeFocusForDefaultCardWatcher =
            MoveFocusOnLengthTextWatcher(binding.cardNumberLayout, binding.expirationDateLayout, 16)
        cardNumberChangeFocusForMaestroCardWatcher =
            MoveFocusOnLengthTextWatcher(binding.cardNumberLayout, binding.expirationDateLayout, 19)

        cvvTextChangeFocusAmexWatcher =
            MoveFocusOnLengthTextWatcher(binding.cvvLayout, binding.nameLayout, AMEX_CVV_LENGTH)
        cvvTextChangeFocusNoAmexWatcher =
            MoveFocusOnLengthTextWatcher(binding.cvvLayout, binding.nameLayout, NO_AMEX_CVV_LENGTH)

        expirationDateChangeFocusTextWatcher =
            MoveFocusOnLengthTextWatcher(binding.expirationDateLayout, binding.cvvLayout, 5)

        // On each formatted number the presenter first stores the number and, when options exist,
        // checks the BIN; only then are the focus watchers rebuilt, so they read
        // presenter.cardType after those calls.
        cardNumberFormatterWatcher = CreditCardNumberFormatterTextWatcher(binding.cardNumberEditText) { newCardNumber ->
            presenter.setCreditCardNumber(newCardNumber)
            shoppingCartCollectionOptions?.apply {
                presenter.checkBin(newCardNumber, this)
            }
            updateCardNumberTextWatchers(newCardNumber)
            updateCVVTextWatchers(newCardNumber)
        }
    }

    private fun initCardTypeList() {
        // Keeps only options whose method type is CREDITCARD; a null options list yields null
        // items, shown as an empty selector.
        val items = shoppingCartCollectionOptions
            ?.filter { it.method.type == CollectionMethodType.CREDITCARD }
            ?.map { it.toCreditCardItem() }

        binding.cardSelector.initWith(items ?: emptyList())
        binding.cardSelector.onListOpenedListener = CreditCardFormViewInitCardTypeListClosure(binding)

        // A manual pick is reported by id so the presenter can override the detected type.
        binding.cardSelector.onItemChangeListener = {
            presenter.cardTypeManuallyChanged(it.id)
        }
        // In edit mode, preselects the item whose id equals the stored card type code, and only
        // when options were supplied.
        newCreditCardSelected?.also { newCard ->
            items?.also { items ->
                binding.cardSelector.setSelectedItem(items.first { it.id == newCard.cardTypeCode })
            }
        }
    }

    private fun initListeners() {
        onTouchCvvIcon()
        onContinueButton()
    }

    private fun onContinueButton() {
        binding.continueButton.setOnClickListener {
            val returnedData = Intent()
            // The card is built from the widgets at click time, not from presenter state.
            returnedData.putExtra("EXTRA_NEW_CREDIT_CARD_ADDED", getNewCreditCard())
            setResult(Activity.RESULT_OK, returnedData)
            finish()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onTouchCvvIcon() {
        binding.cvvEditText.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
                motionEvent?.also {
                    if (it.action == MotionEvent.ACTION_UP) {
                        // Touch landed on the trailing (right) drawable: show the CVV help dialog
                        if (it.x >= binding.cvvEditText.right - EXTRA_ICON_DISTANCE -
                            binding.cvvEditText.compoundDrawables[2].bounds.width()
                        ) {
                            // The dialog variant depends on whether the presenter's current card
                            // type is AMEX.
                            CvvDialog(presenter.cardType == CardType.AMEX)
                                .show(supportFragmentManager, "CvvDialog")
                            // Returning true consumes the touch; any other event returns false so
                            // the field keeps its normal touch handling.
                            return true
                        }
                    }
                }
                return false
            }
        })
    }

    private fun getNewCreditCard() =
        NewCreditCardSelected(
            cardNumber = binding.cardNumberEditText.text.toString(),
            cardOwner = binding.nameEditText.text.toString(),
            cardSecurityNumber = binding.cvvEditText.text.toString(),
            cardTypeCode = presenter.getCreditCardTypeStringId(),
            cardExpirationDate = binding.expirationDateEditText.text.toString(),
            isStoreMethodCheck = binding.saveSwitch.isChecked
        )

    override fun getFlipCard(): FlipCardView {
        return binding.flipCardView
    }

    private fun setupTextWatchers() {
        setupCreditCardNumberTextWatchers()

        setupDateTextWatchers()
    }

    private fun setupCreditCardNumberTextWatchers() {
        // Card number text reaches the presenter only through the formatter's callback; the other
        // three fields report their raw text on every change.
        binding.cardNumberEditText.addTextChangedListener(cardNumberFormatterWatcher)
        binding.cvvEditText.runAfterTextChange { presenter.setCvv(it.text.toString()) }
        binding.nameEditText.runAfterTextChange { presenter.setName(it.text.toString()) }
        binding.expirationDateEditText.runAfterTextChange { presenter.setExpirationDate(it.text.toString()) }

        // Validation here gets the number with spaces removed, matching the focus-lost validation;
        // the length argument is 13, the same threshold updateCardNumberTextWatchers uses.
        binding.cardNumberEditText.runAfterTextChangePasted(
            { presenter.validate(CardField.NUMBER, binding.cardNumberEditText.text.toString().withNoBlanks()) },
            13
        )
        binding.cvvEditText.runAfterTextChangePasted(
            { presenter.validate(CardField.CVV, binding.cvvEditText.text.toString()) },
            3
        )
    }

    private fun setupDateTextWatchers() {
        // The focus watcher is added before the date formatter; it is the only date watcher
        // removeExpirationDateWatcher ever detaches.
        binding.expirationDateEditText.addTextChangedListener(expirationDateChangeFocusTextWatcher)
        binding.expirationDateEditText.addTextChangedListener(
            CreditCardExpirationDateFormatterTextWatcher(
                binding.expirationDateEditText
            )
        )

        binding.expirationDateEditText.runAfterTextChangePasted(
            { presenter.validate(CardField.DATE, binding.expirationDateEditText.text.toString()) },
            5
        )
    }

    private fun removeExpirationDateWatcher() {
        binding.expirationDateEditText.removeTextChangedListener(expirationDateChangeFocusTextWatcher)
    }

    private fun updateCardNumberTextWatchers(cardNumber: String) {
        // Removing first keeps at most one focus watcher on the field even when the card type
        // changes between keystrokes.
        removeCardNumberWatcher()
        // Below 13 characters, or once mustChangeFocus is false, the field is left with no focus
        // watcher at all.
        if (cardNumber.length >= 13 && mustChangeFocus) {
            currentCardNumberTextWatcher = getCardNumberChangeFocusWatcher(presenter.cardType)
            binding.cardNumberEditText.addTextChangedListener(currentCardNumberTextWatcher)
        }
    }

    private fun removeCardNumberWatcher() {
        binding.cardNumberEditText.removeTextChangedListener(currentCardNumberTextWatcher)
    }

    private fun updateCVVTextWatchers(cardNumber: String) {
        removeCvvWatcher()
        if (cardNumber.length >= 13 && mustChangeFocus) {
            // Rebuilt on card number changes rather than CVV changes, because the CVV length
            // depends on the card type.
            currentCvvTextWatcher = getCvvTextChangeFocusWatcher(presenter.cardType == CardType.AMEX)
            binding.cvvEditText.addTextChangedListener(currentCvvTextWatcher)
        }
    }

    private fun removeCvvWatcher() {
        binding.cvvEditText.removeTextChangedListener(currentCvvTextWatcher)
    }

    private fun setupChangeFocusWatchers() {
        // Gaining focus on the name field detaches all three focus watchers and disables further
        // auto-advance, so later edits to earlier fields do not jump focus away.
        binding.nameEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                removeCardNumberWatcher()
                removeCvvWatcher()
                removeExpirationDateWatcher()
                mustChangeFocus = false
                clearError(binding.nameEditText)
            } else {
                presenter.validate(CardField.NAME, binding.nameEditText.text.toString())
            }
        }

        // Despite the method's name, it reacts to IME_ACTION_DONE; clearFocus afterwards fires the
        // focus listener above, which validates the name a second time.
        binding.nameEditText.runOnKeyboardNextClick {
            hideKeyboard()
            presenter.validate(CardField.NAME, binding.nameEditText.text.toString())
            binding.scrollView.scrollTo(0, 1000)
            binding.nameEditText.clearFocus()
        }

        binding.cardNumberEditText.runOnFocusLostOrClearError({
            presenter.validate(
                CardField.NUMBER,
                binding.cardNumberEditText.text.toString().withNoBlanks()
            )
        })
        binding.expirationDateEditText.runOnFocusLostOrClearError({
            presenter.validate(
                CardField.DATE,
                binding.expirationDateEditText.text.toString()
            )
        })
        // Leaving the CVV field validates it and shows the card front; entering it clears its
        // error and shows the back, where the CVV is printed.
        binding.cvvEditText.runOnFocusLostOrClearError(
            {
                presenter.validate(CardField.CVV, binding.cvvEditText.text.toString())
                presenter.flipCardToFront()
            },
            { presenter.flipCardToBack() }
        )
    }

    private fun String.withNoBlanks() = this.replace(" ", "")

    override fun enableSave(enable: Boolean) {
        binding.continueButton.isEnabled = enable
    }

    /**
     * Any CardField value not listed shows nothing and is still passed to trackError, which
     * ignores it as well.
     */
    override fun showFieldError(field: CardField) {
        when (field) {
            CardField.NUMBER -> binding.cardNumberLayout.error = uiModel.validationErrorCreditCardNumber
            CardField.CVV -> binding.cvvLayout.error = uiModel.validationErrorCreditCardCvv
            CardField.DATE -> binding.expirationDateLayout.error = uiModel.validationErrorCreditCardExpiration
            CardField.NAME -> binding.nameLayout.error = uiModel.validationErrorCreditCardName
            else -> {}
        }
        trackError(field)
    }

    private fun trackError(field: CardField) {
        when (field) {
            CardField.NUMBER -> tracker.trackCardNumberError()
            CardField.CVV -> tracker.trackCvvError()
            CardField.DATE -> tracker.trackExpirationDateError()
            CardField.NAME -> tracker.trackHolderNameError()
            else -> {}
        }
    }

    /**
     * The handler receives the field text, but the callers here read the widget text again
     * themselves.
     */
    private fun TextInputEditText.runOnFocusLostOrClearError(
        onLostFocus: (text: String) -> Unit,
        onGotFocus: () -> Unit = {}
    ) {
        this.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                onLostFocus(this.text.toString())
            } else {
                clearError(this)
                onGotFocus()
            }
        }
    }

    private fun TextInputEditText.runOnKeyboardNextClick(onClick: () -> Unit) {
        this.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onClick()
                true
            } else {
                false
            }
        }
    }

    override fun clearFieldError(field: CardField) {
        when (field) {
            CardField.NUMBER -> clearError(binding.cardNumberEditText)
            CardField.CVV -> clearError(binding.cvvEditText)
            CardField.DATE -> clearError(binding.expirationDateEditText)
            CardField.NAME -> clearError(binding.nameEditText)
            else -> {}
        }
    }

    /**
     * Expects the edit text's grandparent to be its TextInputLayout, which is how a
     * TextInputEditText sits inside that layout; the error lives on the layout, not on the edit
     * text.
     */
    private fun clearError(editText: TextInputEditText) {
        (editText.parent.parent as TextInputLayout).error = ""
    }

    override fun showCardTypeSelector(show: Boolean) {
        binding.cardSelector.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Valid when the selector is hidden or has a selection; for example, visible with no current
     * item gives false.
     */
    override fun cardTypeSelectorIsValid(): Boolean =
        !(binding.cardSelector.visibility != View.GONE && binding.cardSelector.currentItem == null)

    private fun checkEditCreditCard() {
        newCreditCardSelected?.let { creditCardSelected ->

            presenter.setPreviousCardType(creditCardSelected.cardTypeCode.toCardType())
            binding.expirationDateEditText.setText(creditCardSelected.cardExpirationDate)
            // setText runs through the formatter watcher, which stores the number in the presenter
            // and may start a BIN check.
            binding.cardNumberEditText.setText(creditCardSelected.cardNumber)
            binding.cvvEditText.setText(creditCardSelected.cardSecurityNumber)
            binding.nameEditText.setText(creditCardSelected.cardOwner)
            binding.saveSwitch.isChecked = creditCardSelected.isStoreMethodCheck

            // The preview card is filled directly, alongside whatever the field watchers push
            // through the presenter.
            getFlipCard().also {
                it.updateCardNumber(creditCardSelected.cardNumber)
                it.updateExpirationDate(creditCardSelected.cardExpirationDate)
                it.updateCvv(creditCardSelected.cardSecurityNumber)
                it.updateOwnerName(creditCardSelected.cardOwner)
            }

            // One-shot hook: after the next BIN check the stored card type's style is applied and
            // the hook clears itself, so later checks are not overridden.
            presenter.onCheckBinFinished = {
                presenter.setFlipCardStyleAndType(creditCardSelected.cardTypeCode.toCardType())
                presenter.onCheckBinFinished = null
            }
        }
        // Runs in both modes; newCreditCardSelected decides between the edit and add titles.
        initActionBar(newCreditCardSelected != null)
    }

    private fun showKeyboard(delay: Long = 500L) {
        // A no-argument Handler posts on the calling thread's looper, here the main thread; the
        // delay defaults to 500 ms before the soft keyboard is requested.
        Handler().postDelayed({
            val input = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            input?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 1)
        }, delay)
    }
}

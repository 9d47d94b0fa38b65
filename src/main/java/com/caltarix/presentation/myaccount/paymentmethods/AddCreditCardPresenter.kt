/*
 * Drives the add-credit-card form. It validates the owner, number and expiry fields, sets the card
 * type from a BIN check as the number changes, and sends an InsertCreditCardRequest to the save
 * interactor. The membership lookup, the BIN check and the save each go to the executor as two
 * lambdas: the first produces an Either and the second acts on the view. Each user action sends an
 * analytics event under the "payment_methods" category. Two values carry across calls: the
 * active-card flag fixed at construction and the card type from the latest useful BIN check.
 */
package com.caltarix.presentation.myaccount.paymentmethods

import com.caltarix.bookingflow.payment.interactor.SavePaymentMethodInteractor
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Either.Left
import com.caltarix.domain.core.Either.Right
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.userData.InsertCreditCardRequest
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.payment.bincheck.data.BinResult
import com.caltarix.domain.payment.interactors.RetrieveCreditCardsInteractor
import com.caltarix.interactors.CreditCardValidationResult
import com.caltarix.presentation.bookingflow.payment.interactor.PaymentMethodCheckBinInteractor
import com.caltarix.validations.CreditCardValidator

class AddCreditCardPresenter(
    private val view: View,
    addCreditCardUiMapper: AddCreditCardUiMapper,
    private val savePaymentMethodInteractor: SavePaymentMethodInteractor,
    retrieveCreditCardsInteractor: RetrieveCreditCardsInteractor,
    private val cardValidator: CreditCardValidator,
    private val checkBinInteractor: PaymentMethodCheckBinInteractor,
    private val closePage: Page<Nothing?>,
    private val scanCardPage: Page<Nothing?>,
    private val validationErrorUiMapper: AddPaymentMethodValidationErrorUiMapper,
    private val errorUiMapper: AddPaymentMethodErrorUiMapper,
    private val trackerController: TrackerController,
    private val crashlyticsController: CrashlyticsController,
    private val hasUserAnyMembershipInteractor: () -> Either<DomainError, Boolean>,
    private val executor: Executor
) {

    /**
     * Computed once, synchronously, while the presenter is built, rather than through the
     * executor, so later changes to the user's cards are not seen. It is false for an empty list,
     * and it decides both whether the default toggle is shown and whether isDefault is forced.
     */
    private val userHasMoreActiveCards = retrieveCreditCardsInteractor().any { !it.isExpired }
    /**
     * Holds the type from the most recent BIN check that returned a non-null cardType. It keeps
     * its old value when a later check fails or returns no type, and it is null if no check has
     * succeeded, in which case the request carries a null type.
     */
    private var paymentMethodType: String? = null

    init {
        // Started from the constructor. populateView is called only when the lookup's result is
        // dispatched, and the membership flag picks the default-toggle description.
        executor.enqueueAndDispatch(
            {
                hasUserAnyMembershipInteractor()
            }, { result ->
                when (result) {
                    is Left -> view.populateView(addCreditCardUiMapper.map(userHasMoreActiveCards, false))
                    is Right -> {
                        val hasMembership = result.value == true
                        // On a Left result the view is populated as if the user had no membership.
                        view.populateView(addCreditCardUiMapper.map(userHasMoreActiveCards, hasMembership))
                    }
                }
            }
        )
    }

    /**
     * Both save entry points share savePaymentMethod and differ only in the analytics label they
     * record.
     */
    fun onSavePaymentMethodFromButtonClick(owner: String, number: String, expirationDate: String, isDefault: Boolean) {
        savePaymentMethod(owner, number, expirationDate, isDefault) { trackSavePaymentMethodFromButton() }
    }

    fun onSavePaymentMethodFromMenuClicked(owner: String, number: String, expirationDate: String, isDefault: Boolean) {
        savePaymentMethod(owner, number, expirationDate, isDefault) { trackSavePaymentMethodFromMenu() }
    }

    /**
     * Validation runs first. The event is tracked and a request is built only if all three fields
     * pass, so an invalid form sends nothing and records no save event. The expiry text is parsed
     * again here, so "12/25" becomes month "12" and year "25".
     */
    private fun savePaymentMethod(owner: String, number: String, expirationDateText: String, isDefault: Boolean, trackEvent: () -> Unit) {
        if (validateForm(owner, number, expirationDateText)) {
            trackEvent()
            val expirationDate = parseExpirationDate(expirationDateText)
            val insertCreditCardRequest = InsertCreditCardRequest(
                number,
                expirationDate?.first,
                expirationDate?.second,
                // Without other active cards the new card is always saved as default
                if (!userHasMoreActiveCards) true else isDefault,
                paymentMethodType,
                owner
            )
            performSavePaymentMethod(insertCreditCardRequest)
        }
    }

    private fun trackSavePaymentMethodFromButton() {
        trackSavePaymentMethodWithCustomLabel("save_changes_cc_%s")
    }

    private fun trackSavePaymentMethodFromMenu() {
        trackSavePaymentMethodWithCustomLabel("save_changes_cc_%s_header")
    }

    /**
     * Loading is shown before enqueueing and stopped first in the callback, so the indicator
     * clears on both outcomes. Success closes the page with a null argument.
     */
    private fun performSavePaymentMethod(insertCreditCardRequest: InsertCreditCardRequest) {
        view.showLoading()
        executor.enqueueAndDispatch(
            {
                savePaymentMethodInteractor(insertCreditCardRequest)
            }, { result ->
                view.stopLoading()
                when (result) {
                    is Left -> onSavePaymentMethodError()
                    is Right -> closePage.navigate(null)
                }
            }
        )
    }

    /**
     * The Left value is not inspected, so every save failure gets the same general message and the
     * "cc_add_connection_error" label.
     */
    private fun onSavePaymentMethodError() {
        view.showGeneralError(errorUiMapper.map())
        trackerController.trackAnalyticsEvent(
            "payment_methods",
            "cc_add_error",
            "cc_add_connection_error"
        )
    }

    /**
     * Checks a single field when it loses focus and shows or clears only that field's error. The
     * expiry text is split first so the validator gets two separate parts.
     */
    fun onFormTextFieldLostFocus(type: FormTextField, text: String) {
        when (type) {
            FormTextField.OWNER -> handleFormFieldValidation(type, cardValidator.validateOwner(text))
            FormTextField.NUMBER -> handleFormFieldValidation(type, cardValidator.validateNumber(text))
            FormTextField.EXPIRATION_DATE -> {
                val expirationDate = parseExpirationDate(text)
                handleFormFieldValidation(type, cardValidator.validateDate(expirationDate?.first, expirationDate?.second))
            }
        }
    }

    /**
     * Returns true only for NO_ERROR. Any other result shows the mapped error and returns false,
     * which validateForm uses to stop checking.
     */
    private fun handleFormFieldValidation(field: FormTextField, result: CreditCardValidationResult) = when (result) {
        CreditCardValidationResult.NO_ERROR -> {
            view.clearValidationError(field)
            true
        }
        else -> {
            view.showValidationError(validationErrorUiMapper.map(result))
            false
        }
    }

    /**
     * Splits on every "/" and accepts exactly two parts: "12/25" gives ("12", "25"), while "1225"
     * or "12/25/1" give null. The parts are neither trimmed nor checked here.
     */
    private fun parseExpirationDate(text: String): Pair<String, String>? {
        val inputs = text.split("/")
        return if (inputs.size == 2) inputs[0] to inputs[1] else null
    }

    /**
     * The && chain short-circuits. If the owner fails, the number and date are neither validated
     * nor have their errors shown or cleared on this attempt.
     */
    private fun validateForm(owner: String, number: String, expirationDateText: String): Boolean {
        val expirationDate = parseExpirationDate(expirationDateText)
        return handleFormFieldValidation(FormTextField.OWNER, cardValidator.validateOwner(owner))
                && handleFormFieldValidation(FormTextField.NUMBER, cardValidator.validateNumber(number))
                && handleFormFieldValidation(FormTextField.EXPIRATION_DATE, cardValidator.validateDate(expirationDate?.first, expirationDate?.second))
    }

    /**
     * Each call enqueues its own BIN check, with nothing here to debounce or cancel earlier
     * checks.
     */
    fun onCreditCardNumberChanged(cardNumber: String) {
        executor.enqueueAndDispatch(
            {
                checkBinInteractor.invoke(cardNumber)
            }, { result ->
                when (result) {
                    is Left -> handleError()
                    is Right -> handleSuccess(result.value)
                }
            }
        )
    }

    /**
     * A null result or a null cardType leaves the view and paymentMethodType unchanged. Any other
     * type is stored, even "??", but "??" is shown as the generic type instead of by name.
     */
    private fun handleSuccess(data: BinResult?) {
        data?.cardType?.let {
            paymentMethodType = it

            if (it != "??") {
                view.showCardType(it)
            } else {
                view.showGenericCardType()
            }
        }
    }

    /**
     * Shows the generic type but leaves paymentMethodType at its previous value.
     */
    private fun handleError() {
        view.showGenericCardType()
    }

    /**
     * Records "select_default_card_new" when set and "deselect_default_card_new" when cleared.
     */
    fun onDefaultMethodChanged(isSet: Boolean) {
        trackerController.trackAnalyticsEvent(
            "payment_methods",
            "cc_add",
            ("%s_default_card_%s").format(if (isSet) "select" else "deselect", "new")
        )
    }

    /**
     * The label's single %s is filled with "new", so "save_changes_cc_%s_header" becomes
     * "save_changes_cc_new_header".
     */
    private fun trackSavePaymentMethodWithCustomLabel(label: String) {
        trackerController.trackAnalyticsEvent(
            "payment_methods",
            "cc_add",
            label.format("new")
        )
    }

    /**
     * Only records "cancel_changes_cc_new"; nothing here navigates away.
     */
    fun onBack() {
        trackerController.trackAnalyticsEvent(
            "payment_methods",
            "cc_add",
            ("cancel_changes_cc_%s").format("new")
        )
    }

    /**
     * Scanning waits on permission: the scan page opens only once onCameraPermissionAccepted is
     * called.
     */
    fun onScanCreditCardClick() {
        trackOnScanCardClicked()
        view.askForCameraPermission(
            title = "payment_methods_add_card_scan_card_permission_title",
            message = "payment_methods_add_card_scan_card_permission_message"
        )
    }

    private fun trackOnScanCardClicked() {
        trackerController.trackAnalyticsEvent(
            "payment_methods",
            "cc_add",
            "scan_cc_click"
        )
    }

    /**
     * Any of the three values may be null and is passed to the view unchanged. They are validated
     * only on focus loss or on save.
     */
    fun onCreditCardScanned(
        owner: String?,
        number: String?,
        expirationDateText: String?
    ) {
        trackerController.trackAnalyticsEvent(
            "payment_methods",
            "cc_add",
            "scan_cc_success"
        )
        view.fillCreditCardInfo(owner, number, expirationDateText)
    }

    fun onCameraPermissionAccepted() {
        scanCardPage.navigate(null)
    }

    fun onScanCreditCardCanceled() {
        trackerController.trackAnalyticsEvent(
            "payment_methods",
            "cc_add",
            "scan_cc_cancel"
        )
    }

    enum class FormTextField {
        OWNER,
        NUMBER,
        EXPIRATION_DATE
    }

    /**
     * Calls the presenter makes back into the form's UI.
     */
    interface View {
        fun populateView(uiModel: AddCreditCardUiModel)

        fun showValidationError(uiModel: AddCreditCardValidationErrorUiModel?)

        fun clearValidationError(field: FormTextField)

        fun clearValidationErrors()

        fun showGeneralError(uiModel: AddCreditCardErrorUiModel)

        fun showLoading()

        fun stopLoading()

        fun showCardType(cardType: String)

        fun showGenericCardType()

        fun askForCameraPermission(title: String, message: String)

        fun fillCreditCardInfo(owner: String?, number: String?, expirationDate: String?)
    }
}

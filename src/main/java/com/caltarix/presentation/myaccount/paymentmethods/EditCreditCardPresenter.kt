/*
 * Drives the edit-credit-card screen: init finds the card by id, keeps a copy as the working card
 * and fills the view. Save and delete then act on that copy and run their interactor through the
 * executor, whose Either result picks the view's success or error callback. Every handler reads
 * the working card, so init must have found a card first. Analytics events are tagged "expired" or
 * "valid" from that card.
 */
package com.caltarix.presentation.myaccount.paymentmethods

import com.caltarix.bookingflow.payment.interactor.DeleteCreditCardInteractor
import com.caltarix.bookingflow.payment.interactor.UpdateCreditCardInteractor
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.session.entity.CreditCard
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.payment.interactors.RetrieveCreditCardsInteractor
import com.caltarix.interactors.CreditCardValidationResult
import com.caltarix.presentation.myaccount.mapper.EditCreditCardUiMapper
import com.caltarix.presentation.myaccount.model.EditCreditCardUiModel
import com.caltarix.validations.CreditCardValidator

class EditCreditCardPresenter(
    private val view: View,
    private val editCreditCardUiMapper: EditCreditCardUiMapper,
    private val retrieveCreditCardsInteractor: RetrieveCreditCardsInteractor,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val cardValidator: CreditCardValidator,
    private val validationErrorUiMapper: AddPaymentMethodValidationErrorUiMapper,
    private val updateCreditCardInteractor: UpdateCreditCardInteractor,
    private val sessionController: SessionController,
    private val executor: Executor,
    private val trackerController: TrackerController,
    private val deleteCreditCardInteractor: DeleteCreditCardInteractor
) {
    /**
     * Set only by a successful init. Reading it earlier throws
     * UninitializedPropertyAccessException, and that applies to every save, delete and tracking
     * method.
     */
    private lateinit var currentCreditCard: CreditCard
    /**
     * Computed once at construction from the full card list, including the card being edited. It
     * is true whenever any retrieved card is not expired, and later saves or deletes do not change
     * it.
     */
    private val userHasMoreActiveCards = retrieveCreditCardsInteractor().any { it.isExpired.not() }

    fun init(creditCardId: Long) {
        val creditCard = retrieveCreditCardsInteractor().firstOrNull { it.id == creditCardId }
        if (creditCard != null) {
            // The later save writes month, year and default flag into this copy, not into the
            // object the interactor returned.
            currentCreditCard = creditCard.copy()
            view.populateView(
                editCreditCardUiMapper.map(
                    creditCard = creditCard,
                    isPrime = getPrimeMembershipStatusInteractor().isPrime
                )
            )
        } else {
            view.onErrorPopulatingCreditCard()
        }
    }

    fun onSaveCreditCardClick(expirationDate: String, isDefault: Boolean, fromMenu: Boolean) {
        // The cases are checked in order. An expired card, or any typed expiry, must pass
        // validation before saving. On a valid card with no typed expiry, only a changed default
        // flag triggers a save. Otherwise nothing happens, not even tracking.
        when {
            isCurrentCardExpired() ->
                validateExpirationDateBeforeSavingChanges(expirationDate, isDefault, fromMenu)
            expirationDate.isNotEmpty() -> validateExpirationDateBeforeSavingChanges(expirationDate, isDefault, fromMenu)
            currentCreditCard.isDefault != isDefault ->
                saveCreditCardChanges(expirationDate, isDefault, fromMenu)
        }
    }

    private fun validateExpirationDateBeforeSavingChanges(
        expirationDate: String,
        isDefault: Boolean,
        fromMenu: Boolean
    ) {
        if (validateExpirationDate(expirationDate, fromMenu)) {
            saveCreditCardChanges(expirationDate, isDefault, fromMenu)
        }
    }

    private fun saveCreditCardChanges(expirationDate: String, isDefault: Boolean, fromMenu: Boolean) {
        trackOnSavePaymentMethodClick(fromMenu)
        val date = parseExpirationDate(expirationDate)
        // Without any active card the edited card is always saved as default
        val isDefaultCard = isDefault || userHasMoreActiveCards.not()
        view.showLoading()
        // An expiry that does not split into exactly two parts keeps the stored month and year.
        // For example, the empty string from a default-only change does this.
        date?.let {
            currentCreditCard.expirationDateMonth = it.first
            currentCreditCard.expirationDateYear = it.second
        }
        currentCreditCard.isDefault = isDefaultCard
        // The update runs in the first lambda and its result goes to the second: Left reports an
        // update error and Right a successful update.
        executor.enqueueAndDispatch(
            {
                updateCreditCardInteractor(sessionController.getUserInfo().userId, currentCreditCard)
            },
            {
                when (it) {
                    is Either.Left -> {
                        handleUpdateError(it.value)
                    }
                    is Either.Right -> {
                        handleUpdateSuccess()
                    }
                }
            }
        )
    }

    private fun trackOnSavePaymentMethodClick(fromMenu: Boolean) {
        // The %s is filled by trackSavePaymentMethod, so a valid card saved from the menu logs
        // "save_changes_cc_valid_header".
        trackSavePaymentMethod(if (fromMenu) "save_changes_cc_%s_header" else "save_changes_cc_%s")
    }

    private fun handleUpdateSuccess() {
        view.onCreditCardUpdated()
    }

    private fun handleUpdateError(error: DomainError) {
        view.onErrorUpdating()
    }

    /**
     * Passes the split month and year to the validator, or two nulls when the text is not in
     * month/year form.
     */
    private fun validateExpirationDate(expirationDate: String, fromMenu: Boolean): Boolean {
        val date = parseExpirationDate(expirationDate)
        return handleFormFieldValidation(
            formFieldValidationResult = cardValidator.validateDate(date?.first, date?.second),
            fromMenu = fromMenu
        )
    }

    /**
     * Returns true only for NO_ERROR and clears any shown error. Any other result shows the mapped
     * error and returns false, and it logs an analytics event only when the save came from the
     * menu.
     */
    private fun handleFormFieldValidation(formFieldValidationResult: CreditCardValidationResult, fromMenu: Boolean) =
        if (formFieldValidationResult == CreditCardValidationResult.NO_ERROR) {
            view.clearValidationError()
            true
        } else {
            if (fromMenu) {
                trackErrorMessageFromMenu()
            }
            view.showValidationError(validationErrorUiMapper.map(formFieldValidationResult))
            false
        }
    private fun trackErrorMessageFromMenu() {
        val event = String.format("cc_edit_error_save_%s_header", getLabelComponent())
        trackerController.trackAnalyticsEvent("payment_methods", "cc_edit", event)
    }

    /**
     * Splits on '/' and accepts exactly two parts without checking their contents. "12/27" gives
     * ("12", "27"), while "1227" or "12/27/1" give null.
     */
    private fun parseExpirationDate(expirationDate: String): Pair<String, String>? {
        val dateParts = expirationDate.split('/')
        return if (dateParts.size == 2) {
            Pair(dateParts[0], dateParts[1])
        } else {
            null
        }
    }

    fun onDefaultMethodChanged(checked: Boolean) {
        // Unchecking on an expired card, for example, logs "deselect_default_card_expired".
        val event = String.format("%s_default_card_%s", if (checked) "select" else "deselect", getLabelComponent())
        trackerController.trackAnalyticsEvent(
            "payment_methods",
            "cc_edit",
            event
        )
    }

    private fun trackSavePaymentMethod(event: String) {
        val eventWithLabelComponent = String.format(event, getLabelComponent())
        trackerController.trackAnalyticsEvent("payment_methods", "cc_edit", eventWithLabelComponent)
    }

    fun onBack() {
        val event = String.format("cc_edit_close_%s", getLabelComponent())
        trackerController.trackAnalyticsEvent("payment_methods", "cc_edit", event)
    }

    /**
     * This is the suffix for every cc_edit analytics event, taken from the working card's
     * isExpired flag.
     */
    private fun getLabelComponent(): String = if (isCurrentCardExpired()) "expired" else "valid"
    private fun isCurrentCardExpired() = currentCreditCard.isExpired

    /**
     * Tracks the confirmation, shows loading, then deletes by the working card's id through the
     * executor. Left maps to the delete error callback and Right to the deleted callback.
     */
    fun onDeleteCreditCardClick() {
        trackConfirmDeleteButton()
        view.showLoading()
        executor.enqueueAndDispatch(
            {
                deleteCreditCardInteractor(sessionController.getUserInfo().userId, currentCreditCard.id)
            },
            {
                when (it) {
                    is Either.Left -> {
                        handleDeleteError(it.value)
                    }
                    is Either.Right -> {
                        handleDeleteSuccess()
                    }
                }
            }
        )
    }

    private fun trackConfirmDeleteButton() {
        val event = String.format("cc_edit_delete_confirm_%s", getLabelComponent())
        trackerController.trackAnalyticsEvent("payment_methods", "cc_edit", event)
    }

    private fun handleDeleteError(error: DomainError) {
        view.onErrorDeleting()
    }

    private fun handleDeleteSuccess() {
        view.onCreditCardDeleted()
    }

    fun trackOnDeleteButtonClicked() {
        val event = String.format("cc_edit_delete_click_%s", getLabelComponent())
        trackerController.trackAnalyticsEvent("payment_methods", "cc_edit", event)
    }

    fun onCancelDelete() {
        val event = String.format("cc_edit_delete_cancel_%s", getLabelComponent())
        trackerController.trackAnalyticsEvent("payment_methods", "cc_edit", event)
    }

    interface View {
        fun populateView(editCreditCardUiModel: EditCreditCardUiModel)
        fun onCreditCardUpdated()
        fun onErrorUpdating()
        fun onErrorPopulatingCreditCard()
        fun showLoading()
        fun hideLoading()
        fun showValidationError(addPaymentMethodValidationErrorUiModel: AddCreditCardValidationErrorUiModel?)
        fun clearValidationError()
        fun onCreditCardDeleted()
        fun onErrorDeleting()
    }

}

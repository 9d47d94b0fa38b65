/*
 * Builds the payment method widget and the card request sent at checkout. configurePaymentFormView
 * sorts the collection options, turns each into either an external payment row or, failing that, a
 * matching stored card, and pushes both lists to the View in one model. The user's stored cards
 * are fetched once at construction and reused by the matching, tracking and request methods. At
 * submit, hasValidMethodSelected and createStoredCreditCardRequest check the CVV field of a stored
 * card and scroll the View to it on error. Both request builders copy the mapped card into a
 * CreditCardCollectionDetailsParametersRequest and log analytics events.
 */
package com.caltarix.payment_methods.presentation.presenter

import android.text.TextUtils
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.comparators.ShoppingCartCollectionOptionComparator
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.session.entity.CreditCard
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.shoppingcart.request.CreditCardCollectionDetailsParametersRequest
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.payment.interactors.RetrieveCreditCardsInteractor
import com.caltarix.payment_methods.domain.interactor.OrderCreditCardsByLastUsageInteractor
import com.caltarix.payment_methods.presentation.mapper.NewPaymentMethodMapper
import com.caltarix.payment_methods.presentation.model.CreditCardSelectedUiModel
import com.caltarix.payment_methods.presentation.model.ExternalPaymentUiModel
import com.caltarix.payment_methods.presentation.model.NewCreditCardSelected
import com.caltarix.payment_methods.presentation.model.PaymentMethodWidgetUiModel
import com.caltarix.payment_methods.presentation.model.SavedCreditCardUiModel
import com.caltarix.payment_methods.presentation.model.StoredCreditCardSelectedDetails
import com.caltarix.payment_methods.ui.view.textwatchers.BaseOnFocusChange
import com.caltarix.presentation.payment.validator.ExpirateDateCreditCardValidator

class NewPaymentFormWidgetPresenter(
    val view: View,
    private val trackerController: TrackerController,
    private val sessionController: SessionController,
    private val abTestController: ABTestController,
    private val mapper: NewPaymentMethodMapper,
    private val orderCreditCardsByLastUsageInteractor: OrderCreditCardsByLastUsageInteractor,
    private val getLocalizablesInterface: GetLocalizablesInterface,
    retrieveCreditCardsInteractor: RetrieveCreditCardsInteractor,
    private val dateHelperInterface: DateHelperInterface
) {
    /**
     * Filled by configurePaymentFormView and never cleared in this class, so a second call adds
     * its rows to those of the first.
     */
    private val externalPaymentUiModel: MutableList<ExternalPaymentUiModel> = mutableListOf()
    private val savedPaymentUiModel: MutableList<SavedCreditCardUiModel> = mutableListOf()
    /**
     * Read once when the presenter is created; cards stored later are not seen by this instance.
     */
    private val userCreditCards: List<CreditCard> = retrieveCreditCardsInteractor.invoke()

    fun configurePaymentFormView(shoppingCartCollectionOptions: List<ShoppingCartCollectionOption>) {
        // Sorting first sets the row order the view shows, since rows are appended in this order.
        shoppingCartCollectionOptions.sortedWith(ShoppingCartCollectionOptionComparator())
            .forEach {
                getPaymentsUiModel(it)
            }
        populateView(externalPaymentUiModel, savedPaymentUiModel)
    }

    /**
     * An option the mapper recognises as external becomes an external row; any other is treated as
     * a card option and may add nothing.
     */
    private fun getPaymentsUiModel(shoppingCartCollectionOption: ShoppingCartCollectionOption) {
        val payment = getExternalPaymentMethods(shoppingCartCollectionOption)
        if (payment != null) {
            externalPaymentUiModel.add(payment)
        } else {
            getSavedPaymentMethods(shoppingCartCollectionOption)
        }
    }

    private fun getExternalPaymentMethods(shoppingCartCollectionOption: ShoppingCartCollectionOption): ExternalPaymentUiModel? {
        return mapper.externalPaymentMap(
            collectionMethodType = shoppingCartCollectionOption.method.type,
            fee = shoppingCartCollectionOption.fee.toDouble()
        )
    }

    private fun getSavedPaymentMethods(shoppingCartCollectionOption: ShoppingCartCollectionOption) {
        // Options without a card type code are skipped, as are codes with no usable stored card.
        shoppingCartCollectionOption.method.creditCardType?.code?.let {
            val payment = addSavePaymentMethod(it)
            if (payment != null) {
                savedPaymentUiModel.add(payment)
            }
        }
    }

    private fun populateView(external: List<ExternalPaymentUiModel>, saved: List<SavedCreditCardUiModel>) {
        view.populateView(
            model = PaymentMethodWidgetUiModel(
                title = getPaymentMethodTitle(),
                externalPaymentUiModel = external,
                showSavePaymentMethodSwitch = showSavePaymentMethodSwitch(),
                savedPaymentUiModel = saved
            )
        )
    }

    private fun getPaymentMethodTitle() = getLocalizablesInterface.getString(PAYMENT_METHODS_WIDGET_TITLE)

    /**
     * The save switch shows only for a user with credentials.
     */
    private fun showSavePaymentMethodSwitch() = sessionController.credentials != null

    /**
     * A logged-in user with at least one stored card logs the event ending in 1, a logged-in user
     * without cards logs the one ending in 0, and an anonymous user logs nothing.
     */
    fun trackLoggedUserWithPaymentMethods() {
        when {
            sessionController.credentials != null && userCreditCards.isNotEmpty() -> trackAnalyticsEvent("${PAYMENT_METHODS_EVENT}1")
            sessionController.credentials != null -> trackAnalyticsEvent("${PAYMENT_METHODS_EVENT}0")
        }
    }

    private fun trackAnalyticsEvent(eventName: String) {
        trackerController.trackAnalyticsEvent(PAYMENT_CATEGORY, PAYMENT_METHODS_CATEGORY, eventName)
    }

    /**
     * Returns null when the user has no stored cards, so no saved row is built for this option.
     */
    private fun addSavePaymentMethod(creditCardTypeCode: String): SavedCreditCardUiModel? {
        return if (haveStoredCreditCards(userCreditCards)) {
            whenTravelerHasStoredCreditCards(userCreditCards, creditCardTypeCode)
        } else {
            null
        }
    }

    private fun whenTravelerHasStoredCreditCards(
        savedCreditCards: List<CreditCard>,
        creditCardTypeCode: String
    ): SavedCreditCardUiModel? {
        return savedCreditCard(orderCreditCardsByLastUsageInteractor.run(savedCreditCards), creditCardTypeCode)
    }

    /**
     * Walks the cards in last-usage order and maps the first one that matches the type code and is
     * not expired. For example, with cards A and B of the option's type where A is expired, B is
     * returned, and a third matching card is never reached.
     */
    private fun savedCreditCard(savedCreditCards: List<CreditCard>, creditCardTypeCode: String): SavedCreditCardUiModel? {
        savedCreditCards.forEach {
            if (creditCardTypeCode == it.creditCardTypeId && !isCreditCardExpired(it)) {
                return mapper.savedPaymentMap(it)
            }
        }
        return null
    }

    /**
     * A card counts as expired when validateDate rejects its month and year against the current
     * month and two-digit year.
     */
    private fun isCreditCardExpired(it: CreditCard): Boolean = !ExpirateDateCreditCardValidator.validateDate(
        it.expirationDateMonth,
        it.expirationDateYear,
        dateHelperInterface.currentMonth,
        dateHelperInterface.currentYearLastTwoCharacters,
        null
    )

    private fun haveStoredCreditCards(userCreditCards: List<CreditCard>?) = userCreditCards?.isNotEmpty() == true

    /**
     * Only a stored credit card selection is checked, by its CVV field; any other type, or a null
     * stored selection, passes as valid.
     */
    fun hasValidMethodSelected(validType: CollectionMethodType?, storedCreditCardSelectedDetails: StoredCreditCardSelectedDetails?) = when {
        validType == CollectionMethodType.CREDITCARD && storedCreditCardSelectedDetails != null -> validateCVVTextInput(storedCreditCardSelectedDetails.savedPaymentMethodCVVLayout)
        else -> true
    }

    fun createStoredCreditCardRequest(storedCreditCardSelectedDetails: StoredCreditCardSelectedDetails): CreditCardCollectionDetailsParametersRequest? {
        // On a failed CVV check the view has already scrolled to the field, and null tells the
        // caller that no request was built.
        val isCVVInfoValid = validateCVVTextInput(storedCreditCardSelectedDetails.savedPaymentMethodCVVLayout)
        return if (isCVVInfoValid) {
            trackStoreMethodUsage(true)
            createCreditCardRequest(mapper.creditCardSelectedMap(storedCreditCardSelectedDetails))
        } else {
            null
        }
    }

    fun createFromFormCreditCardRequest(newCreditCardSelected: NewCreditCardSelected): CreditCardCollectionDetailsParametersRequest {
        // The not-saved event is logged only when the user has at least one stored card.
        if (userCreditCards.isNotEmpty()) {
            trackStoreMethodUsage(false)
        }
        return createCreditCardRequest(mapper.creditCardSelectedMap(newCreditCardSelected))
    }

    private fun trackStoreMethodUsage(isStoredPaymentMethodUsed: Boolean) {
        trackerController.trackAnalyticsEvent(
            PAYMENT_CATEGORY,
            PAYMENT_METHODS_CATEGORY,
            if (isStoredPaymentMethodUsed) PAYMENT_SAVED_METHOD_SELECTED else PAYMENT_NON_SAVED_METHOD_SELECTED
        )
    }

    /**
     * Runs the field's own validation so the layout's error text is current, then treats an empty
     * error as valid. The focus listener must be a BaseOnFocusChange, or the cast throws. A
     * missing EditText counts as invalid and also scrolls to the field.
     */
    private fun validateCVVTextInput(creditCardCVCInput: TextInputLayout): Boolean {
        val creditCardCVCEditText: EditText? = creditCardCVCInput.editText
        return if (creditCardCVCEditText != null) {
            (
                creditCardCVCEditText.onFocusChangeListener as BaseOnFocusChange
                ).validateField(creditCardCVCEditText.editableText)

            if (TextUtils.isEmpty(creditCardCVCInput.error)) {
                true
            } else {
                view.scrollToCVVWithError(creditCardCVCInput)
                false
            }
        } else {
            view.scrollToCVVWithError(creditCardCVCInput)
            false
        }
    }

    /**
     * Copies the six card fields from the mapped model; both request builders share it.
     */
    private fun createCreditCardRequest(creditCardSelectedUiModel: CreditCardSelectedUiModel) = CreditCardCollectionDetailsParametersRequest().apply {
        cardNumber = creditCardSelectedUiModel.cardNumber
        cardOwner = creditCardSelectedUiModel.cardOwner
        cardSecurityNumber = creditCardSelectedUiModel.cardSecurityNumber
        cardTypeCode = creditCardSelectedUiModel.cardTypeCode
        cardExpirationMonth = creditCardSelectedUiModel.expirationDateMonth
        cardExpirationYear = creditCardSelectedUiModel.expirationDateYear
    }

    /**
     * Implemented by the widget; scrollToCVVWithError is called on every failed CVV check.
     */
    interface View {
        fun populateView(model: PaymentMethodWidgetUiModel)
        fun scrollToCVVWithError(creditCardCVCInput: TextInputLayout)
    }

    companion object {
        private const val PAYMENT_CATEGORY = "flights_pay_page"
        private const val PAYMENT_METHODS_CATEGORY = "payment_details"
        /**
         * Suffixed with 0 or 1 by trackLoggedUserWithPaymentMethods.
         */
        private const val PAYMENT_METHODS_EVENT = "saved_payment_displayed_"
        private const val PAYMENT_SAVED_METHOD_SELECTED = "payment_method_selected_CC_saved_used"
        private const val PAYMENT_NON_SAVED_METHOD_SELECTED = "payment_method_selected_CC_saved_used_not"
        private const val PAYMENT_METHODS_WIDGET_TITLE = "payment_methods_widget_title"
    }
}

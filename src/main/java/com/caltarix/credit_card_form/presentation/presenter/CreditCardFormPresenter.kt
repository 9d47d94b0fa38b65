/*
 * Drives a credit card entry form: it stores the four typed fields, mirrors each one onto the flip
 * card view, and enables saving only when every field passes its validator and the view reports a
 * valid type selection. The card brand comes either from a BIN check or from a manual choice in
 * the selector. A BIN result is accepted only if it is local or matches a credit card option in
 * the shopping cart. The brand, kept in cardType, decides which number and CVV validators apply,
 * so any validation after a brand change uses the new rules. Validators are resolved lazily from
 * the injected map, with a fallback when a type has no entry.
 */
package com.caltarix.credit_card_form.presentation.presenter

import com.caltarix.credit_card_form.domain.interactor.CheckBinInteractor
import com.caltarix.credit_card_form.domain.validators.CardFieldValidator
import com.caltarix.credit_card_form.domain.validators.CardFieldValidatorType
import com.caltarix.credit_card_form.domain.validators.base.FieldValidator
import com.caltarix.credit_card_form.presentation.flip_card.CardStyle
import com.caltarix.credit_card_form.presentation.flip_card.FlipCardView
import com.caltarix.credit_card_form.presentation.models.CardField
import com.caltarix.credit_card_form.presentation.models.CardType
import com.caltarix.credit_card_form.presentation.models.toCardType
import com.caltarix.credit_card_form.presentation.models.CreditCardFormUIModel
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.domain.payment.bincheck.data.BinResult

class CreditCardFormPresenter(
    private val view: View,
    private val localizables: GetLocalizablesInterface,
    private val executor: Executor,
    private val checkBinInteractor: CheckBinInteractor,
    private val validators: HashMap<CardFieldValidatorType, CardFieldValidator>
) {

    /**
     * Set only by a BIN result that carries a card type, or by a manual selector choice;
     * getCreditCardTypeStringId throws UninitializedPropertyAccessException if it is read before
     * either has happened.
     */
    private lateinit var currentCardTypeString: String
    /**
     * Invoked after every BIN check result has been applied to the view, whether the check failed
     * or succeeded.
     */
    var onCheckBinFinished: (() -> Unit)? = null
    /**
     * Each lazy validator is looked up on first use, so a brand that is never validated never
     * triggers a lookup or the fallback.
     */
    private val cardNumberVisaValidator: CardFieldValidator by lazy {
        getValidator(
            CardFieldValidatorType.VISA
        )
    }
    private val cardNumberAmexValidator: CardFieldValidator by lazy {
        getValidator(
            CardFieldValidatorType.AMEX
        )
    }
    private val cardNumberMaestroValidator: CardFieldValidator by lazy {
        getValidator(
            CardFieldValidatorType.MAESTRO
        )
    }
    private val cardNumberDinersClubValidator: CardFieldValidator by lazy {
        getValidator(
            CardFieldValidatorType.DINERS_CLUB
        )
    }
    private val cardNumberJcbValidator: CardFieldValidator by lazy {
        getValidator(
            CardFieldValidatorType.JCB
        )
    }
    private val cardNumberMasterCardValidator: CardFieldValidator by lazy {
        getValidator(
            CardFieldValidatorType.MASTER_CARD
        )
    }
    private val cardNumberUnknownValidator: CardFieldValidator by lazy {
        getValidator(
            CardFieldValidatorType.UNKNOWN
        )
    }
    private val expirationDateValidator: CardFieldValidator by lazy {
        getValidator(
            CardFieldValidatorType.EXPIRATION_DATE
        )
    }
    private val cardHoldersValidator: CardFieldValidator by lazy {
        getValidator(
            CardFieldValidatorType.HOLDERS_NAME
        )
    }
    private val cvvAmexValidator: CardFieldValidator by lazy {
        getValidator(
            CardFieldValidatorType.CVV_AMEX
        )
    }
    private val cvvNoAmexValidator: CardFieldValidator by lazy {
        getValidator(
            CardFieldValidatorType.CVV_NO_AMEX
        )
    }

    /**
     * creditCardFormUIModel is a computed getter with no backing field, so it can be read here
     * even though it is declared further down.
     */
    init {
        view.populateView(creditCardFormUIModel)
    }

    private var cardNumber = ""
    private var cvv = ""
    private var expirationDate = ""
    private var name = ""

    /**
     * Starts as UNKNOWN and selects the number and CVV validators; it is changed by BIN results,
     * manual selection or setPreviousCardType.
     */
    var cardType: CardType = CardType.UNKNOWN
        private set

    /**
     * True until a BIN result is accepted, and reset to true whenever the card falls back to
     * unknown. A manual selector choice leaves it unchanged.
     */
    var cardIsUnrecognized = true
        private set

    /**
     * Prefers the injected validator for the type and calls CardFieldValidator.newValidator only
     * when the map has no entry.
     */
    private fun getValidator(type: CardFieldValidatorType): CardFieldValidator {
        return validators[type] ?: CardFieldValidator.newValidator(type)
    }

    /**
     * Only AMEX uses the AMEX CVV rule; every other brand, UNKNOWN included, uses the non-AMEX
     * one.
     */
    private val cvvValidator: FieldValidator
        get() = if (cardType == CardType.AMEX) cvvAmexValidator else cvvNoAmexValidator

    /**
     * Brands without a validator of their own reuse another one: VIA_BUY, DELTA and ENTROPAY are
     * checked with the Visa rule, and DISCOVER, VUELING, SOLO_CC, CARTE_BLEUE and COFINOGA with
     * the unknown rule. The when is exhaustive, so adding a CardType value forces a choice here.
     */
    private val cardNumberValidator: FieldValidator
        get() = when (cardType) {
            CardType.VISA -> cardNumberVisaValidator
            CardType.DINERS_CLUB -> cardNumberDinersClubValidator
            CardType.AMEX -> cardNumberAmexValidator
            CardType.MASTER_CARD -> cardNumberMasterCardValidator
            CardType.MAESTRO -> cardNumberMaestroValidator
            CardType.UNKNOWN -> cardNumberUnknownValidator
            CardType.JCB -> cardNumberJcbValidator
            CardType.VIA_BUY -> cardNumberVisaValidator
            CardType.DELTA -> cardNumberVisaValidator
            CardType.DISCOVER -> cardNumberUnknownValidator
            CardType.ENTROPAY -> cardNumberVisaValidator
            CardType.VUELING -> cardNumberUnknownValidator
            CardType.SOLO_CC -> cardNumberUnknownValidator
            CardType.CARTE_BLEUE -> cardNumberUnknownValidator
            CardType.COFINOGA -> cardNumberUnknownValidator
        }

    /**
     * Runs the interactor through the executor and handles its Either in the second lambda: Left
     * resets the card to unknown, and Right tries to apply the detected brand. The finished
     * callback fires afterwards in both cases.
     */
    fun checkBin(creditCardNumber: String, shoppingCartCollectionOptions: List<ShoppingCartCollectionOption>) {
        executor.enqueueAndDispatch(
            { checkBinInteractor(creditCardNumber, shoppingCartCollectionOptions) },
            {
                when (it) {
                    is Either.Left -> {
                        it.value
                        showUnknownPaymentMethod()
                    }

                    is Either.Right -> {
                        showPaymentDetails(it.value, shoppingCartCollectionOptions)
                    }
                }
                onCheckBinFinished?.invoke()
            }
        )
    }

    /**
     * A null result or a null card type falls through to the unknown state. When a type is present
     * but rejected, currentCardTypeString keeps the BIN string while cardType is reset to UNKNOWN.
     * Example: a type that maps to VISA, with isLocal false and a cart whose only credit card
     * option maps to MASTER_CARD, leaves the card unknown.
     */
    private fun showPaymentDetails(result: BinResult?, shoppingCartItineraryOptions: List<ShoppingCartCollectionOption>) {
        result?.cardType?.let {
            currentCardTypeString = it
            cardType = it.toCardType()
            if (hasDetectedPaymentMethod(result.isLocal, cardType, shoppingCartItineraryOptions)) {
                showPaymentMethod(cardType)
                return
            }
        }
        showUnknownPaymentMethod()
    }

    private fun hasDetectedPaymentMethod(
        isLocal: Boolean,
        cardType: CardType,
        shoppingCartItineraryOptions: List<ShoppingCartCollectionOption>
    ): Boolean {
        // A local result is accepted without scanning the cart.
        return isLocal || isPaymentMethodDetectedInShoppingCart(cardType, shoppingCartItineraryOptions)
    }

    /**
     * Hides the type selector because the brand is known; the flip card style also depends on
     * whether a number has been typed yet.
     */
    private fun showPaymentMethod(cardType: CardType) {
        view.showCardTypeSelector(show = false)
        setFlipCardStyleAndType(cardType)
        cardIsUnrecognized = false
    }

    /**
     * Shows the selector so the user can pick a brand by hand, and marks the card as unrecognized.
     */
    private fun showUnknownPaymentMethod() {
        cardType = CardType.UNKNOWN
        val cardType = cardType
        view.showCardTypeSelector()
        view.getFlipCard().setCardStyle(CardStyle.UNKNOWN)
        view.getFlipCard().setCardType(cardType)
        cardIsUnrecognized = true
    }

    private fun isPaymentMethodDetectedInShoppingCart(
        cardType: CardType,
        shoppingCartItineraryOptions: List<ShoppingCartCollectionOption>
    ): Boolean {
        // Returns true at the first credit card option whose type code maps to the same CardType.
        // Options of other collection types are skipped, and an empty list yields false.
        shoppingCartItineraryOptions.forEach {
            if (isCreditCard(it)) {
                val cardTypeToValidate = it.method.creditCardType.code.toCardType()
                if (cardTypeToValidate == cardType) {
                    return true
                }
            }
        }
        return false
    }

    private fun isCreditCard(it: ShoppingCartCollectionOption) =
        it.method.type != null && it.method.type == CollectionMethodType.CREDITCARD

    /**
     * Each setter stores the raw value, mirrors it on the flip card and re-checks the whole form,
     * so the save button reflects all four fields and not only the one just edited.
     */
    fun setCreditCardNumber(cardNumber: String) {
        this.cardNumber = cardNumber
        view.getFlipCard().updateCardNumber(cardNumber)
        validateForm()
    }

    fun setCvv(cvv: String) {
        this.cvv = cvv
        view.getFlipCard().updateCvv(cvv)
        validateForm()
    }

    fun setExpirationDate(expirationDate: String) {
        this.expirationDate = expirationDate
        view.getFlipCard().updateExpirationDate(expirationDate)
        validateForm()
    }

    fun setName(name: String) {
        this.name = name
        view.getFlipCard().updateOwnerName(name)
        validateForm()
    }

    /**
     * cardType is assigned first because setFieldErrors and validateForm read the brand-specific
     * number and CVV validators through it. For example, switching to AMEX re-checks the stored
     * CVV against the AMEX rule.
     */
    fun cardTypeManuallyChanged(selectorItemId: String) {
        cardType = selectorItemId.toCardType()
        setFieldErrors()
        validateForm()
        currentCardTypeString = selectorItemId

        setFlipCardStyleAndType(selectorItemId.toCardType())
    }

    /**
     * Re-runs every field with its stored value, so a field that is still empty shows its error
     * after a brand change if its validator rejects empty input.
     */
    private fun setFieldErrors() {
        validate(CardField.NUMBER, cardNumber)
        validate(CardField.CVV, cvv)
        validate(CardField.DATE, expirationDate)
        validate(CardField.NAME, name)
    }

    /**
     * Restores a brand without validating and without touching currentCardTypeString or
     * cardIsUnrecognized.
     */
    fun setPreviousCardType(cardType: CardType) {
        this.cardType = cardType
        setFlipCardStyleAndType(cardType)
    }

    fun setFlipCardStyleAndType(cardType: CardType) {
        view.getFlipCard().setCardStyle(getFlipCardStyle(cardType))
        view.getFlipCard()
            .setCardType(cardType)
    }

    /**
     * An empty number wins over the brand: AMEX with no digits gives INIT, AMEX with digits gives
     * AMEX, and any other brand with digits gives DEFAULT. The stored number is read rather than a
     * parameter, so the result changes once digits are typed.
     */
    private fun getFlipCardStyle(cardType: CardType): CardStyle {
        var flipCardStyle = CardStyle.DEFAULT
        if (cardNumber.isEmpty()) {
            flipCardStyle = CardStyle.INIT
        } else if (cardType == CardType.AMEX) {
            flipCardStyle = CardStyle.AMEX
        }
        return flipCardStyle
    }

    fun flipCardToBack() {
        view.getFlipCard().showBack()
    }

    fun flipCardToFront() {
        view.getFlipCard().showFront()
    }

    /**
     * Validates a single field against the current brand and toggles only that field's error in
     * the view; it leaves the save state unchanged.
     */
    fun validate(fieldType: CardField, input: String) {
        val isValid = when (fieldType) {
            CardField.NUMBER -> {
                cardNumberValidator.isValid(input)
            }

            CardField.CVV -> {
                cvvValidator.isValid(input)
            }

            CardField.DATE -> {
                expirationDateValidator.isValid(input)
            }

            CardField.NAME -> {
                cardHoldersValidator.isValid(input)
            }
        }
        if (!isValid) {
            view.showFieldError(fieldType)
        } else {
            view.clearFieldError(fieldType)
        }
    }

    /**
     * The && chain stops at the first failing check, so cardTypeSelectorIsValid is queried only
     * after all four fields pass.
     */
    private fun validateForm() {
        val isValid = cardNumberValidator.isValid(cardNumber) && cvvValidator.isValid(cvv) &&
            expirationDateValidator.isValid(expirationDate) &&
            cardHoldersValidator.isValid(name) &&
            view.cardTypeSelectorIsValid()
        view.enableSave(isValid)
    }

    /**
     * Rebuilt on every read, fetching each label by its key. The arguments are positional, so
     * their order must match the CreditCardFormUIModel constructor.
     */
    private val creditCardFormUIModel: CreditCardFormUIModel
        get() = CreditCardFormUIModel(localizables.getString("paymentregister_title"),
            localizables.getString("paymentregister_list_edit"),
            localizables.getString("paymentregister_form_credit_card_number"),
            localizables.getString("paymentregister_validation_error_credit_card_number"),
            localizables.getString("paymentregister_form_credit_card_expiration_date"),
            localizables.getString("paymentregister_validation_error_credit_card_expiration"),
            localizables.getString("paymentregister_form_credit_card_cvv"),
            localizables.getString("paymentregister_validation_error_credit_card_cvv"),
            localizables.getString("paymentregister_credit_card_cvv_tooltip_title"),
            localizables.getString("paymentregister_credit_card_cvv_tooltip_amex"),
            localizables.getString("paymentregister_credit_card_cvv_tooltip_general"),
            localizables.getString("paymentregister_form_credit_card_name"),
            localizables.getString("paymentregister_validation_error_credit_card_name"),
            localizables.getString("paymentregister_store_creditcard"),
            localizables.getString("formfieldrow_placeholder_select_credit_card"),
            localizables.getString("paymentregister_form_credit_card_confirm"))

    /**
     * Returns the raw brand string from the last BIN result with a type, or from the last selector
     * choice.
     */
    fun getCreditCardTypeStringId(): String = currentCardTypeString

    /**
     * Contract the hosting screen implements; enableSave and showCardTypeSelector default to true
     * when they are called without arguments.
     */
    interface View {
        fun showFieldError(field: CardField)
        fun clearFieldError(field: CardField)
        fun enableSave(enabled: Boolean = true)
        fun cardTypeSelectorIsValid(): Boolean
        fun showCardTypeSelector(show: Boolean = true)
        fun getFlipCard(): FlipCardView
        fun populateView(model: CreditCardFormUIModel)
    }

    companion object {
        const val MAX_DIGITS_DATE = 5
        const val MIN_CVV_DIGITS = 3
        const val MIN_CREDITCARD_DIGITS = 13
    }
}

/*
 * Turns card and payment-method data into UI models for the payment screen. Typed or stored card
 * details become a CreditCardSelectedUiModel, and saved cards become a SavedCreditCardUiModel with
 * a masked label. Each external collection method maps to an ExternalPaymentUiModel built from
 * ResourcesController icons and titles plus localized strings. Fee footers use the market locale's
 * formatting. iDEAL, Sofort and Google Pay appear only when their A/B flags are on, and Google Pay
 * also needs a successful readiness check.
 */
package com.caltarix.payment_methods.presentation.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.session.entity.CreditCard
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.payment.interactors.ObfuscateCreditCardInteractor
import com.caltarix.domain.payment.interactors.TrackIfUserIsReadyToPayWithGooglePayInteractor
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.payment_methods.presentation.model.BankTransferUiModel
import com.caltarix.payment_methods.presentation.model.CreditCardSelectedUiModel
import com.caltarix.payment_methods.presentation.model.ExternalPaymentUiModel
import com.caltarix.payment_methods.presentation.model.ExternalTypeUiModel
import com.caltarix.payment_methods.presentation.model.NewCreditCardSelected
import com.caltarix.payment_methods.presentation.model.SavedCreditCardUiModel
import com.caltarix.payment_methods.presentation.model.StoredCreditCardSelectedDetails
import java.util.Locale

class NewPaymentMethodMapper(
    private val market: Market,
    private val getLocalizablesInteractor: GetLocalizablesInterface,
    private val abTestController: ABTestController,
    private val trackIfUserIsReadyToPayWithGooglePayInteractor: TrackIfUserIsReadyToPayWithGooglePayInteractor,
    private val resourcesController: ResourcesController,
    private val obfuscateCreditCardInteractor: ObfuscateCreditCardInteractor
) {

    /**
     * This is the new-card overload: every field is copied as is, except the expiry, which arrives
     * as one string and is split.
     */
    fun creditCardSelectedMap(newCreditCardSelected: NewCreditCardSelected): CreditCardSelectedUiModel {
        val cardNumber = newCreditCardSelected.cardNumber
        val cardOwner = newCreditCardSelected.cardOwner
        val cardSecurityNumber = newCreditCardSelected.cardSecurityNumber
        val cardTypeCode = newCreditCardSelected.cardTypeCode
        // Expects month/year: for example, "07/25" gives month "07" and year "25". A value without
        // the separator makes the [1] lookup throw IndexOutOfBoundsException.
        val expirationMonth = newCreditCardSelected.cardExpirationDate.split(DATE_SEPARATOR)[0]
        val expirationYear = newCreditCardSelected.cardExpirationDate.split(DATE_SEPARATOR)[1]
        return CreditCardSelectedUiModel(cardNumber, cardOwner, cardSecurityNumber, cardTypeCode, expirationMonth, expirationYear)
    }

    fun externalPaymentMap(
        collectionMethodType: CollectionMethodType,
        fee: Double
    ): ExternalPaymentUiModel? {
        // Types outside the seven listed here yield null, as do iDEAL, Sofort or Google Pay when
        // their gate fails.
        when (collectionMethodType) {
            CollectionMethodType.PAYPAL -> return getPaypalUiModel(fee)
            CollectionMethodType.TRUSTLY -> return getTruslytUiModel(fee)
            CollectionMethodType.BANKTRANSFER -> return getBankTransferUiModel()
            CollectionMethodType.KLARNA -> return getKlarnaUiModel(fee)
            CollectionMethodType.IDEAL -> return getIdealUiModel(fee)
            CollectionMethodType.SOFORT -> return getSofortUiModel(fee)
            CollectionMethodType.GOOGLEPAY -> return getGooglePay(fee)
            else -> return null
        }
    }

    /**
     * Fee-bearing external methods share this shape: icon and title from ResourcesController, a
     * footer/info pair, no bank-transfer steps, and the method type.
     */
    private fun getPaypalUiModel(fee: Double): ExternalPaymentUiModel {
        return ExternalPaymentUiModel(
            resourcesController.getPaypalFormIcon(),
            resourcesController.getPaypalFormTitle(),
            getExternalType(
                "paymentmanager_paypal_method_header",
                fee,
                "paymentmanager_paypal_method_information"
            ),
            null,
            CollectionMethodType.PAYPAL
        )
    }

    private fun getTruslytUiModel(fee: Double): ExternalPaymentUiModel {
        return ExternalPaymentUiModel(
            resourcesController.getTrustlyFormIcon(),
            resourcesController.getTrustlyFormTitle(),
            getExternalType(
                "paymentmanager_trustly_method_header",
                fee,
                "paymentmanager_trustly_method_information"
            ),
            null,
            CollectionMethodType.TRUSTLY
        )
    }

    private fun getBankTransferUiModel(): ExternalPaymentUiModel {
        // Bank transfer ignores the fee. It has no footer and carries three localized instruction
        // steps instead, and its title comes from localizables rather than ResourcesController.
        val firstStep = getLocalizablesInteractor.getString("banktransfer_informationmodule_firststep")
        val secondStep = getLocalizablesInteractor.getString("banktransfer_informationmodule_secondstep")
        val thirdStep = getLocalizablesInteractor.getString("banktransfer_informationmodule_thirdstep")
        return ExternalPaymentUiModel(
            resourcesController.getBankTransferFormIcon(),
            getLocalizablesInteractor.getString("formfieldrow_placeholder_bank_transfer"),
            null,
            BankTransferUiModel(firstStep, secondStep, thirdStep),
            CollectionMethodType.BANKTRANSFER
        )
    }

    private fun getKlarnaUiModel(fee: Double): ExternalPaymentUiModel {
        return ExternalPaymentUiModel(
            resourcesController.getKlarnaFormIcon(),
            resourcesController.getKlarnaFormTitle(),
            getExternalType(
                "paymentmanager_klarna_method_header",
                fee,
                "paymentmanager_klarna_method_information"
            ),
            null,
            CollectionMethodType.KLARNA
        )
    }

    private fun getIdealUiModel(fee: Double): ExternalPaymentUiModel? {
        // Built only while the iDEAL A/B flag is on; otherwise null.
        if (abTestController.isIdealActive) {
            return ExternalPaymentUiModel(
                resourcesController.getIdealFormIcon(),
                resourcesController.getIdealFormTitle(),
                getExternalType(
                    "paymentmanager_ideal_method_header",
                    fee,
                    "paymentmanager_ideal_method_information"
                ),
                null,
                CollectionMethodType.IDEAL
            )
        }
        return null
    }

    private fun getSofortUiModel(fee: Double): ExternalPaymentUiModel? {
        // Same gating as iDEAL, using the Sofort flag.
        if (abTestController.isSofortActive) {
            return ExternalPaymentUiModel(
                resourcesController.getSofortFormIcon(),
                resourcesController.getSofortFormTitle(),
                getExternalType(
                    "paymentmanager_sofort_method_header",
                    fee,
                    "paymentmanager_sofort_method_information"
                ),
                null,
                CollectionMethodType.SOFORT
            )
        }
        return null
    }

    private fun getGooglePay(fee: Double): ExternalPaymentUiModel? {
        if (shouldShowGooglePay()) {
            return ExternalPaymentUiModel(
                resourcesController.getGooglePayFormIcon(),
                resourcesController.getGooglePayFormTitle(),
                getExternalType(
                    "paymentmanager_googlepay_method_header",
                    fee,
                    "paymentmanager_googlepay_method_information"
                ),
                null,
                CollectionMethodType.GOOGLEPAY
            )
        }
        return null
    }

    /**
     * The header key becomes the footer with the fee appended, and the info key becomes the body
     * text.
     */
    private fun getExternalType(footerKey: String, fee: Double, infoKey: String): ExternalTypeUiModel {
        return ExternalTypeUiModel(getFooterWithCurrency(footerKey, fee), getInfo(infoKey))
    }

    private fun getFooterWithCurrency(key: String, feeDouble: Double): String {
        // For example, a header string "Fee:" and a fee of 1.5 give "Fee:", one space, then 1.5 as
        // formatted by the market locale's getLocalizedCurrencyFeeValue.
        val fee: String = market.localeEntity.getLocalizedCurrencyFeeValue(feeDouble)
        return getLocalizablesInteractor.getString(key) + " " + fee
    }

    private fun getInfo(key: String): String {
        return getLocalizablesInteractor.getString(key)
    }

    private fun shouldShowGooglePay(): Boolean {
        // The readiness interactor is invoked first on every call, so it runs even when the A/B
        // flag would hide Google Pay. The flag is read only when the user is ready.
        return checkIfUserIsReadyToPayWithGooglePay() && abTestController.shouldShowGooglePay()
    }

    private fun checkIfUserIsReadyToPayWithGooglePay(): Boolean {
        // Readiness counts only when the returned result equals Result.success<Void>(); any other
        // result is treated as not ready.
        return trackIfUserIsReadyToPayWithGooglePayInteractor.invoke() == Result.success<Void>()
    }

    fun savedPaymentMap(creditCard: CreditCard): SavedCreditCardUiModel {
        // Keeps the full card number alongside the masked label built from it.
        return SavedCreditCardUiModel(
            creditCard.creditCardNumber,
            getObfuscatedCardNumber(creditCard.creditCardNumber, creditCard.creditCardTypeId),
            creditCard.owner,
            creditCard.creditCardTypeId,
            creditCard.id,
            creditCard.expirationDateMonth,
            creditCard.expirationDateYear,
            creditCard.creationDate,
            creditCard.isDefault
        )
    }

    fun getObfuscatedCardNumber(cardNumber: String, cardType: String): String {
        val obfuscatedNumber = obfuscateCreditCardInteractor.obfuscate(cardNumber.takeLast(OBFUSCATE_CARD_NUMBER_LENGTH))
        val key = "paymentmethod_card_" + cardType.lowercase(Locale.getDefault())
        return getLocalizablesInteractor.getString(key) + " " + obfuscatedNumber
    }

    /**
     * This is the stored-card overload: number, owner, type and expiry come from the stored
     * details, and only the CVV comes from user input.
     */
    fun creditCardSelectedMap(
        creditCardSelectedDetails: StoredCreditCardSelectedDetails
    ): CreditCardSelectedUiModel {
        val cardNumber = creditCardSelectedDetails.creditCardNumber
        val cardOwner = creditCardSelectedDetails.owner
        // The CVV is read live from the layout's EditText; the !! throws NullPointerException if
        // the layout has none.
        val cardSecurityNumber = creditCardSelectedDetails.savedPaymentMethodCVVLayout.editText!!.text.toString()
        val cardTypeCode = creditCardSelectedDetails.creditCardTypeId
        val expirationMonth = creditCardSelectedDetails.expirationDateMonth
        val expirationYear = creditCardSelectedDetails.expirationDateYear
        return CreditCardSelectedUiModel(cardNumber, cardOwner, cardSecurityNumber, cardTypeCode, expirationMonth, expirationYear)
    }

    companion object {
        /**
         * Separates month and year in typed expiry dates.
         */
        const val DATE_SEPARATOR = "/"
        /**
         * Number of trailing card digits kept for the masked label.
         */
        internal const val OBFUSCATE_CARD_NUMBER_LENGTH = 4
    }
}

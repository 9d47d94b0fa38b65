package com.caltarix.dataodigeo.shoppingbasket.repository

import com.caltarix.data.net.helper.HttpCookieStore
import com.caltarix.dataodigeo.ancillaries.add.AncillaryPurchaseRequestMapper
import com.caltarix.dataodigeo.ancillaries.add.net.models.AncillaryPurchaseCheckoutRequest
import com.caltarix.dataodigeo.ancillaries.add.net.models.CollectionMethod
import com.caltarix.dataodigeo.ancillaries.get.models.CheckoutResponse
import com.caltarix.dataodigeo.ancillaries.get.models.CreditCardCollectionMethod
import com.caltarix.dataodigeo.shoppingbasket.AddAncillariesNetController
import com.caltarix.dataodigeo.shoppingbasket.CheckoutAncillariesNetController
import com.caltarix.dataodigeo.shoppingbasket.CreateShoppingBasketNetController
import com.caltarix.dataodigeo.shoppingbasket.ResumeShoppingBasketNetController
import com.caltarix.dataodigeo.shoppingbasket.mapper.ResumeToRequest
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchaseData
import com.caltarix.domain.entities.ancillaries.common.SetAncillariesResponse
import com.caltarix.domain.entities.mytrips.CollectionMethodType
import com.caltarix.domain.entities.mytrips.CreditCard
import com.caltarix.domain.entities.payment.CheckoutAncillariesError
import com.caltarix.domain.entities.payment.CreateShoppingBasketError
import com.caltarix.domain.entities.payment.SetAncillariesError
import com.caltarix.domain.entities.shoppingbasket.CheckOut
import com.caltarix.domain.entities.shoppingbasket.FormSendType
import com.caltarix.domain.entities.shoppingbasket.NavigationAction
import com.caltarix.domain.entities.shoppingbasket.ResumeData
import com.caltarix.domain.entities.shoppingbasket.ResumeError
import com.caltarix.domain.entities.shoppingbasket.ShoppingBasket
import com.caltarix.domain.entities.shoppingbasket.UserInteraction
import com.caltarix.domain.entities.shoppingcart.request.CreditCardCollectionDetailsParametersRequest
import com.caltarix.shoppingbasket.data.ShoppingBasketRepository
import java.math.BigDecimal

class ShoppingBasketRepositoryImpl(
    private val createShoppingCartNetController: CreateShoppingBasketNetController,
    private val addAncillariesNetController: AddAncillariesNetController,
    private val mapper: AncillaryPurchaseRequestMapper,
    private val checkoutAncillariesNetController: CheckoutAncillariesNetController,
    private val httpCookieStore: HttpCookieStore,
    private val resumeNetController: ResumeShoppingBasketNetController,
    private val mapResumeToRequest: ResumeToRequest,
    private val preferencesController: PreferencesControllerInterface
) :
        ShoppingBasketRepository {

    private var shoppingBasketCache: ShoppingBasket? = null
    /**
     * Resuming also needs the cached basket. If there is no basket or its id is null, this returns
     * ResumeError at once and makes no request. Network failures also become a plain ResumeError.
     */
    override fun acquireResumeShoppingBasket(resumeData: ResumeData): Either<ResumeError, CheckOut> = shoppingBasketCache?.id?.let { id ->
        resumeNetController.invoke(id, mapResumeToRequest.map(resumeData)).map(
                rightMapper = { mapMslCheckoutAncillariesResponseToDomain(it) },
                leftMapper = { ResumeError() }
        )
    } ?: ResumeError().toLeft()

    override fun acquireShoppingBasket(
        userId: Long,
        visitInformation: String,
        email: String
    ): Either<CreateShoppingBasketError, ShoppingBasket> {
        // One basket is reused until cleanShoppingBasket runs. Later calls return the cached
        // basket even if userId, visitInformation or email differ, and create no new basket.
        shoppingBasketCache?.let {
            return it.toRight()
        }
        return createShoppingCartNetController.invoke(userId, visitInformation, email).map(
            rightMapper = {
                manageCookies()
                ShoppingBasket(it.shoppingBasketId).apply { shoppingBasketCache = this }
            },
            leftMapper = { CreateShoppingBasketError() }
        )
    }

    override fun addAncillaries(
        shoppingBasketId: Long,
        ancillaryPurchaseData: AncillaryPurchaseData
    ): Either<SetAncillariesError, SetAncillariesResponse> = mapper.map(ancillaryPurchaseData).run {
        // The mapper can return a null or empty purchase list. In that case no request is sent,
        // and the caller gets SetAncillariesError as if the call had failed.
        if (ancillaryPurchases != null && ancillaryPurchases.size != 0) {
            addAncillariesNetController.invoke(
                shoppingBasketId,
                this
            ).map(
                rightMapper = {
                    SetAncillariesResponse(mapCollectionMethods(it.collectionMethods))
                },
                leftMapper = {
                    SetAncillariesError()
                }
            )
        } else {
            SetAncillariesError().toLeft()
        }
    }

    override fun checkOutAncillaries(ancillaryPurchaseData: AncillaryPurchaseData): Either<CheckoutAncillariesError, CheckOut> = buildCheckOutRequest(ancillaryPurchaseData).run {
        // Only the credit card is checked, and buildCheckOutRequest always creates one, so this
        // fails only when that object comes back null. A request whose card fields are all null
        // still goes on to performCheckOut.
        collectionMethod?.creditCard?.let { performCheckOut(this) }
            ?: CheckoutAncillariesError().toLeft()
    }

    /**
     * Checkout needs a basket from acquireShoppingBasket or setShoppingBasketCache. With no cached
     * basket it returns CheckoutAncillariesError and makes no network call. A cached basket with a
     * null id is sent as basket 0.
     */
    private fun performCheckOut(request: AncillaryPurchaseCheckoutRequest): Either<CheckoutAncillariesError, CheckOut> = shoppingBasketCache?.run {
        checkoutAncillariesNetController.invoke(id ?: 0L, request).map(
            rightMapper = { mapMslCheckoutAncillariesResponseToDomain(it) },
            leftMapper = { CheckoutAncillariesError() }
        )
    } ?: CheckoutAncillariesError().toLeft()

    private fun buildCheckOutRequest(data: AncillaryPurchaseData) =
        CreditCardCollectionDetailsParametersRequest().apply {
            // creditCardDetails may be null. Every field then becomes null and installmentsNumber
            // becomes 0, but a request is still built.
            data.creditCardDetails.run {
                cardTypeCode = this?.cardTypeCode
                cardOwner = this?.cardOwner
                cardNumber = this?.cardNumber
                cardSecurityNumber = this?.cardSecurityNumber
                cardExpirationMonth = this?.cardExpirationMonth
                cardExpirationYear = this?.cardExpirationYear
                installmentsNumber = this?.installmentsNumber ?: 0
            }
        }.run {
            AncillaryPurchaseCheckoutRequest(CollectionMethod(this))
        }

    private fun mapMslCheckoutAncillariesResponseToDomain(checkoutResponse: CheckoutResponse): CheckOut = CheckOut(
            navigationAction = mapNavigationToDomain(checkoutResponse),
            userInteraction = mapUserInteraction(checkoutResponse)
    )

    /**
     * valueOf throws IllegalArgumentException if the response holds a name that NavigationAction
     * does not have. The two enums must keep matching names.
     */
    private fun mapNavigationToDomain(checkoutResponse: CheckoutResponse) =
            NavigationAction.valueOf(checkoutResponse.navigationAction.name)

    private fun mapUserInteraction(checkoutResponse: CheckoutResponse): UserInteraction? =
            checkoutResponse.userInteraction?.let {
                UserInteraction(
                        it.redirectUrl,
                        FormSendType.valueOf(getSendType(it.formSendType)),
                        it.htmlCode,
                        it.parameters,
                        it.javascriptSnippet,
                        it.interactionStep,
                        it.userPaymentInteractionId
                )
            }

    /**
     * A missing fee becomes 0. Every entry is tagged CREDITCARD. Entries that map to equal values
     * collapse into one in the resulting set.
     */
    private fun mapCollectionMethods(set: Set<CreditCardCollectionMethod>) = set.map { creditCardCollectionMethod ->
        com.caltarix.domain.entities.mytrips.CreditCardCollectionMethod(
                fee = creditCardCollectionMethod.fee ?: BigDecimal(0),
                collectionMethodType = CollectionMethodType.CREDITCARD,
                creditCardType = CreditCard(
                        code = creditCardCollectionMethod.creditCardType.code,
                        name = creditCardCollectionMethod.creditCardType.name
                )
        )
    }.toMutableSet()

    // Persists the shopping basket session cookie so later requests can reuse it.
    private fun manageCookies() {
        httpCookieStore.getCookieByName("SB.DAPI.JSESSIONID")?.run {
            preferencesController.saveStringValue("SB.DAPI.JSESSIONID", value)
        }
    }

    /**
     * Clearing the cache makes the next acquireShoppingBasket create a new basket. It does not
     * remove the stored session cookie.
     */
    override fun cleanShoppingBasket() {
        shoppingBasketCache = null
    }

    /**
     * This replaces any cached basket, so later checkout and resume calls use this basket's id.
     */
    fun setShoppingBasketCache(shoppingBasket: ShoppingBasket) {
        shoppingBasketCache = shoppingBasket
    }

    private fun getSendType(s: String?) = s ?: "GET"
}

/**
 * Maps both sides of a result at once: the value with rightMapper, the error with leftMapper.
 */
private fun <L, R, NL, NR> Either<L, R>.map(rightMapper: (R) -> NR, leftMapper: (L) -> NL): Either<NL, NR> =
    fold({ leftMapper(it).toLeft() }, { rightMapper(it).toRight() })

/*
 * Bridges the ancillaries module's shopping basket contract to ShoppingBasketRepository, passing
 * every argument through and returning each Either result unchanged, including its error side. The
 * methods cover a basket lifecycle: acquiring a ShoppingBasket, adding ancillaries to a basket id,
 * checking out or resuming into a CheckOut, and cleaning up. The adapter enforces no call order
 * and keeps no state, so any ordering rule belongs to the wrapped repository.
 */
package com.caltarix.injector.adapter.ancillaries

import com.caltarix.ancillaries.domain.repository.shoppingbasket.AncillariesShoppingBasketRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.ancillaries.common.AncillaryPurchaseData
import com.caltarix.domain.entities.ancillaries.common.SetAncillariesResponse
import com.caltarix.domain.entities.payment.CheckoutAncillariesError
import com.caltarix.domain.entities.payment.CreateShoppingBasketError
import com.caltarix.domain.entities.payment.SetAncillariesError
import com.caltarix.domain.entities.shoppingbasket.CheckOut
import com.caltarix.domain.entities.shoppingbasket.ResumeData
import com.caltarix.domain.entities.shoppingbasket.ResumeError
import com.caltarix.domain.entities.shoppingbasket.ShoppingBasket
import com.caltarix.shoppingbasket.data.ShoppingBasketRepository

class AncillariesShoppingBasketRepositoryAdapter(private val shoppingBasketRepository: ShoppingBasketRepository) :
    AncillariesShoppingBasketRepository {

    /**
     * The user id, visit information and email go through as given, with no validation here.
     */
    override fun acquireShoppingBasket(
        userId: Long,
        visitInformation: String,
        email: String
    ): Either<CreateShoppingBasketError, ShoppingBasket> {
        return shoppingBasketRepository.acquireShoppingBasket(userId, visitInformation, email)
    }

    override fun addAncillaries(
        shoppingBasketId: Long,
        ancillaryPurchaseData: AncillaryPurchaseData
    ): Either<SetAncillariesError, SetAncillariesResponse> {
        return shoppingBasketRepository.addAncillaries(shoppingBasketId, ancillaryPurchaseData)
    }

    /**
     * Unlike addAncillaries, checkout takes no basket id, so the wrapped repository decides which
     * basket is used.
     */
    override fun checkOutAncillaries(ancillaryPurchaseData: AncillaryPurchaseData): Either<CheckoutAncillariesError, CheckOut> {
        return shoppingBasketRepository.checkOutAncillaries(ancillaryPurchaseData)
    }

    override fun acquireResumeShoppingBasket(resumeData: ResumeData): Either<ResumeError, CheckOut> {
        return shoppingBasketRepository.acquireResumeShoppingBasket(resumeData)
    }

    /**
     * Has no result, so callers cannot learn from this method whether anything was cleaned.
     */
    override fun cleanShoppingBasket() {
        shoppingBasketRepository.cleanShoppingBasket()
    }
}

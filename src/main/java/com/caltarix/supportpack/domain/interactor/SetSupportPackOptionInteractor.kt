/*
 * Applies the chosen support pack to the booking. The choice is read from
 * SupportPackRepository.requestSelection(). STANDARD and PREMIUM are sent as an update. Any other
 * type removes the pack, or reports success at once when the cart holds no other product items.
 * Every outcome arrives through the listener passed in.
 */
package com.caltarix.supportpack.domain.interactor

import com.caltarix.bookingflow.data.SupportPackRepository
import com.caltarix.bookingflow.passenger.interactor.SupportPackInteractor.OnUpdateSupportPackListener
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.supportpack.SupportPackType

class SetSupportPackOptionInteractor(
    private val supportPackRepository: SupportPackRepository,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val supportPackInteractor: UpdateSupportPackInteractorInterface
) : (OnUpdateSupportPackListener) -> Unit {

    override fun invoke(listener: OnUpdateSupportPackListener) {
        val shoppingCart = shoppingCartRepository.obtain()
        // A missing cart yields the id text "null". For types other than STANDARD and PREMIUM, the
        // cart must exist because of the !! below.
        val bookingId = shoppingCart?.bookingId.toString()
        val supportPackType = SupportPackType.fromString(supportPackRepository.requestSelection().payload as String)
        when (supportPackType) {
            SupportPackType.STANDARD, SupportPackType.PREMIUM -> update(bookingId, supportPackType, listener)
            else -> if (shoppingCart!!.isEmptyProductShoppingCart()) {
                listener.onSuccess(shoppingCart)
            } else {
                delete(bookingId, listener)
            }
        }
    }

    private fun update(bookingId: String, supportPackType: SupportPackType, listener: OnUpdateSupportPackListener) {
        supportPackInteractor.updateSupportPack(bookingId, supportPackType, listener)
    }

    private fun delete(bookingId: String, listener: OnUpdateSupportPackListener) {
        supportPackInteractor.deleteSupportPack(bookingId, listener)
    }

    /**
     * True when the container is null, or when its postsell service option list is null or empty.
     */
    private fun ShoppingCart.isEmptyProductShoppingCart(): Boolean {
        val otherProductItems = otherProductsShoppingItemContainer?.postsellServiceOptionsItems
        return otherProductItems.isNullOrEmpty()
    }
}

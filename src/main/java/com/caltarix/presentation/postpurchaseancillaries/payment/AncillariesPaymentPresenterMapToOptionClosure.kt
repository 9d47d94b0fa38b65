/*
 * Turns a set of saved credit-card collection methods into the collection options of a shopping
 * cart. Each option is typed CREDITCARD, copies the card type's name and code into a fresh
 * CreditCardType and carries over the fee. A null set yields null and an empty set an empty list.
 * Output order follows the set's iteration order.
 */
package com.caltarix.presentation.postpurchaseancillaries.payment

import com.caltarix.domain.entities.mytrips.CreditCardCollectionMethod
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethod
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.entities.shoppingcart.response.CreditCardType
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption

internal object AncillariesPaymentPresenterMapToOptionClosure :
    (Set<CreditCardCollectionMethod>?) -> List<ShoppingCartCollectionOption>? {
    override fun invoke(
        pCreditCardCollectionMethodSet: Set<CreditCardCollectionMethod>?
    ): List<ShoppingCartCollectionOption>? =
        pCreditCardCollectionMethodSet?.map { pCreditCardCollectionMethod ->
            ShoppingCartCollectionOption().apply {
                method = CollectionMethod().apply {
                    type = CollectionMethodType.CREDITCARD
                    creditCardType = CreditCardType().apply {
                        name = pCreditCardCollectionMethod.creditCardType.name
                        code = pCreditCardCollectionMethod.creditCardType.code
                    }
                }
                fee = pCreditCardCollectionMethod.fee
            }
        }?.toMutableList()
}

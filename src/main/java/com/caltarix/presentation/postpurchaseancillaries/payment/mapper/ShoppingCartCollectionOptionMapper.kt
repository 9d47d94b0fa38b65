package com.caltarix.presentation.postpurchaseancillaries.payment.mapper

/**
 * Mapper of the post-purchase payment's collection options. The injector builds it and nothing
 * calls it yet: AncillariesPaymentPresenter maps its options through its own closure.
 */
class ShoppingCartCollectionOptionMapper

package com.caltarix.domain.wallet

/**
 * The product a voucher can be spent on.
 */
enum class ProductTypeConditionsModel {
    FLIGHTS,
    DYNPACK
}

package com.caltarix.dataodigeo.ancillaries.get.models

/**
 * What to do after a checkout; the names match the domain's NavigationAction one to one.
 */
enum class CheckoutResponseResponseCode {
    RETRY, ERROR, REJECTED, REPRICING, SECURE_COLLECTION, CONFIRMED
}

/*
 * Four collection outcomes: requested, collected, declined, or ended in error.
 */
package com.caltarix.bookingflow.entity.shoppingcart.response;

public enum CollectionStatusTestConfiguration {
    REQUESTED, COLLECTED, COLLECTION_DECLINED, COLLECTION_ERROR
}

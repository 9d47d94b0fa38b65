/*
 * Final class that only holds one private empty-string constant.
 */
package com.caltarix.domain.common.tracking;

public final class FirebaseTransactionDataHandlerKt {
   private static final String EMPTY = "";
}

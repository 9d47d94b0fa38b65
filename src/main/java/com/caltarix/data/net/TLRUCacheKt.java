/*
 * Empty final class with no members or behaviour.
 */
package com.caltarix.data.net;

public final class TLRUCacheKt {
}

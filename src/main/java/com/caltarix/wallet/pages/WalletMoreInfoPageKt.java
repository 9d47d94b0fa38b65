/*
 * Holds one constant string key, "contentExtra", that other classes can share.
 */
package com.caltarix.wallet.pages;

public final class WalletMoreInfoPageKt {

  public static final String CONTENT_EXTRA = "contentExtra";
}

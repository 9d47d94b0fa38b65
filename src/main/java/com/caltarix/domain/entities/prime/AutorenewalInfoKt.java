/*
 * Final holder class whose only member is a private static string constant; it has no methods.
 */
package com.caltarix.domain.entities.prime;

public final class AutorenewalInfoKt {
  private static final String EMPTY = "";
}

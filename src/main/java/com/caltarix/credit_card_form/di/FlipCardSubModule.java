/*
 * Final class with no members, so it provides no bindings.
 */
package com.caltarix.credit_card_form.di;

public final class FlipCardSubModule {
}

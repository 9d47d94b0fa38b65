/*
 * Holds two package-level string constants, MOCK and PROD.
 */
package com.caltarix.ancillaries.di;

import org.jetbrains.annotations.NotNull;

public final class AncillariesComponentKt {
    @NotNull
    public static final String MOCK = "mock";
    @NotNull
    public static final String PROD = "prod";
}

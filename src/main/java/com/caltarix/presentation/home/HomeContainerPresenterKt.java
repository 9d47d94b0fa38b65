/*
 * Holds "BOOK" as the default tab key, a compile-time constant copied into each class that reads
 * it.
 */
package com.caltarix.presentation.home;

public final class HomeContainerPresenterKt {

    public static final String defaultTab = "BOOK";
}

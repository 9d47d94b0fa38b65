/*
 * Holds a private logged-out dimension value and a custom dimension index of 15.
 */
package com.caltarix.interactors;

public final class LogoutInteractorKt {
    private static final String USER_NOT_LOGGED_DIMENSION_VALUE = "logged_0";
    private static final int GA_CUSTOM_DIMENSION_SSO_INDEX = 15;
}

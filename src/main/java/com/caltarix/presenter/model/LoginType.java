/*
 * Tells apart whether the auth flow is a login or a registration.
 */
package com.caltarix.presenter.model;

public enum LoginType {
    Login, Register
}

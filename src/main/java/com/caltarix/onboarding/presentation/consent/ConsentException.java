/*
 * Checked exception for consent failures that carries only a message.
 */
package com.caltarix.onboarding.presentation.consent;

public final class ConsentException extends Exception  {

    public ConsentException(String message) {
        super(message);
    }
}

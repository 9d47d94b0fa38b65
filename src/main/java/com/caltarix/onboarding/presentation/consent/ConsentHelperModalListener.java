/*
 * Callbacks for the consent modal's learn-more, agree and close actions.
 */
package com.caltarix.onboarding.presentation.consent;

public interface ConsentHelperModalListener {
    void onLearnMore();

    void onAgree();

    void onClose();
}

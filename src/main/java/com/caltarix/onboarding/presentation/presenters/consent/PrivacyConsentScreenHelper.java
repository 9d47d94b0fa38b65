/*
 * Declares showing the consent screen, adding or removing a modal listener, and asking whether
 * consent is still required.
 */
package com.caltarix.onboarding.presentation.presenters.consent;

import com.caltarix.onboarding.presentation.consent.ConsentHelperModalListener;

public interface PrivacyConsentScreenHelper {

	void show();

	void addModalListener(ConsentHelperModalListener listener);

	void removeModalListener();

	boolean isConsentRequired();
}

/*
 * Reports a deeplink's source for attribution and resolves a link to an action.
 */
package com.caltarix.onboarding.domain.interactor.deeplinks;

import com.caltarix.domain.deeplinks.ExecutableAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface OnboardingDeeplinkInteractor {
    void sendDeeplinkAttribution(String link, String source);
    /**
     * The resolved ExecutableAction arrives through onResult, not as a return value.
     */
    void obtainDeeplinkAction(String link, Function1<? super ExecutableAction, Unit> onResult);
}

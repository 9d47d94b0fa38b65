/*
 * Declares the login operation that takes credentials, names, a profile and tokens.
 */
package com.caltarix.onboarding.domain.interactor.common;

import com.caltarix.domain.entities.user.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface LoginInteractor {
    /**
     * Returns nothing; the Boolean passed to onLoginFinished is the only way the outcome reaches
     * the caller.
     */
    void login(String userName, String password, String firstName, String lastName, UserProfile memberLoginProfile, String loginToken, String deviceToken, Function1<? super Boolean, Unit> onLoginFinished);
}

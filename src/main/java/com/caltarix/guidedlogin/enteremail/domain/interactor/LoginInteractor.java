/*
 * Declares a login that takes social sign-in info and completes with either an MslError or a User.
 */
package com.caltarix.guidedlogin.enteremail.domain.interactor;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.user.User;
import com.caltarix.guidedlogin.enteremail.presentation.model.SocialSignInInfo;

import kotlin.coroutines.Continuation;

public interface LoginInteractor {
  /**
   * The Object return follows Kotlin's suspend convention.
   */
  Object login(SocialSignInInfo socialSignInInfo,
      Continuation<? super Either<? extends MslError, ? extends User>> $completion);
}

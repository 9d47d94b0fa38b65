/*
 * No-argument function giving the user's subscription status wrapped in the domain Result type.
 */
package com.caltarix.domain.adapter;

import com.caltarix.domain.core.Result;
import com.caltarix.domain.entities.prime.UserSubscriptionStatus;

import kotlin.jvm.functions.Function0;

public interface ExposedGetUserSubscriptionStatusInteractor extends Function0<Result<UserSubscriptionStatus>> {
  @Override
  Result<UserSubscriptionStatus> invoke();
}

/*
 * Gives domain callers the user's subscription status by delegating to the subscription
 * interactor. The result uses the project's own Result type from domain.core, not kotlin.Result,
 * so the import must keep pointing at that type.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.adapter.ExposedGetUserSubscriptionStatusInteractor
import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.prime.UserSubscriptionStatus
import com.caltarix.prime.subscription.domain.interactors.GetUserSubscriptionStatusInteractor

internal class ExposedGetUserSubscriptionStatusInteractorAdapter(
    private val getUserSubscriptionStatusInteractor: GetUserSubscriptionStatusInteractor
) : ExposedGetUserSubscriptionStatusInteractor {

    override fun invoke(): Result<UserSubscriptionStatus> = getUserSubscriptionStatusInteractor.invoke()
}

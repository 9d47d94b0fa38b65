/*
 * Reports whether the user has at least one membership and wraps the Boolean with toRight. An
 * empty membership list gives false.
 */
package com.caltarix.prime.common.domain.interactor

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toRight
import com.caltarix.domain.data.db.helper.MembershipHandlerInterface
import com.caltarix.domain.entities.error.DomainError

class HasUserAnyMembershipInteractor(
    private val membershipHandlerInterface: MembershipHandlerInterface
) : () -> Either<DomainError, Boolean> {
    override operator fun invoke(): Either<DomainError, Boolean> {
        return membershipHandlerInterface.getAllMembershipsOfUser().isNotEmpty().toRight()
    }
}

/*
 * Resumes a shopping basket from the given resume data by delegating to the repository, which
 * returns either a resume error or the resulting checkout.
 */
package com.caltarix.shoppingbasket.interactor

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.shoppingbasket.CheckOut
import com.caltarix.domain.entities.shoppingbasket.ResumeData
import com.caltarix.domain.entities.shoppingbasket.ResumeError
import com.caltarix.shoppingbasket.data.ShoppingBasketRepository

class ResumeShoppingBasketInteractor(
    private val shoppingBasketRepository: ShoppingBasketRepository
) {

    operator fun invoke(resumeData: ResumeData): Either<ResumeError, CheckOut> =
        shoppingBasketRepository.acquireResumeShoppingBasket(resumeData)
}

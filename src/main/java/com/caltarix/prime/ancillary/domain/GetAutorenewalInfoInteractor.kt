/*
 * Exposes autorenewal info as a plain function that returns the repository's Either, with MslError
 * on the left when obtaining fails.
 */
package com.caltarix.prime.ancillary.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.AutorenewalInfo
import com.caltarix.domain.repositories.EitherRepository

class GetAutorenewalInfoInteractor(
    private val repository: EitherRepository<Unit, AutorenewalInfo>
) : () -> Either<MslError, AutorenewalInfo> {

    /**
     * Reads the repository on every call and never stores the result here.
     */
    override fun invoke(): Either<MslError, AutorenewalInfo> = repository.obtain().data
}

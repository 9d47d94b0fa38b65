/*
 * Puts the local home cards first and then the offers fetched from the repository. The fetch runs
 * through the executor and is awaited. If it fails, the local list is dropped and only the error
 * is returned.
 */
package com.caltarix.home

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.repositories.EitherRepository

class GetHomeContentInteractor(
    private val getLocalContentInteractor: () -> List<Any>,
    private val offersRepository: EitherRepository<Unit, List<Any>>,
    private val executor: Executor
) {

    suspend operator fun invoke(): Either<MslError, List<Any>> {
        // A mutable copy is made so that the offers can be appended after the local entries.
        val loadedContent = getLocalContentInteractor().toMutableList()

        return when (val result = executor.async { offersRepository.obtain(Unit) }.await().data) {
            is Either.Left -> Either.Left(result.value)
            is Either.Right -> {
                loadedContent.addAll(result.value)
                Either.Right(loadedContent)
            }
        }
    }
}

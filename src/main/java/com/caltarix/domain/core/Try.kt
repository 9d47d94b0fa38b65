/*
 * Models a computation that either yields a value or holds an exception, with Success and Failure
 * as its only subclasses. Try { } runs a block and picks the branch; map, flatMap and fold then
 * work on the value while a Failure passes through.
 */
package com.caltarix.domain.core

sealed class Try<out T> {

    companion object {
        /**
         * Only Exception is caught; other Throwables such as Errors escape to the caller.
         */
        operator fun <T> invoke(body: () -> T): Try<T> = try {
            Success(body())
        } catch (e: Exception) {
            Failure(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <U> map(f: (T) -> U): Try<U> = when(this) {
        is Success -> Try { f(this.value) }
        is Failure -> this as Failure<U>
    }

    @Suppress("UNCHECKED_CAST")
    fun <U> flatMap(f: (T) -> Try<U>): Try<U> = when(this) {
        is Success -> f(this.value)
        is Failure -> this as Failure<U>
    }

    fun toEither(): Either<Throwable,T> = fold({ Either.Left(it) }, { Either.Right(it) })

    abstract fun <U> fold(fa: (Throwable) -> U, fb: (T) -> U): U
    abstract fun get(): T
    abstract fun getOrElse(o: @UnsafeVariance T): T
    abstract val isFailure: Boolean
    abstract val isSuccess: Boolean
    abstract fun recover(f: (Throwable) -> @UnsafeVariance T): Try<T>
}

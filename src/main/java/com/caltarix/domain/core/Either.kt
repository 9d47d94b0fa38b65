package com.caltarix.domain.core

import com.caltarix.domain.core.Either.Left
import com.caltarix.domain.core.Either.Right

/**
 * Mutually exclusive disjunction of a left value and a right value, where `Either.Left` usually
 * holds an error.
 *
 * `with` combines several `Either`s, stopping at the first `Left`.
 */
sealed class Either<out T, out V> {
    /**
     * `T` is the only type argument, so a `Left` can be assigned to any `Either<T, V>` without a
     * cast.
     */
    data class Left<out T>(val value: T) : Either<T, Nothing>()
    data class Right<out V>(val value: V) : Either<Nothing, V>()

    fun <R> fold(ifLeft: (T) -> R, ifRight: (V) -> R): R = when (this) {
        is Left -> ifLeft(value)
        is Right -> ifRight(value)
    }

    fun <R> map(f: (V) -> R): Either<T, R> = when (this) {
        is Left -> this
        is Right -> Right(f(value))
    }

    fun <R> mapLeft(f: (T) -> R): Either<R, V> = when (this) {
        is Left -> Left(f(value))
        is Right -> this
    }

    /**
     * Maps both sides at once: the Right value with rightMapper, the Left value with leftMapper.
     */
    fun <L, R> map(rightMapper: (V) -> R, leftMapper: (T) -> L): Either<L, R> = map(rightMapper).mapLeft(leftMapper)

    /**
     * Runs the action on a Right value and hands this Either on unchanged.
     */
    infix fun onRight(action: (V) -> Unit): Either<T, V> {
        if (this is Right) action(value)
        return this
    }
}

fun <T> T.toLeft() = Left(this)

fun <V> V.toRight() = Right(this)

/**
 * A `Left` is returned as it is and `f` never runs, so chains stop at the first error.
 */
infix fun <T, U, V> Either<T, U>.flatMap(f: (U) -> Either<T, V>): Either<T, V> = when (this) {
    is Left -> this
    is Right -> f(value)
}

/**
 * `other` is built before the call, so it is evaluated even when this is a `Left`; only `f` is
 * skipped.
 */
fun <T, U, V, W> Either<T, U>.with(other: Either<T, V>, f: (U, V) -> Either<T, W>): Either<T, W> =
    flatMap { firstValue ->
        other flatMap { secondValue ->
            f(firstValue, secondValue)
        }
    }

fun <T, U, V, W, X> Either<T, U>.with(other1: Either<T, V>, other2: Either<T, W>, f: (U, V, W) -> Either<T, X>): Either<T, X> =
    flatMap { firstValue ->
        other1 flatMap { secondValue ->
            other2 flatMap { thirdValue ->
                f(firstValue, secondValue, thirdValue)
            }
        }
    }

/**
 * The mirror of `flatMap`: recovers or remaps an error, while a `Right` passes through unchanged.
 */
infix fun <T, U, V> Either<T, U>.flatMapLeft(f: (T) -> Either<V, U>): Either<V, U> = when (this) {
    is Left -> f(value)
    is Right -> this
}

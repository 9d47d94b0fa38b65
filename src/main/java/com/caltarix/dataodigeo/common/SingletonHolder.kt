package com.caltarix.dataodigeo.common

/**
 * Use singleton holder like:
 *
 * class MyConnection private constructor(arg1: A1, arg2: A2) {
 *     companion object : SingletonHolder<MyConnection, Pair<A1, A2>>(
 *          { arg ->
 *              MyConnection(arg.first, arg.second)
 *          }
 *     )
 * }
 */
open class SingletonHolder<out T, in A>(private val constructor: (A) -> T) {
    /**
     * Volatile makes the instance written inside the lock visible to the unlocked read.
     */
    @Volatile
    private var instance: T? = null

    /**
     * The unlocked read keeps later calls cheap; only the first caller's arg builds the instance,
     * later args are ignored.
     */
    fun getInstance(arg: A): T =
        instance ?: synchronized(this) {
            if (instance == null) {
                instance = constructor(arg)
            }
            instance!!
        }
}

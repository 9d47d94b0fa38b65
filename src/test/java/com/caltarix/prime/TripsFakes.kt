package com.caltarix.prime

import java.lang.reflect.Proxy

/**
 * An instance of interface T that answers the named methods and throws on any other call.
 */
inline fun <reified T> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args?.get(0)
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> T::class.java.simpleName
            else -> (byName[method.name] ?: throw UnsupportedOperationException(method.name))(args ?: emptyArray())
        }
    } as T
}

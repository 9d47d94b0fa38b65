package com.caltarix.ancillaries.testing

import java.lang.reflect.Proxy

/**
 * An implementation of interface T for the tests of the trip extras (seats, bags, check-in,
 * incidents, manage my booking): every call goes to answer with the method's name and arguments,
 * and a null answer becomes false or 0 where the method returns a primitive.
 */
inline fun <reified T> fake(noinline answer: (name: String, args: List<Any?>) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args?.get(0)
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> T::class.java.simpleName
            else -> answer(method.name, args?.toList() ?: emptyList()) ?: primitiveDefault(method.returnType)
        }
    } as T

fun primitiveDefault(type: Class<*>): Any? = when (type) {
    java.lang.Boolean.TYPE -> false
    java.lang.Integer.TYPE -> 0
    java.lang.Long.TYPE -> 0L
    java.lang.Double.TYPE -> 0.0
    java.lang.Float.TYPE -> 0f
    else -> null
}

package com.caltarix.presentation

import java.lang.reflect.Proxy

/**
 * An implementation of the interface [type] that records each call by method name and answers
 * with [answer], or with null (zero, false) when [answer] gives null.
 */
class Fake<T>(type: Class<T>, private val answer: (String, List<Any?>) -> Any? = { _, _ -> null }) {

    val calls = mutableListOf<Pair<String, List<Any?>>>()

    val instance: T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        val arguments = args?.toList() ?: emptyList()
        when (method.name) {
            "equals" -> proxy === arguments[0]
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "Fake(${type.simpleName})"
            else -> {
                calls += method.name to arguments
                answer(method.name, arguments) ?: zero(method.returnType)
            }
        }
    })

    fun called(name: String): List<List<Any?>> = calls.filter { it.first == name }.map { it.second }

    private fun zero(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        java.lang.Float.TYPE -> 0f
        java.lang.Double.TYPE -> 0.0
        else -> null
    }
}

package com.caltarix.tools

/**
 * Turns one model into another.
 */
abstract class Mapper<From, To> {

    abstract fun map(model: From): To
}

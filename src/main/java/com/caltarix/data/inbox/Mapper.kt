/*
 * Base converter: subclasses map one item, and the collection overload maps each in order into a
 * new list.
 */
package com.caltarix.data.inbox

internal abstract class Mapper<From, To> {
  abstract fun map(model: From): To

  fun map(models: Collection<From>): Collection<To> {
    val result = mutableListOf<To>()
    for (model in models) {
      result.add(map(model))
    }
    return result
  }
}

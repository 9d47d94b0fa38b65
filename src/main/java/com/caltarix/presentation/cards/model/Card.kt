/*
 * Wraps an optional model with a type, a weight and a mutable position.
 */
package com.caltarix.presentation.cards.model

class Card<Model> @JvmOverloads constructor(
    val type: Enum<*>,
    val weight: Float = 0f,
    val id: String = type.toString(),
    val model: Model? = null,
    var position: Int = -1,
    var forceReloading: Boolean = false
) {

    /**
     * Equality uses only id, which defaults to type.toString(), so two cards of the same type
     * count as equal unless their ids differ.
     */
    public override fun equals(other: Any?): Boolean {
        return this === other || other is Card<*> && id == other.id
    }

    public override fun hashCode(): Int {
        return id.hashCode()
    }
}

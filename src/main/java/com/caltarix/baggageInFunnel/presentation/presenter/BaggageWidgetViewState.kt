/*
 * Defines a sealed set of immutable view states, each describing one element of a baggage widget,
 * so that a `when` over the type can be exhaustive.
 */
package com.caltarix.baggageInFunnel.presentation.presenter

sealed class BaggageWidgetViewState {
    data class Title(val text: String) : BaggageWidgetViewState()
    data class Icon(
        val status: BaggageWidgetViewStatus,
        val position: BaggageWidgetViewIconPosition = BaggageWidgetViewIconPosition.CENTER
    ) : BaggageWidgetViewState()
    data class SubTitle(val text: String, val status: BaggageWidgetViewStatus) : BaggageWidgetViewState()
    data class SimpleMessage(val text: String, val textToHighlight: String = "") : BaggageWidgetViewState()
    data class ButtonAction(
        val status: BaggageWidgetViewButtonStatus,
        val label: String? = null
    ) : BaggageWidgetViewState()
    data class BulletListText(val bulletList: List<BulletListTextItem>) : BaggageWidgetViewState() {
        /**
         * Lets callers write `BulletListText(a, b)` by copying the vararg array into a new list
         * for the primary constructor.
         */
        constructor(vararg items: BulletListTextItem) : this(items.toMutableList())
    }
    /**
     * Also extends the sealed class, so an item can appear as a standalone state.
     */
    data class BulletListTextItem(val text: String, val textToHighlight: String = "") : BaggageWidgetViewState()
    /**
     * Every field defaults to null, so `PrimeHeader()` is valid.
     */
    data class PrimeHeader(
        val title: String? = null,
        val savedLabel: String? = null,
        val savedLabelHighlight: String? = null
    ) : BaggageWidgetViewState()
    data class BadgeDiscount(
        val label: String,
        val percentageDiscount: String
    ) : BaggageWidgetViewState()
}

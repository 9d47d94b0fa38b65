/*
 * Exposes one public string constant naming the baggage widget type item.
 */
package com.caltarix.baggageInFunnel.view.widget;

public final class BaggageWidgetDebugActivityKt {
    public static final String BAGGAGE_WIDGET_TYPE_ITEM = "baggageWidgetTypeItem";
}

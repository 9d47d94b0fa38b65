/*
 * Component under BaggageInFunnelScope that declares no members.
 */
package com.caltarix.baggageInFunnel.di;

@BaggageInFunnelScope
public interface BaggageWidgetComponent {
}

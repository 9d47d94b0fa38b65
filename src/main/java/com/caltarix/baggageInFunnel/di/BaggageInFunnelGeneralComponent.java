/*
 * Component under BaggageInFunnelScope that exposes builders for five subcomponents: per-section
 * options, tooltip, fragment, pre-selection rows and the widget.
 */
package com.caltarix.baggageInFunnel.di;

@BaggageInFunnelScope
public interface BaggageInFunnelGeneralComponent {
  BaggagePerSectionComponent.Builder baggagePerSectionComponentBuilder();
  BaggageTooltipSubComponent.Builder tooltipSubComponentBuilder();
  BaggageInFunnelFragmentSubComponent.Builder fragmentSubComponentBuilder();
  BaggagePreSelectionSectionRowSubComponent.Builder baggagePreSelectionRowComponentBuilder();
  BaggageWidgetSubComponent.Builder widgetSubComponent();
}

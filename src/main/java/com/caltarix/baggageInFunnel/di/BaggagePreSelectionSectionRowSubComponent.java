/*
 * Injects a SectionRowView; its Builder needs no inputs before build() returns the subcomponent.
 */
package com.caltarix.baggageInFunnel.di;

import com.caltarix.baggageInFunnel.view.section.SectionRowView;

public interface BaggagePreSelectionSectionRowSubComponent {
  void inject(SectionRowView sectionRowView);

  interface Builder {
    BaggagePreSelectionSectionRowSubComponent build();
  }
}

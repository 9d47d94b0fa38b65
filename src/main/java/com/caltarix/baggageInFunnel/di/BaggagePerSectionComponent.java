/*
 * Injects a BaggagePerSectionOptionsFragment. The Builder takes the section presenter's view, and
 * build() returns the component whose inject() fills that fragment.
 */
package com.caltarix.baggageInFunnel.di;

import com.caltarix.baggageInFunnel.view.BaggagePerSectionOptionsFragment;
import com.caltarix.baggageInFunnel.view.section.BaggagePerSectionPresenter;

public interface BaggagePerSectionComponent {
  interface Builder {
    Builder view(BaggagePerSectionPresenter.View view);
    BaggagePerSectionComponent build();
  }

  void inject(BaggagePerSectionOptionsFragment fragment);
}

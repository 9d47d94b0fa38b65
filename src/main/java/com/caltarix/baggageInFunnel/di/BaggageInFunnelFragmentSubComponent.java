/*
 * Injects an AddBagsInFunnelFragment. Its Builder collects a coroutine scope and the presenter's
 * view, and build() yields the subcomponent whose inject() fills the fragment.
 */
package com.caltarix.baggageInFunnel.di;

import com.caltarix.baggageInFunnel.presentation.presenter.AddBagsInFunnelPresenter;
import com.caltarix.baggageInFunnel.view.AddBagsInFunnelFragment;

import kotlinx.coroutines.CoroutineScope;

public interface BaggageInFunnelFragmentSubComponent {
  void inject(AddBagsInFunnelFragment fragment);

  interface Builder {
    Builder scope(CoroutineScope scope);

    Builder view(AddBagsInFunnelPresenter.View view);

    BaggageInFunnelFragmentSubComponent build();
  }
}

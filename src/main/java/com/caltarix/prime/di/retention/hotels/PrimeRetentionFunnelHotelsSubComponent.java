/*
 * Dagger subcomponent that injects the retention hotels fragment using the hotels module. Its
 * builder binds the coroutine scope and presenter view as caller-supplied instances, and build()
 * needs both set, since the presenter factory asks for each.
 */
package com.caltarix.prime.di.retention.hotels;

import com.caltarix.prime.retention.presentation.PrimeRetentionHotelsPresenter;
import com.caltarix.prime.retention.view.PrimeRetentionHotelsFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import kotlinx.coroutines.CoroutineScope;

@Subcomponent(modules = { PrimeRetentionFunnelHotelsModule.class })
public interface PrimeRetentionFunnelHotelsSubComponent {

    void inject(PrimeRetentionHotelsFragment view);

    @Subcomponent.Builder
    interface Builder {
        PrimeRetentionFunnelHotelsSubComponent build();

        @BindsInstance
        PrimeRetentionFunnelHotelsSubComponent.Builder coroutineScope(CoroutineScope coroutineScope);

        @BindsInstance
        PrimeRetentionFunnelHotelsSubComponent.Builder view(PrimeRetentionHotelsPresenter.View view);
    }
}

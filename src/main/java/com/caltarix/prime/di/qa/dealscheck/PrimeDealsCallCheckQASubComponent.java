/*
 * Dagger subcomponent that injects the deals-call-check QA activity using the deals-call-check
 * module. Its builder takes the coroutine scope and presenter view as bound instances, and build()
 * needs both set, since the presenter factory asks for each of them.
 */
package com.caltarix.prime.di.qa.dealscheck;

import com.caltarix.prime.qa.PrimeDealsCallCheckQAActivity;
import com.caltarix.prime.qa.PrimeDealsCallCheckQAPresenter;

import dagger.BindsInstance;
import dagger.Subcomponent;

import kotlinx.coroutines.CoroutineScope;

@Subcomponent(modules = { PrimeDealsCallCheckQAModule.class })
public interface PrimeDealsCallCheckQASubComponent {

    void inject(PrimeDealsCallCheckQAActivity view);

    @Subcomponent.Builder
    interface Builder {
        PrimeDealsCallCheckQASubComponent build();

        @BindsInstance
        PrimeDealsCallCheckQASubComponent.Builder coroutineScope(CoroutineScope coroutineScope);

        @BindsInstance
        PrimeDealsCallCheckQASubComponent.Builder view(PrimeDealsCallCheckQAPresenter.View view);
    }
}

/*
 * Defines a Dagger subcomponent that injects EnterEmailView. Its builder takes the presenter's
 * View and a CoroutineScope as bound instances; both must be set before build, which otherwise
 * throws IllegalStateException.
 */
package com.caltarix.guidedlogin.enteremail.di;

import androidx.annotation.NonNull;

import com.caltarix.guidedlogin.enteremail.presentation.presenters.EnterEmailPresenter;
import com.caltarix.guidedlogin.enteremail.presentation.views.EnterEmailView;

import dagger.BindsInstance;
import dagger.Subcomponent;

import kotlinx.coroutines.CoroutineScope;

@Subcomponent
public interface GuidedLoginEnterEmailSubComponent {
	void inject(@NonNull EnterEmailView view);

	@Subcomponent.Builder
	interface Builder {
		@BindsInstance
		Builder view(@NonNull EnterEmailPresenter.View view);

		@BindsInstance
		Builder coroutineScope(CoroutineScope scope);

		GuidedLoginEnterEmailSubComponent build();
	}
}

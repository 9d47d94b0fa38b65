package com.caltarix.guidedlogin.enterpassword.di;

import androidx.annotation.NonNull;

import com.caltarix.guidedlogin.enterpassword.presentation.presenters.EnterPasswordPresenter;
import com.caltarix.guidedlogin.enterpassword.presentation.views.EnterPasswordView;

import dagger.BindsInstance;
import dagger.Subcomponent;

import kotlinx.coroutines.CoroutineScope;

/**
 * Subcomponent that injects the enter-password screen.
 */
@Subcomponent
public interface GuidedLoginEnterPasswordSubComponent {
	void inject(@NonNull EnterPasswordView view);

	/**
	 * The presenter's view and a coroutine scope must be bound before build(), so bindings that
	 * need them can be created.
	 */
	@Subcomponent.Builder
	interface Builder {
		@BindsInstance
		Builder view(@NonNull EnterPasswordPresenter.View view);

		@BindsInstance
		Builder coroutineScope(CoroutineScope scope);

		GuidedLoginEnterPasswordSubComponent build();
	}
}

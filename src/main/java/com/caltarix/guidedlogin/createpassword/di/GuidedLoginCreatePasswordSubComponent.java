package com.caltarix.guidedlogin.createpassword.di;

import androidx.annotation.NonNull;

import com.caltarix.guidedlogin.createpassword.presentation.presenters.CreatePasswordPresenter;
import com.caltarix.guidedlogin.createpassword.presentation.views.CreatePasswordView;

import dagger.BindsInstance;
import dagger.Subcomponent;

import kotlinx.coroutines.CoroutineScope;

/**
 * Subcomponent that injects the create-password screen.
 */
@Subcomponent
public interface GuidedLoginCreatePasswordSubComponent {
	void inject(@NonNull CreatePasswordView view);

	/**
	 * The presenter's view and a coroutine scope must be bound before build(), so bindings that
	 * need them can be created.
	 */
	@Subcomponent.Builder
	interface Builder {
		@BindsInstance
		Builder view(@NonNull CreatePasswordPresenter.View view);

		@BindsInstance
		Builder coroutineScope(CoroutineScope scope);

		GuidedLoginCreatePasswordSubComponent build();
	}
}

package com.caltarix.guidedlogin.informationscreen.di;

import androidx.annotation.NonNull;

import com.caltarix.guidedlogin.informationscreen.presentation.presenters.InformationScreenPresenter;
import com.caltarix.guidedlogin.informationscreen.presentation.views.InformationScreenView;

import dagger.BindsInstance;
import dagger.Subcomponent;

import kotlinx.coroutines.CoroutineScope;

/**
 * Subcomponent that injects the information screen.
 */
@Subcomponent
public interface GuidedLoginInformationScreenSubComponent {
	void inject(@NonNull InformationScreenView view);

	/**
	 * The presenter's view and a coroutine scope must be bound before build(), so bindings that
	 * need them can be created.
	 */
	@Subcomponent.Builder
	interface Builder {
		@BindsInstance
		Builder view(@NonNull InformationScreenPresenter.View view);

		@BindsInstance
		Builder coroutineScope(CoroutineScope scope);

		GuidedLoginInformationScreenSubComponent build();
	}
}

/*
 * Declares a lookup in which the action for a deeplink URL arrives through the callback instead of
 * as a return value.
 */
package com.caltarix.offers.di.provider;

import com.caltarix.domain.deeplinks.ExecutableAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface DeeplinkInteractorProvider {
	void obtainDeeplinkAction(String deeplinkUrl, Function1<? super ExecutableAction, Unit> onExecutableAction);
}

/*
 * Declares splash exits: going home, finishing the task affinity, or onboarding with a text map, a
 * no-argument Kotlin reboot callback and a coroutine scope.
 */
package com.caltarix.presenter.contracts.navigators;

import com.caltarix.presenter.BaseNavigatorInterface;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public interface SplashNavigatorInterface extends BaseNavigatorInterface {
	void goToHomeActivity();

	void finishAffinity();

	void goToOnboarding(Map<String, String> cms, Function0<Unit> reboot, CoroutineScope coroutineScope);
}

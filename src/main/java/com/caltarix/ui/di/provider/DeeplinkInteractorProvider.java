/*
 * Declares an asynchronous lookup that turns a URL into an ExecutableAction and hands it to a
 * Kotlin callback.
 */
package com.caltarix.ui.di.provider;

import androidx.annotation.NonNull;

import com.caltarix.domain.deeplinks.ExecutableAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface DeeplinkInteractorProvider {
  void obtainDeeplinkAction(String url, @NonNull Function1<? super ExecutableAction, Unit> callback);
}

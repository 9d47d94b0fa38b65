/*
 * Supplies a LanguageReceiver to a Dagger graph by delegating each get call to the module, which
 * needs no other dependencies. No instance is kept here, so every get call invokes the module
 * again.
 */
package io.didomi.sdk.core.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.didomi.sdk.receivers.LanguageReceiver;

public final class ContextModule_ProvideLanguageReceiverFactory implements Factory<LanguageReceiver> {
  public final ContextModule contextModule;

  public ContextModule_ProvideLanguageReceiverFactory(ContextModule contextModule) {
    this.contextModule = contextModule;
  }

  @Override
  public LanguageReceiver get() {
    return provideLanguageReceiver(contextModule);
  }

  public static ContextModule_ProvideLanguageReceiverFactory create(ContextModule contextModule) {
    return new ContextModule_ProvideLanguageReceiverFactory(contextModule);
  }

  public static LanguageReceiver provideLanguageReceiver(ContextModule instance) {
    // The result goes through checkNotNullFromProvides, so a null receiver from the module becomes
    // a NullPointerException rather than a returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageReceiver());
  }
}

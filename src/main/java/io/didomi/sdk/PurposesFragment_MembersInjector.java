/*
 * Gives a PurposesFragment its PurposesViewModel. injectMembers fetches the value from the
 * provider each time it runs, and the public static injectModel can also set the field directly,
 * with no null check.
 */
package io.didomi.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;

import io.didomi.sdk.purpose.PurposesViewModel;

public final class PurposesFragment_MembersInjector implements MembersInjector<PurposesFragment> {
  private final Provider<PurposesViewModel> modelProvider;

  public PurposesFragment_MembersInjector(Provider<PurposesViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(PurposesFragment instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(PurposesFragment instance, PurposesViewModel model) {
    instance.model = model;
  }
}

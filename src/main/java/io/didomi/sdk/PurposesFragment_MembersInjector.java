package io.didomi.sdk;

import dagger.MembersInjector;

import io.didomi.sdk.purpose.PurposesViewModel;

/**
 * Injects the purposes list fragment's model. It stays null until this runs.
 */
public final class PurposesFragment_MembersInjector implements MembersInjector<PurposesFragment> {
  public static void injectModel(PurposesFragment instance, PurposesViewModel model) {
    instance.model = model;
  }
}

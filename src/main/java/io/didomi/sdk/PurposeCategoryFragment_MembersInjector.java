package io.didomi.sdk;

import dagger.MembersInjector;

import io.didomi.sdk.purpose.PurposesViewModel;

/**
 * Assigns the shared purposes view model to the fragment. This runs after construction, so the
 * field is null until injection.
 */
public final class PurposeCategoryFragment_MembersInjector implements MembersInjector<PurposeCategoryFragment> {
  public static void injectModel(PurposeCategoryFragment instance, PurposesViewModel model) {
    instance.model = model;
  }
}

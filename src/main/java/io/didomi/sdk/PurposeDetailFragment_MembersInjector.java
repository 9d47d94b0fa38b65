package io.didomi.sdk;

import dagger.MembersInjector;

import io.didomi.sdk.purpose.PurposesViewModel;

/**
 * Sets the detail fragment's model. It is the same PurposesViewModel type used by the purposes
 * list fragments.
 */
public final class PurposeDetailFragment_MembersInjector implements MembersInjector<PurposeDetailFragment> {
  public static void injectModel(PurposeDetailFragment instance, PurposesViewModel model) {
    instance.model = model;
  }
}

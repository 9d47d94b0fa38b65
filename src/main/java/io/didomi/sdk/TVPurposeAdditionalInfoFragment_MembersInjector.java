package io.didomi.sdk;

import dagger.MembersInjector;

import io.didomi.sdk.purpose.TVPurposesViewModel;

/**
 * This fragment uses the TV purposes view model, not the mobile PurposesViewModel.
 */
public final class TVPurposeAdditionalInfoFragment_MembersInjector implements MembersInjector<TVPurposeAdditionalInfoFragment> {
  public static void injectModel(TVPurposeAdditionalInfoFragment instance,
      TVPurposesViewModel model) {
    instance.model = model;
  }
}

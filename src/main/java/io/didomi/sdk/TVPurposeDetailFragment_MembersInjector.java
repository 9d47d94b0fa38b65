package io.didomi.sdk;

import dagger.MembersInjector;

import io.didomi.sdk.purpose.TVPurposesViewModel;

/**
 * Injects the TV purposes view model into the TV purpose detail fragment.
 */
public final class TVPurposeDetailFragment_MembersInjector implements MembersInjector<TVPurposeDetailFragment> {
  public static void injectModel(TVPurposeDetailFragment instance, TVPurposesViewModel model) {
    instance.model = model;
  }
}

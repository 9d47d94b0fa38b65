package io.didomi.sdk;

import dagger.MembersInjector;

import io.didomi.sdk.purpose.TVPurposesViewModel;

/**
 * Injects the TV purposes view model into the TV purposes list fragment.
 */
public final class TVPurposesFragment_MembersInjector implements MembersInjector<TVPurposesFragment> {
  public static void injectModel(TVPurposesFragment instance, TVPurposesViewModel model) {
    instance.model = model;
  }
}

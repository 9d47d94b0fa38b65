package io.didomi.sdk;

import dagger.MembersInjector;

import io.didomi.sdk.purpose.TVPurposesViewModel;

/**
 * The TV preferences dialog activity receives its purposes model here, after the activity has been
 * constructed.
 */
public final class TVPreferencesDialogActivity_MembersInjector implements MembersInjector<TVPreferencesDialogActivity> {
  public static void injectPurposesModel(TVPreferencesDialogActivity instance,
      TVPurposesViewModel purposesModel) {
    instance.purposesModel = purposesModel;
  }
}

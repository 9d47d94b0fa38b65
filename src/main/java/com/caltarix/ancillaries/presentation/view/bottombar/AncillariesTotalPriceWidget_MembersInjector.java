package com.caltarix.ancillaries.presentation.view.bottombar;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AncillariesTotalPriceWidget_MembersInjector implements MembersInjector<AncillariesTotalPriceWidget> {
  private final Provider<GetLocalizablesInterface> localizablesProvider;

  public AncillariesTotalPriceWidget_MembersInjector(Provider<GetLocalizablesInterface> localizablesProvider) {
    this.localizablesProvider = localizablesProvider;
  }

  public static MembersInjector<AncillariesTotalPriceWidget> create(Provider<GetLocalizablesInterface> localizablesProvider) {
    return new AncillariesTotalPriceWidget_MembersInjector(localizablesProvider);
  }

  @Override
  public void injectMembers(AncillariesTotalPriceWidget instance) {
    injectLocalizables(instance, localizablesProvider.get());
  }

  public static void injectLocalizables(AncillariesTotalPriceWidget instance, GetLocalizablesInterface localizables) {
    instance.localizables = localizables;
  }
}

package garnofen.core.utils.tagging;

import garnofen.core.utils.Reporting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tagging_Factory implements Factory<Tagging> {
  private final Provider<Reporting> reportingProvider;

  private final Provider<TaggingInteractor> interactorProvider;

  public Tagging_Factory(Provider<Reporting> reportingProvider, Provider<TaggingInteractor> interactorProvider) {
    this.reportingProvider = reportingProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Tagging get() {
    return newInstance(reportingProvider.get(), interactorProvider.get());
  }

  public static Tagging_Factory create(Provider<Reporting> reportingProvider, Provider<TaggingInteractor> interactorProvider) {
    return new Tagging_Factory(reportingProvider, interactorProvider);
  }

  public static Tagging newInstance(Reporting reporting, TaggingInteractor interactor) {
    return new Tagging(reporting, interactor);
  }
}

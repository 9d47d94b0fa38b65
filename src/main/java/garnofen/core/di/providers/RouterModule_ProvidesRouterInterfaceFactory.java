package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.session.SessionData;
import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.insurance.zeroexcess.ZeroExcessDialogHelper;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;
import garnofen.core.utils.tagging.Tagging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvidesRouterInterfaceFactory implements Factory<RouterInterface> {
  private final RouterModule module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  private final Provider<String> typeProvider;

  private final Provider<String> payloadRequestStringProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Reporting> reportingProvider;

  private final Provider<Tagging> taggingProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<ZeroExcessDialogHelper> zeroExcessDialogHelperProvider;

  public RouterModule_ProvidesRouterInterfaceFactory(RouterModule module, Provider<GarnofenActivity> garnofenActivityProvider, Provider<String> typeProvider, Provider<String> payloadRequestStringProvider, Provider<SessionData> sessionDataProvider, Provider<Reporting> reportingProvider, Provider<Tagging> taggingProvider, Provider<Languages> languagesProvider, Provider<ZeroExcessDialogHelper> zeroExcessDialogHelperProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
    this.typeProvider = typeProvider;
    this.payloadRequestStringProvider = payloadRequestStringProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.reportingProvider = reportingProvider;
    this.taggingProvider = taggingProvider;
    this.languagesProvider = languagesProvider;
    this.zeroExcessDialogHelperProvider = zeroExcessDialogHelperProvider;
  }

  @Override
  public RouterInterface get() {
    return providesRouterInterface(module, garnofenActivityProvider.get(), typeProvider.get(), payloadRequestStringProvider, sessionDataProvider.get(), reportingProvider.get(), taggingProvider.get(), languagesProvider.get(), zeroExcessDialogHelperProvider.get());
  }

  public static RouterModule_ProvidesRouterInterfaceFactory create(RouterModule module, Provider<GarnofenActivity> garnofenActivityProvider, Provider<String> typeProvider, Provider<String> payloadRequestStringProvider, Provider<SessionData> sessionDataProvider, Provider<Reporting> reportingProvider, Provider<Tagging> taggingProvider, Provider<Languages> languagesProvider, Provider<ZeroExcessDialogHelper> zeroExcessDialogHelperProvider) {
    return new RouterModule_ProvidesRouterInterfaceFactory(module, garnofenActivityProvider, typeProvider, payloadRequestStringProvider, sessionDataProvider, reportingProvider, taggingProvider, languagesProvider, zeroExcessDialogHelperProvider);
  }

  public static RouterInterface providesRouterInterface(RouterModule instance, GarnofenActivity garnofenActivity, String type, Provider<String> payloadRequestString, SessionData sessionData, Reporting reporting, Tagging tagging, Languages languages, ZeroExcessDialogHelper zeroExcessDialogHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesRouterInterface(garnofenActivity, type, payloadRequestString, sessionData, reporting, tagging, languages, zeroExcessDialogHelper));
  }
}

/*
 * Supplies an OTAVehAvailRateRQ by collecting seven inputs from providers, including the
 * VehAvailRQCore and VehAvailRQInfo parts, and passing them to
 * RequestObjectModule.providesOTAVehAvailRateRQ. get() resolves every provider and then routes
 * through the static providesOTAVehAvailRateRQ, which refuses a null module result. The factory
 * holds no state beyond the module and its providers. Each get() builds its inputs anew from those
 * providers and calls the module again.
 */
package garnofen.core.di.providers.api;

import garnofen.api.common.rq.Pos;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo;
import garnofen.core.data.Settings;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestObjectModule_ProvidesOTAVehAvailRateRQFactory implements Factory<OTAVehAvailRateRQ> {
  private final RequestObjectModule module;

  /**
   * apiTargetProvider and localeLanguageProvider share the type Provider<String>, so their
   * constructor position alone decides which string reaches which module parameter.
   */
  private final Provider<String> apiTargetProvider;

  private final Provider<String> localeLanguageProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Pos> posProvider;

  /**
   * The core and info parts come from their own providers, so whatever those providers return on
   * this call is what goes into the request.
   */
  private final Provider<VehAvailRQCore> vehAvailRQCoreProvider;

  private final Provider<VehAvailRQInfo> vehAvailRQInfoProvider;

  /**
   * Keeps references only. No provider is invoked until get(), so constructing the factory has no
   * side effects on the dependencies.
   */
  public RequestObjectModule_ProvidesOTAVehAvailRateRQFactory(RequestObjectModule module,
      Provider<String> apiTargetProvider, Provider<String> localeLanguageProvider,
      Provider<Languages> languagesProvider, Provider<Settings> settingsProvider,
      Provider<Pos> posProvider, Provider<VehAvailRQCore> vehAvailRQCoreProvider,
      Provider<VehAvailRQInfo> vehAvailRQInfoProvider) {
    this.module = module;
    this.apiTargetProvider = apiTargetProvider;
    this.localeLanguageProvider = localeLanguageProvider;
    this.languagesProvider = languagesProvider;
    this.settingsProvider = settingsProvider;
    this.posProvider = posProvider;
    this.vehAvailRQCoreProvider = vehAvailRQCoreProvider;
    this.vehAvailRQInfoProvider = vehAvailRQInfoProvider;
  }

  @Override
  public OTAVehAvailRateRQ get() {
    // All seven providers are resolved before the module runs, left to right. If one of them
    // throws, the later ones are not called and the module method is never reached.
    return providesOTAVehAvailRateRQ(module, apiTargetProvider.get(), localeLanguageProvider.get(), languagesProvider.get(), settingsProvider.get(), posProvider.get(), vehAvailRQCoreProvider.get(), vehAvailRQInfoProvider.get());
  }

  /**
   * Static equivalent of the constructor. The parameter order must match the constructor exactly,
   * because several parameters share a type.
   */
  public static RequestObjectModule_ProvidesOTAVehAvailRateRQFactory create(
      RequestObjectModule module, Provider<String> apiTargetProvider,
      Provider<String> localeLanguageProvider, Provider<Languages> languagesProvider,
      Provider<Settings> settingsProvider, Provider<Pos> posProvider,
      Provider<VehAvailRQCore> vehAvailRQCoreProvider,
      Provider<VehAvailRQInfo> vehAvailRQInfoProvider) {
    return new RequestObjectModule_ProvidesOTAVehAvailRateRQFactory(module, apiTargetProvider, localeLanguageProvider, languagesProvider, settingsProvider, posProvider, vehAvailRQCoreProvider, vehAvailRQInfoProvider);
  }

  public static OTAVehAvailRateRQ providesOTAVehAvailRateRQ(RequestObjectModule instance,
      String apiTarget, String localeLanguage, Languages languages, Settings settings, Pos pos,
      VehAvailRQCore vehAvailRQCore, VehAvailRQInfo vehAvailRQInfo) {
    // Throws NullPointerException when the module returns null instead of letting null flow into
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesOTAVehAvailRateRQ(apiTarget, localeLanguage, languages, settings, pos, vehAvailRQCore, vehAvailRQInfo));
  }
}

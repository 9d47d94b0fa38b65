package garnofen.core.ui.modules.sales.data;

import garnofen.api.ota.common.service.CommonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesRepository_Factory implements Factory<SalesRepository> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<String> clientIdProvider;

  public SalesRepository_Factory(Provider<CommonService> commonServiceProvider, Provider<String> clientIdProvider) {
    this.commonServiceProvider = commonServiceProvider;
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public SalesRepository get() {
    return newInstance(commonServiceProvider.get(), clientIdProvider.get());
  }

  public static SalesRepository_Factory create(Provider<CommonService> commonServiceProvider, Provider<String> clientIdProvider) {
    return new SalesRepository_Factory(commonServiceProvider, clientIdProvider);
  }

  public static SalesRepository newInstance(CommonService commonService, String clientId) {
    return new SalesRepository(commonService, clientId);
  }
}

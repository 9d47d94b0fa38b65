package garnofen.core.ui.modules.payment.viewmodel;

import garnofen.core.ui.modules.payment.repository.PostPayBookingRepository;
import garnofen.core.utils.ConnectivityManager;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPayBookingViewModel_Factory implements Factory<PostPayBookingViewModel> {
  private final Provider<PostPayBookingRepository> repositoryPostPayProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public PostPayBookingViewModel_Factory(Provider<PostPayBookingRepository> repositoryPostPayProvider, Provider<ConnectivityManager> connectivityManagerProvider, Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.repositoryPostPayProvider = repositoryPostPayProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public PostPayBookingViewModel get() {
    return newInstance(repositoryPostPayProvider.get(), connectivityManagerProvider.get(), dispatcherProviderProvider.get());
  }

  public static PostPayBookingViewModel_Factory create(Provider<PostPayBookingRepository> repositoryPostPayProvider, Provider<ConnectivityManager> connectivityManagerProvider, Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new PostPayBookingViewModel_Factory(repositoryPostPayProvider, connectivityManagerProvider, dispatcherProviderProvider);
  }

  public static PostPayBookingViewModel newInstance(PostPayBookingRepository repositoryPostPay, ConnectivityManager connectivityManager, CoroutinesDispatcherProvider dispatcherProvider) {
    return new PostPayBookingViewModel(repositoryPostPay, connectivityManager, dispatcherProvider);
  }
}

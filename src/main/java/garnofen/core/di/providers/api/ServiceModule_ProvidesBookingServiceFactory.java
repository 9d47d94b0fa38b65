package garnofen.core.di.providers.api;

import garnofen.api.booking.service.BookingService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesBookingServiceFactory implements Factory<BookingService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesBookingServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingService get() {
    return providesBookingService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesBookingServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesBookingServiceFactory(module, retrofitProvider);
  }

  public static BookingService providesBookingService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesBookingService(retrofit));
  }
}

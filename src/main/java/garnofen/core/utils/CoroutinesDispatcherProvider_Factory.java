package garnofen.core.utils;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;
public final class CoroutinesDispatcherProvider_Factory implements Factory<CoroutinesDispatcherProvider> {
  private final Provider<CoroutineDispatcher> mainProvider;

  private final Provider<CoroutineDispatcher> computationProvider;

  private final Provider<CoroutineDispatcher> ioProvider;

  public CoroutinesDispatcherProvider_Factory(Provider<CoroutineDispatcher> mainProvider, Provider<CoroutineDispatcher> computationProvider, Provider<CoroutineDispatcher> ioProvider) {
    this.mainProvider = mainProvider;
    this.computationProvider = computationProvider;
    this.ioProvider = ioProvider;
  }

  @Override
  public CoroutinesDispatcherProvider get() {
    return newInstance(mainProvider.get(), computationProvider.get(), ioProvider.get());
  }

  public static CoroutinesDispatcherProvider_Factory create(Provider<CoroutineDispatcher> mainProvider, Provider<CoroutineDispatcher> computationProvider, Provider<CoroutineDispatcher> ioProvider) {
    return new CoroutinesDispatcherProvider_Factory(mainProvider, computationProvider, ioProvider);
  }

  public static CoroutinesDispatcherProvider newInstance(CoroutineDispatcher main, CoroutineDispatcher computation, CoroutineDispatcher io) {
    return new CoroutinesDispatcherProvider(main, computation, io);
  }
}

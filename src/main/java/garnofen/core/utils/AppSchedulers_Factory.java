package garnofen.core.utils;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppSchedulers_Factory implements Factory<AppSchedulers> {
  @Override
  public AppSchedulers get() {
    return newInstance();
  }

  // The factory has no state, so one lazily created holder instance is shared; each get() still
  // builds a new AppSchedulers.
  public static AppSchedulers_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppSchedulers newInstance() {
    return new AppSchedulers();
  }

  public static final class InstanceHolder {
    private static final AppSchedulers_Factory INSTANCE = new AppSchedulers_Factory();

    private InstanceHolder() {
    }
  }
}

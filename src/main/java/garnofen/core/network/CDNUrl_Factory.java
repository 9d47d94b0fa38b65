/*
 * Dagger factory for CDNUrl, which takes no dependencies. create hands back one shared factory
 * held in InstanceHolder, while get and newInstance each build a new CDNUrl.
 */
package garnofen.core.network;

import dagger.internal.Factory;

@SuppressWarnings("unused")
public final class CDNUrl_Factory implements Factory<CDNUrl> {
  @Override
  public CDNUrl get() {
    return newInstance();
  }

  public static CDNUrl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CDNUrl newInstance() {
    return new CDNUrl();
  }

  public static final class InstanceHolder {
    private static final CDNUrl_Factory INSTANCE = new CDNUrl_Factory();

    private InstanceHolder() {}
  }
}

/*
 * Dagger factory for TaggingUrl, which needs no dependencies. create returns one shared factory
 * from InstanceHolder, and each get or newInstance call makes a new TaggingUrl.
 */
package garnofen.core.network;

import dagger.internal.Factory;

@SuppressWarnings("unused")
public final class TaggingUrl_Factory implements Factory<TaggingUrl> {
  @Override
  public TaggingUrl get() {
    return newInstance();
  }

  public static TaggingUrl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaggingUrl newInstance() {
    return new TaggingUrl();
  }

  public static final class InstanceHolder {
    private static final TaggingUrl_Factory INSTANCE = new TaggingUrl_Factory();

    private InstanceHolder() {}
  }
}

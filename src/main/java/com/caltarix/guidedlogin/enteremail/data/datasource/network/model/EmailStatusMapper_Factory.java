/*
 * Supplies EmailStatusMapper instances for dependency injection: create returns one shared
 * factory, and each get call builds a new mapper.
 */
package com.caltarix.guidedlogin.enteremail.data.datasource.network.model;

import dagger.internal.Factory;

public final class EmailStatusMapper_Factory implements Factory<EmailStatusMapper> {
  @Override
  public EmailStatusMapper get() {
    return newInstance();
  }

  public static EmailStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailStatusMapper newInstance() {
    return new EmailStatusMapper();
  }

  /**
   * Holder class defers creating the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final EmailStatusMapper_Factory INSTANCE = new EmailStatusMapper_Factory();

    private InstanceHolder() {}
  }
}

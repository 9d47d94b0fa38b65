/*
 * Returns one identifier per install. It is cached in memory after the first read and loaded from
 * preferences otherwise. When preferences hold nothing, a random UUID is generated and saved, so
 * later runs reuse it.
 */
package com.caltarix.data.configuration;

import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.repositories.configuration.UUIDRepositoryInterface;

import java.util.UUID;

public class UUIDRepository implements UUIDRepositoryInterface {

  private String uuid = "";
  private PreferencesControllerInterface preferencesControllerInterface;

  public UUIDRepository(PreferencesControllerInterface preferencesControllerInterface) {
    this.preferencesControllerInterface = preferencesControllerInterface;
  }

  @Override
  public String getUniqueId() {
    if (!uuid.isEmpty()) {
      return uuid;
    }

    uuid = preferencesControllerInterface.getUniqueId();
    // The ID is saved only when it is new, which keeps one value across restarts.
    if (uuid.isEmpty()) {
      uuid = UUID.randomUUID().toString();
      preferencesControllerInterface.setUniqueId(uuid);
    }

    return uuid;
  }
}

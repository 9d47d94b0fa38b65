package com.caltarix.data.entity.localizables;

import com.caltarix.domain.core.localizables.entity.CaltarixLocalizable;

import java.util.List;

/**
 * The app texts the server sends, one localizable per key.
 */
public class LocalizablesResponse {

  private List<CaltarixLocalizable> localizables;

  public List<CaltarixLocalizable> getLocalizables() {
    return localizables;
  }

  public void setLocalizables(List<CaltarixLocalizable> localizables) {
    this.localizables = localizables;
  }
}

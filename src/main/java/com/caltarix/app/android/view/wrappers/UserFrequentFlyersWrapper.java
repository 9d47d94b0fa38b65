/*
 * Holds a list of frequent flyer entries inside a Serializable object; the constructor stores the
 * given list reference as is, without copying it.
 */
package com.caltarix.app.android.view.wrappers;

import com.caltarix.domain.entities.user.UserFrequentFlyer;

import java.io.Serializable;
import java.util.List;

public class UserFrequentFlyersWrapper implements Serializable {

  private List<UserFrequentFlyer> flyerCardCodes;

  public UserFrequentFlyersWrapper(List<UserFrequentFlyer> flyerCardCodes) {
    this.flyerCardCodes = flyerCardCodes;
  }

  public List<UserFrequentFlyer> getFlyerCardCodes() {
    return flyerCardCodes;
  }
}

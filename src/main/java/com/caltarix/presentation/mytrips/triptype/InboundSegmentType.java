/*
 * A segment type whose name is the text returned for the key common_inbound. The text is fetched
 * again through the injected localizables interactor on every getSegmentName call.
 */
package com.caltarix.presentation.mytrips.triptype;

import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presenter.model.BookingSegmentType;

public class InboundSegmentType implements BookingSegmentType {

  private GetLocalizablesInteractor getLocalizablesInteractor;

  public InboundSegmentType(GetLocalizablesInteractor getLocalizablesInteractor) {
    this.getLocalizablesInteractor = getLocalizablesInteractor;
  }

  @Override
  public String getSegmentName() {
    return getLocalizablesInteractor.getString("common_inbound");
  }
}

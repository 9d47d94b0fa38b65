/*
 * A segment type whose name is the text returned for the key common_outbound. The text is fetched
 * again through the injected localizables interactor on every getSegmentName call.
 */
package com.caltarix.presentation.mytrips.triptype;

import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presenter.model.BookingSegmentType;

public class OutboundSegmentType implements BookingSegmentType {

  private GetLocalizablesInteractor getLocalizablesInteractor;

  public OutboundSegmentType(GetLocalizablesInteractor getLocalizablesInteractor) {
    this.getLocalizablesInteractor = getLocalizablesInteractor;
  }

  @Override
  public String getSegmentName() {
    return getLocalizablesInteractor.getString("common_outbound");
  }

}

/*
 * Relays a segment group's UI events to its view: each handler calls view methods in a fixed
 * order, so selecting first hides the other segments and then notifies, unselecting deselects
 * before notifying, and accepting notifies the itinerary selection before tracking the click.
 */
package com.caltarix.presentation;

import com.caltarix.presentation.common.BaseCustomComponentInterface;
import com.caltarix.presenter.BaseCustomComponentPresenter;

public class SegmentGroupPresenter extends BaseCustomComponentPresenter<SegmentGroupPresenter.View> {
  public SegmentGroupPresenter(View view) {
    super(view);
  }

  public void onSegmentSelected() {
    mView.hideNotSelectedSegments();
    mView.notifySegmentSelected();
  }

  public void onSegmentUnselected() {
    mView.deselect();
    mView.notifySegmentUnselected();
  }

  public void onAcceptButtonClicked() {
    mView.notifyItinerarySelected();
    mView.trackAcceptButtonClick();
  }

  public void onAcceptButtonShown() {
    mView.notifyAcceptButtonShown();
  }

  public void onAcceptButtonHidden() {
    mView.notifyAcceptButtonHidden();
  }

  public interface View extends BaseCustomComponentInterface {
    void hideNotSelectedSegments();

    void notifySegmentSelected();

    void deselect();

    void notifySegmentUnselected();

    void notifyItinerarySelected();

    void trackAcceptButtonClick();

    void notifyAcceptButtonShown();

    void notifyAcceptButtonHidden();
  }
}

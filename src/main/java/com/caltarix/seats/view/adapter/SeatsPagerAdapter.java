/*
 * Pages through one aircraft seat map per traveller, building every page once in the constructor
 * and reusing it whenever the pager shows it again. The kind of page built depends on the
 * aircraftType given at construction. Pages report back through
 * AircraftView.OnAircraftViewListener: a seat change is copied to the other travellers' pages and
 * then passed to the outer listener, a scroll on one page is mirrored on the rest, and section
 * loading is tracked by a flag that finishUpdate turns into a single onLoadSectionFinish call.
 */
package com.caltarix.seats.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;

import com.caltarix.domain.entities.ancillaries.seats.Seat;
import com.caltarix.presentation.ancillaries.models.seats.SeatsTravellerInfoUiModel;
import com.caltarix.seats.domain.AircraftType;
import com.caltarix.seats.view.AircraftView;
import com.caltarix.seats.view.AircraftViewCheckin;
import com.caltarix.seats.view.AircraftViewPostPurchase;
import com.caltarix.seats.view.AircraftViewPrePurchase;

import java.util.ArrayList;
import java.util.List;

public class SeatsPagerAdapter extends PagerAdapter implements AircraftView.OnAircraftViewListener {

  private final List<AircraftView> aircraftViews = new ArrayList<>();
  private final List<NestedScrollView> scrollViews = new ArrayList<>();
  private List<SeatsTravellerInfoUiModel> seatTabBarUiModelList;
  private boolean hasFinishedLoadingSection;
  private final OnSeatsPagerAdapterListener listener;
  private AircraftType aircraftType;

  public SeatsPagerAdapter(Context context, AircraftType aircraftType, List<SeatsTravellerInfoUiModel> seatTabBarUiModelList, OnSeatsPagerAdapterListener listener) {
    this.seatTabBarUiModelList = seatTabBarUiModelList;
    this.listener = listener;
    this.aircraftType = aircraftType;
    generateAircraftViews(context, seatTabBarUiModelList);
  }

  private void generateAircraftViews(Context context, List<SeatsTravellerInfoUiModel> items) {
    // Page i and its scroll view share index i, and the scroll view is tagged with i so onScroll
    // can tell which page scrolled.
    for (int i = 0; i < items.size(); i++) {
      AircraftView aircraftView = chooseAircraftType(context, i);

      FrameLayout nestedScrollView = aircraftView.getNestedScrollView();
      nestedScrollView.setTag(i);

      scrollViews.add((NestedScrollView) nestedScrollView);
      aircraftViews.add(aircraftView);
    }
  }

  private AircraftView chooseAircraftType(Context context, int position) {
    AircraftView aircraftView = null;
    switch (aircraftType) {
      case PRE_PURCHASE:
        // Each kind of page receives this adapter as its listener, which routes the page's
        // callbacks into the methods below.
        aircraftView = new AircraftViewPrePurchase(context, position, this);
        break;
      case POST_PURCHASE:
        aircraftView = new AircraftViewPostPurchase(context, position, this);
        break;
      case CHECKIN:
        aircraftView = new AircraftViewCheckin(context, position, this);
        break;
      default:
        break;
    }
    return aircraftView;
  }

  @Override
  public Object instantiateItem(ViewGroup collection, int position) {
    // Returns the page built earlier instead of creating one, so its state survives being removed
    // by destroyItem and added again.
    AircraftView view = aircraftViews.get(position);
    collection.addView(view);
    return view;
  }

  @Override
  public int getCount() {
    return seatTabBarUiModelList.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object arg) {
    // The identity check works because instantiateItem returns the page view itself as the key.
    return view == arg;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return seatTabBarUiModelList.get(position).getTravellerCompleteName();
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public void onSeatChange(Seat seat) {
    // The other pages are updated before the outer listener hears of the change.
    updateNonActivePassengers(seat);
    listener.onSeatStateChange(seat);
  }

  @Override
  public void onLegendSelected(int position) {
    // Positions outside the page list are ignored.
    if (position >= 0 && position < aircraftViews.size()) {
      aircraftViews.get(position).showLegend();
    }
  }

  @Override public void onNonCurrentPassengerSeatSelected(Seat travellerSeat) {
    listener.onNonCurrentPassengerSeatSelected(travellerSeat);
  }

  @Override
  public void notifyAircraftViewAdded(int position) {
    // Only the last traveller's page marks the section as loaded; the outer listener is told
    // later, in finishUpdate.
    if (position == seatTabBarUiModelList.size() - 1) {
      hasFinishedLoadingSection = true;
    }
  }

  @Override
  public void notifyEmptyAircraftViewAdded(int position) {
    // An empty last page reports at once and clears any pending finish, so onLoadSectionFinish is
    // not sent for this load.
    if (position == seatTabBarUiModelList.size() - 1) {
      listener.onLoadEmptySection();
      hasFinishedLoadingSection = false;
    }
  }

  public void onLoadSection(int position, List<Seat> seats) {
    // Every page gets the same section position and seat list.
    for(AircraftView aircraftView : aircraftViews) {
      aircraftView.loadSeatMap(position, seats);
    }
  }

  @Override
  public void finishUpdate(ViewGroup container) {
    super.finishUpdate(container);
    // Clearing the flag after notifying makes the finish fire once per load rather than on each
    // later pager update.
    if (hasFinishedLoadingSection) {
      listener.onLoadSectionFinish();
      hasFinishedLoadingSection = false;
    }
  }

  private void updateNonActivePassengers(Seat seat) {
    for(int i = 0; i < aircraftViews.size(); i++) {
      // Skips the page of the traveller who owns the seat by matching the seat's passenger
      // position to the page index.
      if(seat.getPassengerPosition() != i){
        aircraftViews.get(i).updateNonActivePassengerSeatSelection(seat);
      }
    }
  }

  @Override
  public void onScroll(int tagId, int scrollY) {
    String tagIdString = String.valueOf(tagId);
    for(NestedScrollView scrollView : scrollViews){
      // Tags are compared as strings; each page except the one that scrolled moves to the same
      // vertical offset, which keeps all seat maps aligned.
      if(!String.valueOf(scrollView.getTag()).equals(tagIdString)){
        scrollView.scrollTo(0, scrollY);
      }
    }
  }

  @Override
  public void seatsLegendVisibility(boolean isShow) {
    listener.seatsLegendVisibility(isShow);
  }

  public interface OnSeatsPagerAdapterListener {
    void onLoadSectionFinish();
    void onLoadEmptySection();
    void seatsLegendVisibility(Boolean isShow);
    void onSeatStateChange(Seat seat);
    void onNonCurrentPassengerSeatSelected(Seat travellerSeat);
  }
}

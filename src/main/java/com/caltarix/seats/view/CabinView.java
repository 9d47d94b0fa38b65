/*
 * Shows one cabin of an aircraft as a non-scrolling list of seat cells. The constructor picks a
 * background and padding from the cabin's position among all cabins, then attaches a layout
 * manager built from the cabin's column distribution and an adapter fed with the cabin model,
 * click callbacks and passenger count. The adapter is kept so updateCell can later pass
 * single-cell changes to it.
 */
package com.caltarix.seats.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caltarix.seats.R;
import com.caltarix.seats.presentation.model.AircraftCabinCellUiModel;
import com.caltarix.seats.presentation.model.AircraftCabinUiModel;
import com.caltarix.seats.view.adapter.CabinViewAdapter;
import com.caltarix.seats.view.adapter.CabinViewLayoutManager;
import com.caltarix.ui.extensions.ResourcesExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CabinView extends RecyclerView {

  private static final String CABIN = "CabinAircraft";
  private final Context context;
  private final AircraftCabinUiModel cabinUiModel;
  private final CabinCellView.OnCellClickListener onCellClickListener;
  /**
   * Both padding values are in dp and turned into pixels in addPadding.
   */
  private final static int LATERAL_PADDING = 10;
  private final static int BOTTOM_PADDING = 40;
  private CabinViewAdapter cabinViewAdapter;
  private int passengerNumber;

  public CabinView(@NonNull Context context, AircraftCabinUiModel cabinUiModel,
      CabinCellView.OnCellClickListener onCellClickListener, int passengerNumber,
      Function1<Integer, Unit> onItemClick) {
    super(context);
    this.context = context;
    this.cabinUiModel = cabinUiModel;
    this.onCellClickListener = onCellClickListener;
    this.passengerNumber = passengerNumber;

    drawBackground();
    setUpViewBounds();
    setLayoutManager(setUpLayoutManager());
    setAdapter(setUpAdapter(onItemClick));
    // The tag joins the prefix with the cabin position, so position 2 gives "CabinAircraft2".
    setTag(CABIN + cabinUiModel.getCabinPosition());
  }

  private void drawBackground() {
    // A lone cabin gets the full outline; otherwise position 0 is the front, position total-1 the
    // back and the rest the middle. With three cabins, positions 0, 1 and 2 map to front, middle
    // and back.
    if (cabinUiModel.getTotalCabins() == 1) {
      setBackground(ContextCompat.getDrawable(context, R.drawable.aircraft_cabin_full));
      addPadding(true);
    } else if (cabinUiModel.getCabinPosition() == 0) {
      setBackground(ContextCompat.getDrawable(context, R.drawable.aircraft_cabin_front));
      addPadding(false);
    } else if (cabinUiModel.getCabinPosition() == cabinUiModel.getTotalCabins() - 1) {
      setBackground(ContextCompat.getDrawable(context, R.drawable.aircraft_cabin_back));
      addPadding(true);
    } else {
      setBackground(ContextCompat.getDrawable(context, R.drawable.aircraft_cabin_middle));
      addPadding(false);
    }
  }

  private void addPadding(boolean addBottomPadding) {
    final int lateralPadding = ResourcesExtensionsKt.dp2px(getResources(), LATERAL_PADDING);
    // Only single or last cabins get 40 dp at the bottom; sides get 10 dp each and the top always
    // 0.
    final int bottomPadding = addBottomPadding ? ResourcesExtensionsKt.dp2px(getResources(), BOTTOM_PADDING) : 0;
    setPadding(lateralPadding, 0, lateralPadding, bottomPadding);
  }

  private void setUpViewBounds() {
    // Adapter changes do not resize the view, and nested scrolling is off so scrolling is left to
    // the enclosing container; width fills the parent and height wraps content.
    setHasFixedSize(true);
    setNestedScrollingEnabled(false);
    setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  private CabinViewLayoutManager setUpLayoutManager() {
    return new CabinViewLayoutManager(context, cabinUiModel.getColumnDistribution());
  }

  private CabinViewAdapter setUpAdapter(Function1<Integer, Unit> onItemClick) {
      // Kept in the field because updateCell uses it; the constructor runs this, so the field is
      // set before any updateCell call.
      cabinViewAdapter = new CabinViewAdapter(context, cabinUiModel, onCellClickListener, passengerNumber, onItemClick);
    return cabinViewAdapter;
  }

  public void updateCell(AircraftCabinCellUiModel cell) {
    cabinViewAdapter.updateCell(cell);
  }
}

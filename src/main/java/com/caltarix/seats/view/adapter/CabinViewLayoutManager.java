/*
 * Lays out a grid of aircraft cabin cells that never scrolls, where each row follows
 * columnDistribution, a list of cell types in which aisle entries become aisles and the others
 * become seats. On the first layout pass it reads the available width, sizes seats up to a maximum
 * and aisles down to a minimum, and turns the ratio of the two widths into span sizes. It then
 * sets a span count and a SpanSizeLookup on the underlying GridLayoutManager, and later passes
 * reuse those spans.
 */
package com.caltarix.seats.view.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltarix.seats.presentation.model.AircraftCabinCellUiModel;

import java.util.List;

public class CabinViewLayoutManager extends GridLayoutManager {
  private static final int DEFAULT_SPAN_SIZE = 1;
  private static final int MAX_SEAT_WIDTH_DP = 46;
  private static final int MIN_AISLE_WIDTH_DP = 15;

  private final Context context;
  private final List<String> columnDistribution;

  private int seatsPerRow;
  private int aislesPerRow;

  private double seatWidth;
  private double aisleWidth;

  private int seatSpanSize;
  private int aisleSpanSize;
  private final int numberOfColumns;
  private final float maxSeatWidth;
  private final float minAisleWidth;
  private boolean hasSetUpLayout = false;

  public CabinViewLayoutManager(Context context, List<String> columnDistribution) {
    // The span count of 1 holds until setUpLayout sets the computed count on the first layout
    // pass.
    super(context, 1);

    this.context = context;
    this.columnDistribution = columnDistribution;
    numberOfColumns = columnDistribution.size();
    maxSeatWidth = convertDpToPixel(MAX_SEAT_WIDTH_DP);
    minAisleWidth = convertDpToPixel(MIN_AISLE_WIDTH_DP);

    setAutoMeasureEnabled(true);
  }

  @Override public boolean canScrollVertically() {
    return false;
  }

  @Override public boolean canScrollHorizontally() {
    return false;
  }

  private boolean isAisleCell(int position) {
    // Positions map to columns by modulo, so adapter items must arrive row by row with
    // numberOfColumns cells in each; with 5 columns, position 7 falls in column 2.
    int columnIndex = position % numberOfColumns;
    return columnDistribution.get(columnIndex).equals("AISLE");
  }

  @Override public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    // Spans are computed only once, from the width at the first layout, and later width changes
    // keep that first result.
    if (!hasSetUpLayout) {
      setUpLayout();
      hasSetUpLayout = true;
    }

    super.onLayoutChildren(recycler, state);
  }

  private void setUpLayout() {
    setSpanCount(calculateNumberOfSpans());

    setSpanSizeLookup(new SpanSizeLookup() {
      @Override public int getSpanSize(int position) {
        return calculateCellSpanSize(position);
      }
    });
  }

  private int calculateNumberOfSpans() {
    // The order matters: both counts must be set before the widths, and seatWidth before
    // getAisleWidth, which reads it. At 1 px per dp with 300 px free and columns SEAT SEAT AISLE
    // SEAT SEAT, there are 4 seats and 1 aisle; seat = min((300 - 15) / 4, 46) = 46, aisle =
    // max((300 - 184) / 1, 15) = 116, which gives a seat span of 1, an aisle span of floor(116 /
    // 46) = 2, and 4×1 + 1×2 = 6 spans.
    seatsPerRow = getNumberOfSeatsPerRow();
    aislesPerRow = getNumberOfAislesPerRow();

    seatWidth = Math.floor(getSeatWidth());
    aisleWidth = Math.floor(getAisleWidth());

    seatSpanSize = getSeatSpanSize();
    aisleSpanSize = getAisleSpanSize();

    return seatSpanSize * seatsPerRow + aisleSpanSize * aislesPerRow;
  }

  private int calculateCellSpanSize(int position) {
    if (isAisleCell(position)) {
      return aisleSpanSize;
    } else {
      return seatSpanSize;
    }
  }

  private int getNumberOfSeatsPerRow() {
    int count = 0;

    for (String cellType : columnDistribution) {
      if (!cellType.equals(AircraftCabinCellUiModel.CellType.AISLE.toString())) {
        count++;
      }
    }

    return count;
  }

  private int getNumberOfAislesPerRow() {
    int count = 0;

    for (String cellType : columnDistribution) {
      if (cellType.equals(AircraftCabinCellUiModel.CellType.AISLE.toString())) {
        count++;
      }
    }

    return count;
  }

  private double getSeatWidth() {
    double freeSpace = getHorizontalSpace();
    double totalAisleWidth = aislesPerRow * minAisleWidth;
    // Seats share the space left after aisles of minimum width, capped at the maximum seat width.
    double singleSeatWidth = Math.min((freeSpace - totalAisleWidth) / seatsPerRow, maxSeatWidth);

    return singleSeatWidth;
  }

  private double getAisleWidth() {
    double freeSpace = getHorizontalSpace();
    double allSeats = seatsPerRow * seatWidth;
    // Aisles share whatever width the seats leave, but are never narrower than the minimum.
    double singleAisleWidth = Math.max((freeSpace - allSeats) / aislesPerRow, minAisleWidth);

    return singleAisleWidth;
  }

  private int getSeatSpanSize() {
    // The wider kind of cell gets the floored width ratio as its span and the narrower kind gets
    // span 1; equal widths give both span 1.
    if (seatWidth > aisleWidth) {
      return (int) Math.floor(seatWidth / aisleWidth);
    }
    return DEFAULT_SPAN_SIZE;
  }

  private int getAisleSpanSize() {
    if (aisleWidth > seatWidth) {
      return (int) Math.floor(aisleWidth / seatWidth);
    }
    return DEFAULT_SPAN_SIZE;
  }

  private int getHorizontalSpace() {
    return getWidth() - getPaddingRight() - getPaddingLeft();
  }

  private float convertDpToPixel(float dp){
    // 160 dpi is Android's baseline density, so at 480 dpi 46 dp becomes 138 px.
    return dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
  }
}

/*
 * Inflates the seat_selection_view layout and holds typed references to its views, so callers
 * avoid repeated id lookups. inflate gets the root view from the LayoutInflater, attaches it to
 * the parent if asked, and passes it to bind. bind looks up each required child by id and either
 * builds the binding or throws, naming the first id it could not find. The root must be a
 * RelativeLayout because bind casts it twice, and every field is final and set once in the private
 * constructor.
 */
package com.caltarix.ancillaries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.ancillaries.R;
import com.caltarix.ancillaries.presentation.view.bottombar.AncillariesTotalPriceWidget;

public final class SeatSelectionViewBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind passes the same object as seatSelectionParentLayout, so
   * the two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout removeAllButton;

  @NonNull
  public final LinearLayout seatSelectionLayout;

  /**
   * Not a child lookup: this is the root view itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout seatSelectionParentLayout;

  @NonNull
  public final ScrollView seatSelectionScrollView;

  @NonNull
  public final AncillariesTotalPriceWidget seatSelectionTotalPriceWidget;

  @NonNull
  public final FrameLayout seatsSelectionWidgetContainer;

  @NonNull
  public final TextView tvSeatSelectionRemoveAll;

  @NonNull
  public final TextView tvSeatSelectionSubTitle;

  @NonNull
  public final TextView tvSeatSelectionTitle;

  private SeatSelectionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout removeAllButton, @NonNull LinearLayout seatSelectionLayout,
      @NonNull RelativeLayout seatSelectionParentLayout, @NonNull ScrollView seatSelectionScrollView,
      @NonNull AncillariesTotalPriceWidget seatSelectionTotalPriceWidget,
      @NonNull FrameLayout seatsSelectionWidgetContainer, @NonNull TextView tvSeatSelectionRemoveAll,
      @NonNull TextView tvSeatSelectionSubTitle, @NonNull TextView tvSeatSelectionTitle) {
    this.rootView = rootView;
    this.removeAllButton = removeAllButton;
    this.seatSelectionLayout = seatSelectionLayout;
    this.seatSelectionParentLayout = seatSelectionParentLayout;
    this.seatSelectionScrollView = seatSelectionScrollView;
    this.seatSelectionTotalPriceWidget = seatSelectionTotalPriceWidget;
    this.seatsSelectionWidgetContainer = seatsSelectionWidgetContainer;
    this.tvSeatSelectionRemoveAll = tvSeatSelectionRemoveAll;
    this.tvSeatSelectionSubTitle = tvSeatSelectionSubTitle;
    this.tvSeatSelectionTitle = tvSeatSelectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so root layout params in the XML have no parent
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call always returns the layout root rather than the
    // parent; attaching is done by hand below, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.seat_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatSelectionViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id that was not found, so
    // the code after the block can report it.
    missingId: {
      id = R.id.removeAllButton;
      LinearLayout removeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAllButton == null) {
        break missingId;
      }

      id = R.id.seat_selection_layout;
      LinearLayout seatSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionLayout == null) {
        break missingId;
      }

      // Needs no lookup because the parent layout is the root; a root that is not a RelativeLayout
      // fails this cast with a ClassCastException.
      RelativeLayout seatSelectionParentLayout = (RelativeLayout) rootView;

      id = R.id.seat_selection_scrollView;
      ScrollView seatSelectionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionScrollView == null) {
        break missingId;
      }

      id = R.id.seatSelectionTotalPriceWidget;
      AncillariesTotalPriceWidget seatSelectionTotalPriceWidget = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionTotalPriceWidget == null) {
        break missingId;
      }

      id = R.id.seatsSelectionWidgetContainer;
      FrameLayout seatsSelectionWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatsSelectionWidgetContainer == null) {
        break missingId;
      }

      id = R.id.tvSeatSelectionRemoveAll;
      TextView tvSeatSelectionRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSelectionRemoveAll == null) {
        break missingId;
      }

      id = R.id.tvSeatSelectionSubTitle;
      TextView tvSeatSelectionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSelectionSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSeatSelectionTitle;
      TextView tvSeatSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSelectionTitle == null) {
        break missingId;
      }

      return new SeatSelectionViewBinding((RelativeLayout) rootView, removeAllButton,
          seatSelectionLayout, seatSelectionParentLayout, seatSelectionScrollView,
          seatSelectionTotalPriceWidget, seatsSelectionWidgetContainer, tvSeatSelectionRemoveAll,
          tvSeatSelectionSubTitle, tvSeatSelectionTitle);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message, and because lookups run in a fixed order only the first missing view is named; for
    // example, if removeAllButton and tvSeatSelectionTitle are both absent, only removeAllButton
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

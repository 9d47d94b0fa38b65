/*
 * Wraps the views of the bottom_bar layout in typed fields so callers reach them without repeated
 * id lookups. inflate adds the layout's content straight into a caller-given parent and then calls
 * bind on that parent, so the parent itself becomes the root. bind searches the root for eleven
 * views in a fixed order and builds the binding only when every one is found. The first absent
 * view ends the search with a NullPointerException naming its resource. All fields are final and
 * set once by the private constructor.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class BottomBarBinding implements ViewBinding {
  /**
   * Holds the view bind was given; when reached through inflate this is the caller's parent
   * container, not a view created by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout btnNextFlight;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView subscriptionPrice;

  @NonNull
  public final TextView tvButtonSubtitle;

  @NonNull
  public final TextView tvButtonTitle;

  @NonNull
  public final TextView tvPriceBottomBar;

  @NonNull
  public final TextView tvTotalPriceBottomBar;

  /**
   * Private so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private BottomBarBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull LinearLayout btnNextFlight, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull TextView subscriptionPrice,
      @NonNull TextView tvButtonSubtitle, @NonNull TextView tvButtonTitle,
      @NonNull TextView tvPriceBottomBar, @NonNull TextView tvTotalPriceBottomBar) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnNextFlight = btnNextFlight;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.subscriptionPrice = subscriptionPrice;
    this.tvButtonSubtitle = tvButtonSubtitle;
    this.tvButtonTitle = tvButtonTitle;
    this.tvPriceBottomBar = tvPriceBottomBar;
    this.tvTotalPriceBottomBar = tvTotalPriceBottomBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are added into parent and then looked up inside it, so there is no
    // standalone root; a null parent fails here with a NullPointerException whose message is
    // parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate overload attaches the inflated content to parent, and its
    // returned view is ignored.
    inflater.inflate(R.layout.bottom_bar, parent);
    // Lookups run against parent, so they search everything under it, including views it held
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static BottomBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block and skips the return, landing on the throw below with id still
    // set to the view that was not found. Because checks run top to bottom, only the first missing
    // view in this order is reported: with both tvButtonTitle and tvPriceBottomBar absent, only
    // tvButtonTitle is named.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnNextFlight;
      LinearLayout btnNextFlight = ViewBindings.findChildViewById(rootView, id);
      if (btnNextFlight == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.subscriptionPrice;
      TextView subscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPrice == null) {
        break missingId;
      }

      id = R.id.tvButtonSubtitle;
      TextView tvButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonSubtitle == null) {
        break missingId;
      }

      id = R.id.tvButtonTitle;
      TextView tvButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceBottomBar;
      TextView tvPriceBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBottomBar == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceBottomBar;
      TextView tvTotalPriceBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceBottomBar == null) {
        break missingId;
      }

      return new BottomBarBinding(rootView, barrier, btnNextFlight, guidelineBottom, guidelineLeft,
          guidelineRight, guidelineTop, subscriptionPrice, tvButtonSubtitle, tvButtonTitle,
          tvPriceBottomBar, tvTotalPriceBottomBar);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view, for example ending in id/tvButtonTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
